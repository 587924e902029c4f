/*
 * Clips the image to a six-sided shape. onSizeChanged rebuilds the shape for the current size, and
 * onDraw clips the canvas to it before the image is drawn.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cut to a regular hexagon standing on a point, as used for brand
 * logos.
 */
public class RegularPolygonView extends AppCompatImageView {

    private static final int SIDES = 6;
    /**
     * Empty until the first size change, and clipping to an empty path hides the whole image until
     * then.
     */
    private final Path mPath = new Path();

    public RegularPolygonView(Context context) {
        super(context);
    }

    public RegularPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegularPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
        float cx = w / 2f;
        float cy = h / 2f;
        // The radius comes from the shorter side, so the shape fits. A 200x100 view gets r = 50,
        // centred, with bands left and right.
        float r = Math.min(w, h) / 2f;
        for (int i = 0; i < SIDES; i++) {
            // The -90 degree offset puts the first vertex straight above the centre, and each step
            // adds 60 degrees. In a 100x100 view the vertices are (50,0), (93.3,25), (93.3,75),
            // (50,100), (6.7,75) and (6.7,25).
            double angle = Math.PI * 2 * i / SIDES - Math.PI / 2;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from outlasting this draw call on the shared canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
