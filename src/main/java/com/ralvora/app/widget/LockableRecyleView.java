/*
 * Extends ListView and claims each gesture that starts on it, so the list scrolls and the
 * scrolling parent does not.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * List for a drop-down over a scrolling page: once touched it keeps the gesture, so it scrolls
 * itself instead of the page under it.
 */
public class LockableRecyleView extends ListView {

    public LockableRecyleView(Context context) {
        super(context);
    }

    public LockableRecyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableRecyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Each ACTION_DOWN asks every ancestor not to intercept for the rest of this gesture.
            // A ViewGroup clears that request when a new gesture starts, so it has to be made
            // again on every down.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
