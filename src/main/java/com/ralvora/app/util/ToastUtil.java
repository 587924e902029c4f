/*
 * Shows a short toast styled by R.style.mytoast through StyleableToast, using the App instance as
 * its context, so callers need only the message text.
 */
package com.ralvora.app.util;

import android.widget.Toast;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.muddzdev.styleabletoast.StyleableToast;

/**
 * Short toast in the app's toast style, shown with the application context so it needs no
 * screen.
 */
public class ToastUtil {

    public static void show(String msg) {
        StyleableToast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT, R.style.mytoast).show();
    }
}
