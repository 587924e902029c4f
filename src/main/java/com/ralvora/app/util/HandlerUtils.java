/*
 * Callers keep a HandlerHolder and post messages to it. Each message is handled on the main thread
 * and reaches the listener only while something else still holds that listener strongly.
 */
package com.ralvora.app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its listener weakly, so a pending message does not keep a
 * closed screen alive.
 */
public class HandlerUtils {

    public static class HandlerHolder extends Handler {

        private WeakReference<OnReceiveMessageListener> mListenerWeakReference;

        /**
         * The main looper is fixed here, so a holder can be made on any thread and still deliver
         * on the main thread.
         */
        public HandlerHolder(OnReceiveMessageListener listener) {
            super(Looper.getMainLooper());
            mListenerWeakReference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            // By the time a delayed message arrives the listener may have been collected; the
            // message is then dropped silently.
            OnReceiveMessageListener listener = mListenerWeakReference.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }
}
