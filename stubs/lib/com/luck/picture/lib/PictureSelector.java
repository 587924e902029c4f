/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * There is no media store or camera here: a pick reports cancel, unless a test has supplied the
 * files the user picks (test hook {@link #setTestPick}).
 */
public final class PictureSelector {

    private static List<String> testPick;

    private final Activity mActivity;

    /**
     * Test hook: the next pick (gallery or camera) returns these local files, as the user would pick
     * them, to the OnResultCallbackListener; then picking cancels again. None or null: cancel.
     */
    public static void setTestPick(String... filePaths) {
        testPick = filePaths == null || filePaths.length == 0 ? null : new ArrayList<>(Arrays.asList(filePaths));
    }

    /** The supplied files, once; null when none. */
    static List<String> takeTestPick() {
        List<String> pick = testPick;
        testPick = null;
        return pick;
    }

    private PictureSelector(Activity activity) {
        this.mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * chooseMode is ignored here; the library uses it to limit the picker to images, videos, audio
     * or all.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(mActivity);
    }

    /** Starts a model for the external preview with the given theme. */
    public PictureSelectionModel themeStyle(int themeStyle) {
        // The id is ignored here, while the library sets it as the model's theme.
        return new PictureSelectionModel(mActivity);
    }

    /** Plays an audio file in a small dialog. */
    public void externalPictureAudio(String path) {
        PicturePlayDialog.showAudio(mActivity, path);
    }
}
