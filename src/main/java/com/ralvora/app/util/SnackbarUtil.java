package com.ralvora.app.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Both helpers build and show a Snackbar in one call, so the caller cannot keep a handle to
 * dismiss it or add an action.
 */
public class SnackbarUtil {
    /**
     * 设置SnackBar文本，时间长
     *
     * @param contentView Snackbar的显示内容，取Snackbar相邻最近的view
     * @param msg         文本内容
     */
    public static void show(View contentView, String msg) {
        Snackbar.make(contentView, msg, Snackbar.LENGTH_LONG).show();
    }


    /**
     * 设置SnackBar文本，时间短
     *
     * @param contentView Snackbar的显示内容，取Snackbar相邻最近的view
     * @param msg         文本内容
     */
    public static void showShort(View contentView, String msg) {
        Snackbar.make(contentView, msg, Snackbar.LENGTH_SHORT).show();
    }


}
