/*
 * Paints a tiled, rotated text watermark as a Drawable. Every draw sizes the paint from fontSize,
 * rotates the canvas, then stamps the block of labels over a grid that reaches past every corner;
 * save and restore keep the rotation from leaking into later drawing.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Background that repeats the watermark lines over the whole area, turned by degress and drawn
 * in light grey at fontSize sp.
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degress;
    private final int fontSize;
    private final Context context;

    public WaterMarkBg(Context context, List<String> labels, int degress, int fontSize) {
        this.context = context;
        this.labels = labels;
        this.degress = degress;
        this.fontSize = fontSize;
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().right;
        int height = getBounds().bottom;
        canvas.drawColor(0x00000000);
        paint.setColor(0x33999999);
        // Converts sp to pixels, so a fontSize of 14 with a scaledDensity of 3 gives 42 px text.
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
        canvas.save();
        canvas.rotate(degress);
        // Columns are as wide as the widest label plus the gap, so no label overlaps the next
        // column; with an empty list the width stays 0.
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        float lineHeight = paint.getTextSize() * 1.5f;
        // For 42 px text and two labels: lines are 63 px apart, a block is 63 * 2 + 126 = 252 px
        // tall, and columns are 126 px apart.
        float blockHeight = lineHeight * labels.size() + paint.getTextSize() * 3;
        float gap = paint.getTextSize() * 3;
        // The canvas is turned, so the grid is drawn over the whole diagonal to cover the corners.
        int diagonal = (int) Math.sqrt(width * width + height * height);
        // For 300 by 400 bounds the diagonal is 500, so rows and columns both span -500 to 500
        // around the rotation origin.
        for (float y = -diagonal; y <= diagonal; y += blockHeight) {
            for (float x = -diagonal; x < diagonal; x += textWidth + gap) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
