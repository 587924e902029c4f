/* Stand-in for RWidgetHelper (AndroidX, not served): only the members the app calls. */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws the view's normal-state background as a GradientDrawable. A shape background from the
 * layout is kept (with its corners) and recoloured; any other background is replaced.
 */
public class RBaseHelper {

    protected final View mView;
    private final GradientDrawable mBackgroundNormal;
    private final int mBorderWidthNormal;
    private int mBorderColorNormal;

    public RBaseHelper(View view) {
        mView = view;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            mBackgroundNormal = (GradientDrawable) background.mutate();
        } else {
            mBackgroundNormal = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                mBackgroundNormal.setColor(((ColorDrawable) background).getColor());
            } else {
                mBackgroundNormal.setColor(0);
            }
        }
        // The layouts carry no R-widget attributes, so a border drawn by these helpers is 1dp wide.
        mBorderWidthNormal = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundNormal.setColors(null);
        mBackgroundNormal.setColor(color);
        apply();
        return this;
    }

    public RBaseHelper setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        mBackgroundNormal.setStroke(mBorderWidthNormal, mBorderColorNormal);
        apply();
        return this;
    }

    /**
     * A left-to-right gradient through the given colours.
     */
    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        mBackgroundNormal.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        mBackgroundNormal.setColors(colors);
        apply();
        return this;
    }

    /**
     * Sets only the normal-state drawable, while the library's helper combines normal, pressed,
     * disabled and other states into one state list.
     */
    private void apply() {
        if (mView.getBackground() != mBackgroundNormal) {
            mView.setBackground(mBackgroundNormal);
        } else {
            mView.invalidate();
        }
    }
}
