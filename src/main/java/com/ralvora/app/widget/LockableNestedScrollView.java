/*
 * Lets the owner freeze scrolling; while frozen, the view neither scrolls nor takes touches from
 * its children.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be switched off, e.g. while a list lies over the page.
 */
public class LockableNestedScrollView extends NestedScrollView {

    /**
     * True by default. setScrollingEnabled changes it, and the change takes effect from the next
     * touch event.
     */
    private boolean mScrollable = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit skips super while locked, so no drag or fling starts and the event
        // goes unconsumed.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked it never intercepts, so every gesture goes on to the children.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
