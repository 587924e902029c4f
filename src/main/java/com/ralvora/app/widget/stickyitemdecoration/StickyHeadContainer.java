/*
 * Keeps the overlay header in step with the list. onDataChange records which header row is shown
 * and calls the DataCallback only when that row changes. scrollChild shifts every child vertically
 * by the given amount. reset moves them back and forgets the row, so the next onDataChange always
 * calls back.
 */
package com.ralvora.app.widget.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the header view laid over the top of a list. StickyItemDecoration tells it which header
 * row it stands for (DataCallback fills the view) and how far the next header pushes it up.
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback mDataCallback;
    /**
     * -1 means no row is shown; positions start at 0, so the first call always counts as a change.
     */
    private int mDataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /**
     * Moves the header up by the (negative) offset while the next header row pushes it out.
     */
    public void scrollChild(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Translation moves only how the child is drawn, not its layout, so the container
            // keeps its size while the header slides.
            child.setTranslationY(offset);
        }
    }

    /**
     * Puts the header back in place and forgets which row it showed.
     */
    public void reset() {
        scrollChild(0);
        mDataPosition = -1;
    }

    /**
     * Called with the position of the header row now at the top; the callback runs only when
     * that row changes.
     */
    void onDataChange(int position) {
        if (position == mDataPosition) {
            return;
        }
        mDataPosition = position;
        if (mDataCallback != null) {
            mDataCallback.onDataChange(position);
        }
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
