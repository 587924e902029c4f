/* Stand-in for WeakHandler (android-weak-handler, not served): only the members the app calls. */
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A main-thread Handler wrapper. */
public class WeakHandler {

    private final Handler mExec;

    /**
     * Both constructors use the main looper; the library's WeakHandler uses the looper of the
     * thread that creates it.
     */
    public WeakHandler() {
        mExec = new Handler(Looper.getMainLooper());
    }

    public WeakHandler(Handler.Callback callback) {
        mExec = new Handler(Looper.getMainLooper(), callback);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mExec.postDelayed(r, delayMillis);
    }

    public final boolean sendMessage(Message msg) {
        return mExec.sendMessage(msg);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mExec.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final void removeCallbacksAndMessages(Object token) {
        mExec.removeCallbacksAndMessages(token);
    }
}
