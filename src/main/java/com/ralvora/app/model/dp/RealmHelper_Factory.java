/*
 * The single enum constant hands out a new RealmHelper on each get, and each one calls
 * Realm.getInstance.
 */
package com.ralvora.app.model.dp;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
    INSTANCE;

    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static Factory<RealmHelper> create() {
        return INSTANCE;
    }


}
