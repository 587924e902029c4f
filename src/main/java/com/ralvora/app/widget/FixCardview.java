/*
 * Makes a CardView's height a fixed fraction of the width it is offered. The fraction comes from
 * the fix_ratio attribute, is read once at construction, and is applied in every measure pass.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.ralvora.app.R;

/**
 * CardView whose height follows its width: height = width * fix_ratio (default 0.4, the home
 * banner).
 */
public class FixCardview extends CardView {

    /**
     * This default holds when fix_ratio is absent, and also for the one-argument constructor,
     * which reads no attributes.
     */
    private float mRatio = 0.4f;

    public FixCardview(Context context) {
        super(context);
    }

    public FixCardview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixCardview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixCardview);
        mRatio = a.getFloat(R.styleable.FixCardview_fix_ratio, 0.4f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height spec is discarded and the height is forced EXACTLY to width * ratio,
        // truncated. Width 1000px at 0.4 gives 400px. Width is read from the spec whatever its
        // mode, so a width of 0 yields height 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY));
    }
}
