/*
 * Uses the application instance rather than the caller's context, so any screen can call it. null
 * text is copied as an empty string, and the toast is always shown.
 */
package com.ralvora.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralvora.app.app.App;

/**
 * Copies text to the system clipboard and confirms it with a toast.
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text, String toastMsg) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        ToastUtil.show(toastMsg);
    }
}
