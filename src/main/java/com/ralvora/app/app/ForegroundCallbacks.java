/*
 * Counts started activities to tell when the whole app becomes visible or hidden. The count rises
 * in onActivityStarted and falls in onActivityStopped. Listeners hear about the foreground when
 * the count steps from 0 to 1, and about the background when it steps from 1 to 0. A single static
 * instance is shared: init creates it, and get also creates it when it is missing.
 */
package com.ralvora.app.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground (its first activity starts) and when it
 * goes to the background (its last started activity stops). App registers it at start.
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Replaced on every init, so listeners added to an earlier instance are no longer told.
     */
    private static ForegroundCallbacks instance;

    /**
     * Copy-on-write, so a listener may remove itself while being notified without breaking the
     * loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Number of activities between onStart and onStop; it changes only inside lifecycle callbacks,
     * which run on the main thread.
     */
    private int startedCount;

    /**
     * Starts tracking the application's activities; App calls it once at start.
     */
    public static ForegroundCallbacks init(Application application) {
        instance = new ForegroundCallbacks();
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    /**
     * Falls back to init when App has not yet set the instance; the context's application context
     * must be an Application.
     */
    public static ForegroundCallbacks get(Context context) {
        if (instance == null) {
            init((Application) context.getApplicationContext());
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Example: A starts (1, foreground fired), B starts (2, nothing), A stops (1), B stops (0,
        // background fired).
        if (startedCount == 1) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives for an activity that
        // started before registration.
        if (startedCount > 0) {
            startedCount--;
            if (startedCount == 0) {
                for (Listener listener : listeners) {
                    listener.onBecameBackground();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
