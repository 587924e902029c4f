/*
 * Throttles clicks for one named key using the elapsed-realtime clock. That clock keeps counting
 * through sleep and is not moved by wall-clock changes.
 */
package com.ralvora.app.util.nodoubleclick;

import android.os.SystemClock;

/**
 * Click timing for one key. check returns true for a click that follows the last accepted one
 * within CLICK_DELAY_TIME, which callers then ignore.
 */
public class OneClick {

    private static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;
    /**
     * Starts a full delay in the past, so the first click is always accepted.
     */
    private long lastClickTime = -CLICK_DELAY_TIME;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean check() {
        long currentTime = SystemClock.elapsedRealtime();
        // Only accepted clicks move lastClickTime. With an accepted click at 5000, a click at 5600
        // is rejected (600 < 1000), and one at 6000 is accepted and becomes the new start.
        if (currentTime - lastClickTime >= CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
