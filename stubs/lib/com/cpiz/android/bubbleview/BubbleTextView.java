/* Stand-in for BubbleView (not served): only the members the app calls. */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn on a dark rounded bubble with an arrow on the side it points to.
 */
public class BubbleTextView extends AppCompatTextView implements BubbleStyle {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mArrowHeight;
    private final float mArrowWidth;
    private final float mCornerRadius;
    private ArrowDirection mArrowDirection;
    private float mArrowPosDelta;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArrowHeight = 6 * density;
        mArrowWidth = 10 * density;
        mCornerRadius = 4 * density;
        mFillPaint.setColor(0xCC000000);
        // The bubble attributes in attrs are ignored here; the library reads the arrow direction,
        // sizes and colours from them.
        setArrowDirection(ArrowDirection.Up);
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        if (arrowDirection == mArrowDirection) {
            return;
        }
        int arrowSpace = Math.round(mArrowHeight);
        int top = getPaddingTop();
        if (mArrowDirection == ArrowDirection.Up) {
            top -= arrowSpace;
        }
        if (arrowDirection == ArrowDirection.Up) {
            top += arrowSpace;
        }
        mArrowDirection = arrowDirection;
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    public void setArrowPosDelta(float delta) {
        mArrowPosDelta = delta;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = mArrowDirection == ArrowDirection.Up ? mArrowHeight : 0;
        mRect.set(0, top, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        if (mArrowDirection == ArrowDirection.Up) {
            float minX = mCornerRadius + mArrowWidth / 2;
            float arrowX = Math.max(minX, Math.min(getWidth() / 2f + mArrowPosDelta, getWidth() - minX));
            Path arrow = new Path();
            arrow.moveTo(arrowX - mArrowWidth / 2, top);
            arrow.lineTo(arrowX, 0);
            arrow.lineTo(arrowX + mArrowWidth / 2, top);
            arrow.close();
            mPath.addPath(arrow);
        }
        canvas.drawPath(mPath, mFillPaint);
        super.onDraw(canvas);
    }
}
