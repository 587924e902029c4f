/*
 * Reports each scroll change and, separately, the moment scrolling has gone quiet. Each change
 * calls onScrolling and restarts a single delayed stop runnable. When STOP_DELAY passes with no
 * further change, the runnable calls onScrollStop.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that also reports when scrolling starts and when it has stopped (no scroll
 * change for STOP_DELAY ms).
 */
public class ObservableScrollView extends NestedScrollView {

    private static final long STOP_DELAY = 200;

    private OnScrollStatusListener mStatusListener;
    /**
     * A single shared instance, so removeCallbacks can cancel the pending post before a new one is
     * made.
     */
    private final Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mStatusListener != null) {
                mStatusListener.onScrollStop();
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mStatusListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener nothing is posted, so no timer runs.
        if (mStatusListener != null) {
            mStatusListener.onScrolling();
            // Cancelling and then posting restarts the timer. Changes at 0, 50 and 120ms give one
            // stop call at 320ms.
            removeCallbacks(mStopRunnable);
            postDelayed(mStopRunnable, STOP_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending stop so the listener is not called after the view has left the window.
        removeCallbacks(mStopRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }
}
