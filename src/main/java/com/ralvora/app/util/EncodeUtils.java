/*
 * Wraps Html.fromHtml so callers get the same legacy parsing on every API level, with null input
 * treated as empty text.
 */
package com.ralvora.app.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class EncodeUtils {

    /**
     * Turns HTML text such as {@code <font color='#FF5500'>3</font>} into styled text for a
     * TextView.
     */
    @SuppressWarnings("deprecation")
    public static Spanned htmlDecode(String input) {
        // The flagged overload exists from API 24. Older versions only have the one-argument form,
        // which parses like FROM_HTML_MODE_LEGACY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(input == null ? "" : input, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(input == null ? "" : input);
    }
}
