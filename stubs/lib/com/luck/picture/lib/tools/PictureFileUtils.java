/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;

import java.io.File;

/** The picker's cache: the app's external Pictures, Movies and Music folders. */
public class PictureFileUtils {

    /** Deletes the cached files of one media type (PictureConfig.TYPE_*). */
    public static void deleteCacheDirFile(Context context, int type) {
        String dirType = type == PictureConfig.TYPE_VIDEO ? Environment.DIRECTORY_MOVIES
                : type == PictureConfig.TYPE_AUDIO ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_PICTURES;
        deleteFiles(context.getExternalFilesDir(dirType));
    }

    public static void deleteAllCacheDirFile(Context context) {
        deleteFiles(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        deleteFiles(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        deleteFiles(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
    }

    private static void deleteFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
