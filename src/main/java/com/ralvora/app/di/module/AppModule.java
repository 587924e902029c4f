/*
 * Binds the application-wide services. Each helper interface maps to one implementation that
 * Dagger must be able to build from other bindings. The DataManager is built from those three
 * interfaces, and all are singletons, so every consumer in the component shares one instance of
 * each.
 */
package com.ralvora.app.di.module;

import com.ralvora.app.app.App;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.dp.DBHelper;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.model.http.HttpHelper;
import com.ralvora.app.model.http.RetrofitHelper;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the application itself, the three data helpers and the DataManager
 * over them.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    public DBHelper provideDBHelper(RealmHelper realmHelper) {
        return realmHelper;
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    /**
     * Takes the interface types, not RetrofitHelper, RealmHelper or ImplPreferencesHelper, so
     * swapping an implementation only changes the matching provides method above.
     */
    @Provides
    @Singleton
    public DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
