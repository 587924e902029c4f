/*
 * Supplies ImplPreferencesHelper to Dagger through a single enum instance; create returns that
 * instance, and each get call builds a new helper through its no-argument constructor.
 */
package com.ralvora.app.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
