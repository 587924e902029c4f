/*
 * Rewrites the whole text after each edit to its grouped form. format keeps only the digits, cuts
 * them to 11 and puts spaces before the 4th and 8th digit. Writing the result back fires the
 * watcher again, and the isFormatting flag makes that nested call return at once. getRealNumber
 * strips the spaces again for callers.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that groups the digits 3-4-4 while typing ("138 0013 8000"). Anything but
 * digits is dropped and at most 11 digits are kept; getRealNumber gives the digits alone.
 */
public class NumberFormatEditText extends AppCompatEditText {

    /**
     * Eleven digits plus two spaces make at most 13 characters on screen.
     */
    private static final int MAX_DIGITS = 11;
    /**
     * True only while the watcher is writing its own result. Editable.replace calls the watcher
     * again right away, and this flag stops that call from formatting a second time.
     */
    private boolean isFormatting;

    public NumberFormatEditText(Context context) {
        super(context);
        init();
    }

    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberFormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A phone keyboard can still offer symbols such as + and #, and pasted text can hold
        // anything, so the watcher filters every edit.
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) {
                    return;
                }
                String formatted = format(s.toString());
                // The text is replaced only when the grouping differs, so a text already in shape,
                // such as "138 0013", is left untouched.
                if (!formatted.equals(s.toString())) {
                    isFormatting = true;
                    s.replace(0, s.length(), formatted);
                    isFormatting = false;
                }
            }
        });
    }

    public String getRealNumber() {
        // Removes the grouping spaces: "138 0013 8000" gives "13800138000". Null text gives "".
        return getText() == null ? "" : digitsOf(getText().toString());
    }

    private static String format(String text) {
        String digits = digitsOf(text);
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before indices 3 and 7, giving 3-4-4 groups. "1380013" becomes "138 0013",
            // and no trailing space is ever added.
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static String digitsOf(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII 0 to 9 are kept; every other character is dropped.
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
