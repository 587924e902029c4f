/*
 * Ties the banner's height to the width it is offered, using a fraction read from fix_ratio.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ralvora.app.R;
import com.stx.xhb.androidx.XBanner;

/**
 * XBanner whose height follows its width: height = width * fix_ratio (default 0.25, the thin ad
 * strip).
 */
public class FixXbanner extends XBanner {

    /**
     * Only the two-argument constructor reads fix_ratio, so the one-argument form always keeps
     * 0.25.
     */
    private float mRatio = 0.25f;

    public FixXbanner(Context context) {
        super(context);
    }

    public FixXbanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixXbanner);
        mRatio = a.getFloat(R.styleable.FixXbanner_fix_ratio, 0.25f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is forced EXACTLY to width * ratio, truncated, so a 1080px width gives 270px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY));
    }
}
