/*
 * Makes an image view's height a fixed fraction of the width it is offered. fix_ratio is read once
 * at construction and applied in every measure pass.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvora.app.R;

/**
 * ImageView whose height follows its width: height = width * fix_ratio (default 1, square).
 */
public class FixImageview extends AppCompatImageView {

    /**
     * Kept when fix_ratio is absent, and by the one-argument constructor, which reads no
     * attributes.
     */
    private float mRatio = 1f;

    public FixImageview(Context context) {
        super(context);
    }

    public FixImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixImageview);
        mRatio = a.getFloat(R.styleable.FixImageview_fix_ratio, 1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The offered height is ignored and replaced with an EXACTLY spec of width * ratio,
        // truncated. A 360px width at ratio 1 gives 360px, and at 0.75 gives 270px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY));
    }
}
