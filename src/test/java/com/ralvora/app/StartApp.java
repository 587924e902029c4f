/*
 * Runs the app once from its launcher as a single test. launchApp gives the landing activity, its
 * visible texts are printed, and its decor view is drawn into a PNG written in the folder of the
 * backend's sms file.
 */
package com.ralvora.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Running the program"), not part of the test suite:
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-in backend and the app from its launcher, prints the visible texts of the
 * screen it lands on and writes its screenshot to start-ACTIVITY.png in the build folder (target/).
 */
public class StartApp extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        Activity activity = launchApp();
        View decor = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("Landed on " + activity.getClass().getName());
        for (String text : visibleTexts(decor)) {
            System.out.println("  " + text);
        }
        if (visibleTexts(decor).isEmpty()) {
            System.out.println("  (no text on this screen)");
        }

        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is 0. The NATIVE graphics mode lets draw render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(backend.smsFile().getParentFile(), "start-" + name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // A false return from compress fails the test, so a file that did not encode is not
            // left unnoticed.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
