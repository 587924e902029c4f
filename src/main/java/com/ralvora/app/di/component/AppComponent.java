/*
 * Exposes the application-wide DataManager and the preferences, Realm and Retrofit helpers behind
 * one interface, built from AppModule and HttpModule.
 */
package com.ralvora.app.di.component;

import com.ralvora.app.di.module.AppModule;
import com.ralvora.app.di.module.HttpModule;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.model.http.RetrofitHelper;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide objects, one of each for the app's lifetime. Built by AppComponentBuilder
 * (written by hand; there is no annotation processor).
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    DataManager getDataManager();

    // Returns the concrete preferences class, not the PreferencesHelper type that DataManager and
    // the HTTP client receive.
    ImplPreferencesHelper getPreferencesHelper();

    RealmHelper getRealmHelper();

    RetrofitHelper getRetrofitHelper();
}
