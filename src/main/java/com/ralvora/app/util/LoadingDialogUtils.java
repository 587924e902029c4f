/*
 * Keeps the dialog on screen in one static field. show first dismisses any earlier dialog, builds
 * a new Dialog around a content view made in code, and stores it. dismissDialog_ios dismisses it
 * and clears the field. All view sizes are given in dp and converted with the screen density.
 */
package com.ralvora.app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One app-wide loading dialog in the iOS style: a dark rounded box with a spinner and a short
 * text. Showing it again replaces the one on screen; dismissDialog_ios closes it from anywhere.
 */
public class LoadingDialogUtils {

    /**
     * Holds the Dialog, and through it the context it was made with, until dismissDialog_ios or
     * the next show replaces it.
     */
    private static Dialog mDialog;

    public static void show(Context context) {
        // The default text is shown under the spinner whenever no message is given.
        show(context, "加载中...");
    }

    public static void show(Context context, String msg) {
        // Dismissing first keeps at most one loading dialog on screen.
        dismissDialog_ios();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView(context, msg));
        // Back can close the dialog but a tap outside cannot. Closing by back leaves mDialog set;
        // the next dismiss or show then clears it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent window background with no dimming leaves only the rounded box visible
            // over the screen.
            window.setDimAmount(0f);
        }
        dialog.show();
        mDialog = dialog;
    }

    public static void dismissDialog_ios() {
        if (mDialog != null) {
            // The isShowing check skips dismissing a dialog the user has already closed, and the
            // field is cleared either way.
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    private static LinearLayout createContentView(Context context, String msg) {
        int padding = dp(context, 18);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The minimum width keeps the box from shrinking to a narrow column when the text is
        // short.
        layout.setMinimumWidth(dp(context, 110));
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // An alpha of 0xCC is 204 of 255, so the black is about 80 percent opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));

        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 10);
        layout.addView(tvMsg, lp);
        return layout;
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 18 dp at density 2.75 is 49.5,
        // which becomes 50 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
