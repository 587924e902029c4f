/* Stand-in for StyleableToast (not served): only the members the app calls. */
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a plain android Toast whose view takes text colour, text size, background colour and
 * corner radius from the given style (android:textColor, android:textSize,
 * android:colorBackground, android:radius).
 */
public class StyleableToast {

    /**
     * Sorted by attribute id, as obtainStyledAttributes needs.
     */
    private static final int[] STYLE_ATTRS = {
            android.R.attr.colorBackground, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.radius};

    private final Context context;
    private final String text;
    private final int length;
    private final int style;

    private StyleableToast(Context context, String text, int length, int style) {
        this.context = context;
        this.text = text;
        this.length = length;
        this.style = style;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(context, text, length, style);
    }

    public static StyleableToast makeText(Context context, String text, int style) {
        return new StyleableToast(context, text, Toast.LENGTH_SHORT, style);
    }

    public void show() {
        // A null text shows an empty toast, as TextView.setText(null) does on a device.
        Toast toast = Toast.makeText(context, text == null ? "" : text, length);
        toast.setView(createView());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp(64));
        toast.show();
    }

    private TextView createView() {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), dp(10), dp(16), dp(10));
        GradientDrawable background = new GradientDrawable();
        // Android's own toast look when the style sets nothing.
        int textColor = 0xFFFFFFFF;
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        int backgroundColor = 0xCC000000;
        float radius = dp(8);
        if (style != 0) {
            // The library reads its own style attributes, named with an st prefix such as
            // stTextColor, while this reads the android ones in STYLE_ATTRS, so a style that sets
            // only the library's attributes gets the defaults above.
            TypedArray a = context.obtainStyledAttributes(style, STYLE_ATTRS);
            backgroundColor = a.getColor(0, backgroundColor);
            textSize = a.getDimension(1, textSize);
            textColor = a.getColor(2, textColor);
            radius = a.getDimension(3, radius);
            a.recycle();
        }
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        background.setColor(backgroundColor);
        background.setCornerRadius(radius);
        textView.setBackground(background);
        return textView;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
