package com.ralvora.app.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.ralvora.app.di.component.AppComponent;
import com.ralvora.app.di.component.AppComponentBuilder;
import com.ralvora.app.di.module.AppModule;
import com.ralvora.app.di.module.HttpModule;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the app component, sets up MMKV and Realm, and keeps the stack of open
 * activities that screens close by class.
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    /**
     * Open activities, oldest first; the last one is the current activity.
     */
    private final List<Activity> allActivities = new ArrayList<>();

    public static int SCREEN_HEIGHT = -1;

    static {
        // The refresh layouts of the screens declare no header or footer: these are the defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static synchronized App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        Realm.init(this);
        getScreenSize();
        appComponent = AppComponentBuilder.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        ForegroundCallbacks.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private void getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_HEIGHT = dm.heightPixels;
    }

    /**
     * Adds the activity to the stack once; adding it again keeps its place.
     */
    public void addActivity(Activity act) {
        synchronized (allActivities) {
            if (!allActivities.contains(act)) {
                allActivities.add(act);
            }
        }
    }

    private void removeActivity(Activity act) {
        synchronized (allActivities) {
            allActivities.remove(act);
        }
    }

    /**
     * The activity added last, or null when none is open.
     */
    public Activity getCurrentActivity() {
        synchronized (allActivities) {
            return allActivities.isEmpty() ? null : allActivities.get(allActivities.size() - 1);
        }
    }

    /**
     * Finishes the current activity.
     */
    public void finishActivity() {
        Activity act = getCurrentActivity();
        if (act != null) {
            removeActivity(act);
            act.finish();
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity act : snapshot()) {
            if (act.getClass().equals(cls)) {
                removeActivity(act);
                act.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void finishActivityNoIncloud(Class<?> cls) {
        for (Activity act : snapshot()) {
            if (!act.getClass().equals(cls)) {
                removeActivity(act);
                act.finish();
            }
        }
    }

    /**
     * Finishes all activities and ends the process.
     */
    public void exitApp() {
        for (Activity act : snapshot()) {
            removeActivity(act);
            act.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private List<Activity> snapshot() {
        synchronized (allActivities) {
            return new ArrayList<>(allActivities);
        }
    }
}
