/*
 * Keeps the layout's height at a fixed fraction of its offered width, and its children lay out
 * inside that exact height. The fraction is read from fix_ratio once, at construction.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvora.app.R;

/**
 * RelativeLayout whose height follows its width: height = width * fix_ratio (default 0.4).
 */
public class FixedAspectRatioRelativeLayout extends RelativeLayout {

    /**
     * Stays in force when fix_ratio is absent, and for the one-argument constructor, which never
     * calls init.
     */
    private float mRatio = 0.4f;

    public FixedAspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioRelativeLayout);
        mRatio = a.getFloat(R.styleable.FixedAspectRatioRelativeLayout_fix_ratio, 0.4f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The offered height spec is replaced by EXACTLY width * ratio, truncated. A 1080px width
        // at 0.4 gives 432px, and children aligned to the bottom sit against that edge.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY));
    }
}
