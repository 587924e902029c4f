/*
 * Draws a full grey track ring, then a coloured arc over it from the top whose sweep is progress
 * divided by max of 360 degrees. setMax and setProgress only store their value and ask for a
 * redraw, and out-of-range values are clamped at draw time.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvora.app.R;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max.
 */
public class SimpleRoundProgress extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * If this is 0 or less, only the track is drawn.
     */
    private int mMax = 100;
    /**
     * Stored as given, even if negative or above max; onDraw clamps it.
     */
    private int mProgress;

    public SimpleRoundProgress(Context context) {
        super(context);
        init(context);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Both rings use a 3dp stroke, so the arc lies exactly over the track.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.color_f4f4f4));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        // A round cap extends each end of the arc by half the stroke width.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryNew));
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke to keep it
        // inside the view. A 9px stroke gives a 4.5px inset.
        float half = mBgPaint.getStrokeWidth() / 2;
        // The oval follows the padded content box, so a view that is not square draws an ellipse.
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mOval, 0, 360, false, mBgPaint);
        if (mMax > 0) {
            // Progress is clamped to 0..max, then scaled. 30 of 120 gives 90 degrees, 150 gives
            // 360, and -5 gives 0. Because 360f is a float, the division keeps its fraction.
            float sweep = 360f * Math.min(Math.max(mProgress, 0), mMax) / mMax;
            // -90 degrees is the top. A positive sweep runs clockwise because the y axis points
            // down.
            canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        }
    }
}
