/*
 * Writes info messages to logcat under one fixed tag.
 */
package com.ralvora.app.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "ralvora";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
