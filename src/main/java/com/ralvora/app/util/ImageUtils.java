/*
 * Writes a bitmap to disk for other helpers such as the share-image download in StringUtil, and
 * always closes the stream it opened.
 */
package com.ralvora.app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Writes the bitmap to the file at filePath in the given format, creating missing folders.
     * Returns false when the file could not be written.
     */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        if (src == null || src.isRecycled()) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // When the folder is missing and mkdirs returns false, the folder could not be made, so no
        // write is tried.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // Quality 100 is the highest setting; PNG is lossless and ignores it. compress returns
            // false when the bitmap could not be written in this format.
            return src.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block also runs after the return or an exception. A failure to close is
            // only logged and does not change the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
