/* Stand-in for Android-PickerView 4.x WheelView (not served): only the members the app calls. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * A wheel of items drawn on a cylinder: the centre item is dark between two divider lines, the
 * others grey and squeezed towards the edges. Dragging or flinging turns it and it settles on
 * an item; a tap turns the tapped item to the centre.
 */
public class WheelView extends View {

    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private static final int TEXT_COLOR_CENTER = 0xFF2A2A2A;
    private static final int STATE_IDLE = 0;
    private static final int STATE_FLING = 1;
    private static final int STATE_SETTLE = 2;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;

    private String label;
    private boolean isCenterLabel = true;
    private int textXOffset;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * Rows on the half cylinder, counting the two that are just out of sight.
     */
    private int itemsVisible = 11;

    private float itemHeight;
    private float radius;
    /**
     * How far the wheel is turned, in pixels: item i is in the centre at i * itemHeight.
     */
    private float totalScrollY;
    private int selectedItem = -1;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int state = STATE_IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintOuterText.setColor(TEXT_COLOR_OUT);
        paintCenterText.setColor(TEXT_COLOR_CENTER);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintIndicator.setColor(0xFFD5D5D5);
        setTextSize(20);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        setCurrentItem(Math.max(0, Math.min(getCurrentItem(), count - 1)));
        requestLayout();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        state = STATE_IDLE;
        totalScrollY = currentItem * itemHeight;
        selectedItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = itemHeight > 0 ? Math.round(totalScrollY / itemHeight) : Math.max(selectedItem, 0);
        return Math.max(0, Math.min(index, count - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * The size is in dp, as in the library.
     */
    public final void setTextSize(float size) {
        if (size > 0) {
            int current = getCurrentItem();
            float px = getResources().getDisplayMetrics().density * size;
            paintOuterText.setTextSize(px);
            paintCenterText.setTextSize(px);
            measureItemHeight();
            setCurrentItem(current);
            requestLayout();
        }
    }

    /**
     * An even count is made odd so that one item sits in the centre.
     */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisible = visibleCount + 2;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            int current = getCurrentItem();
            this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
            measureItemHeight();
            setCurrentItem(current);
            requestLayout();
        }
    }

    public void setDividerColor(int dividerColor) {
        paintIndicator.setColor(dividerColor);
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * True draws the label once, beside the centre item; false adds it to every item.
     */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void measureItemHeight() {
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        itemHeight = Math.max(fm.descent - fm.ascent, paintCenterText.getTextSize()) * lineSpacingMultiplier;
    }

    private String getContentText(int index) {
        // An item that implements the library's IPickerViewData is shown here by toString(), not
        // by its getPickerViewText().
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            return String.format(Locale.getDefault(), "%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float halfCircumference = itemHeight * (itemsVisible - 1);
        int height = (int) (halfCircumference * 2 / Math.PI);
        int width = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            String text = getContentText(i) + (label == null ? "" : label);
            width = Math.max(width, (int) paintCenterText.measureText(text));
        }
        width += getPaddingLeft() + getPaddingRight() + Math.abs(textXOffset) * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radius = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0 || radius <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        float firstLineY = centerY - itemHeight / 2;
        float secondLineY = centerY + itemHeight / 2;
        canvas.drawLine(0, firstLineY, getWidth(), firstLineY, paintIndicator);
        canvas.drawLine(0, secondLineY, getWidth(), secondLineY, paintIndicator);
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int center = Math.round(totalScrollY / itemHeight);
        int reach = itemsVisible / 2 + 1;
        for (int index = center - reach; index <= center + reach; index++) {
            if (index < 0 || index >= count) {
                continue;
            }
            float offset = index * itemHeight - totalScrollY;
            double angle = offset / radius;
            if (Math.abs(angle) >= Math.PI / 2) {
                continue;
            }
            String text = getContentText(index);
            if (!isCenterLabel && label != null) {
                text = text + label;
            }
            boolean inCenter = Math.abs(offset) < itemHeight / 2;
            canvas.save();
            canvas.translate(0, centerY + (float) (radius * Math.sin(angle)));
            canvas.scale(1f, (float) Math.cos(angle));
            canvas.drawText(text, centerX, baseline, inCenter ? paintCenterText : paintOuterText);
            canvas.restore();
        }
        if (isCenterLabel && label != null) {
            String centerText = getContentText(getCurrentItem());
            float x = centerX + paintCenterText.measureText(centerText) / 2 + paintCenterText.measureText(label) / 2;
            canvas.drawText(label, x, centerY + baseline, paintCenterText);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0 || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                state = STATE_IDLE;
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    totalScrollY = clamp(totalScrollY + lastY - event.getY());
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    state = STATE_FLING;
                    scroller.fling(0, (int) totalScrollY, 0, -velocity, 0, 0, 0, (int) maxScrollY());
                    invalidate();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    double sin = Math.max(-1, Math.min(1, (event.getY() - getHeight() / 2f) / radius));
                    float offset = (float) (Math.asin(sin) * radius);
                    settleTo(Math.round((totalScrollY + offset) / itemHeight));
                    performClick();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (state == STATE_IDLE) {
            return;
        }
        if (scroller.computeScrollOffset() && !scroller.isFinished()) {
            totalScrollY = clamp(scroller.getCurrY());
            invalidate();
            return;
        }
        if (state == STATE_FLING) {
            totalScrollY = clamp(scroller.getFinalY());
            settleTo(Math.round(totalScrollY / itemHeight));
            return;
        }
        state = STATE_IDLE;
        totalScrollY = getCurrentItem() * itemHeight;
        invalidate();
        if (getCurrentItem() != selectedItem) {
            selectedItem = getCurrentItem();
            if (onItemSelectedListener != null) {
                // The listener is called at once here; the library posts its call with a 200 ms
                // delay.
                onItemSelectedListener.onItemSelected(selectedItem);
            }
        }
    }

    private void settleTo(int index) {
        index = Math.max(0, Math.min(index, getItemsCount() - 1));
        state = STATE_SETTLE;
        scroller.startScroll(0, (int) totalScrollY, 0, Math.round(index * itemHeight - totalScrollY), 250);
        invalidate();
    }

    private float maxScrollY() {
        return Math.max(0, (getItemsCount() - 1) * itemHeight);
    }

    private float clamp(float scrollY) {
        return Math.max(0, Math.min(scrollY, maxScrollY()));
    }
}
