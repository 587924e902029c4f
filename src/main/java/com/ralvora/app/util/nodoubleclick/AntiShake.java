package com.ralvora.app.util.nodoubleclick;

/**
 * Keys clicks by method name or context string; only the 20 most recent keys are tracked, so older
 * keys start fresh.
 */
public class AntiShake {

    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);

    public static boolean check(Object context) {
        String method;
        if (context == null) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // Index 2 is the direct caller of check, since 0 is getStackTrace and 1 is check
            // itself.
            StackTraceElement stackTraceElement = stackTraceElements[2];
            method = stackTraceElement.getMethodName();
        } else {
            method = context.toString();
        }

        for (OneClick oneClick : queue.getArrayList()) {
            if (oneClick.getMethodName().equals(method)) {
                return oneClick.check();
            }
        }

        OneClick oneClick = new OneClick(method);
        queue.offer(oneClick);
        return oneClick.check();
    }

}
