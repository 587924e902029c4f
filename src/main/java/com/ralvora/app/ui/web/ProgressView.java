/*
 * setProgress stores a clamped value and invalidates the view. onDraw then paints one rectangle in
 * color_ff5500 from the left edge, and the rest of the view shows its background.
 */
package com.ralvora.app.ui.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvora.app.R;

/**
 * Thin loading bar over a web page; it fills from the left by the progress, 0 to 100.
 */
public class ProgressView extends View {

    private Paint paint;
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.color_ff5500));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 130 draws the full width and -5 draws nothing.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float division keeps partial widths: at a width of 720 and progress 33, the bar ends at
        // 237.6 pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
