/*
 * Keeps the layout's height at a fixed fraction of its offered width, so its children are measured
 * against that exact height. The fraction comes from fix_ratio and is read once at construction.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvora.app.R;

/**
 * LinearLayout whose height follows its width: height = width * fix_ratio (default 0.4).
 */
public class FixedAspectRatioLinerLayout extends LinearLayout {

    /**
     * Used when fix_ratio is absent, and always by the one-argument constructor, which skips init.
     */
    private float mRatio = 0.4f;

    public FixedAspectRatioLinerLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioLinerLayout);
        mRatio = a.getFloat(R.styleable.FixedAspectRatioLinerLayout_fix_ratio, 0.4f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children see an EXACTLY height of width * ratio, truncated, whatever the parent offered.
        // A 720px width gives 288px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY));
    }
}
