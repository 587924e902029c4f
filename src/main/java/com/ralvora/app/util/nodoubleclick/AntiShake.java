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
            // The direct caller of check is the frame after check's own; the frames before it
            // (getStackTrace, and on Android the VM's stack helper) differ by runtime.
            int index = 0;
            while (!AntiShake.class.getName().equals(stackTraceElements[index].getClassName())) {
                index++;
            }
            StackTraceElement stackTraceElement = stackTraceElements[index + 1];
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
