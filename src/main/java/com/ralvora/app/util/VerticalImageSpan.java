/*
 * An image span that centres its drawable vertically on the line's text, not on the baseline.
 */
package com.ralvora.app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan
{
    public VerticalImageSpan(Drawable drawable){
        super(drawable);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint){
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the drawable on the text's midpoint, using bounds.bottom as its height. With y
        // 100, ascent -40, descent 10 and bottom 30: (110+60)/2 - 15 = 70.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);//计算y方向的位移
        // Save and restore keep the translation from affecting anything drawn after this span.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        b.draw(canvas);
        canvas.restore();
    }
}
