/*
 * Supplies the Activity given to its constructor to the activity-level graph, returning that same
 * stored object for every Activity request.
 */
package com.ralvora.app.di.module;

import android.app.Activity;

import com.ralvora.app.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity an ActivityComponent is built for and provides it.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
