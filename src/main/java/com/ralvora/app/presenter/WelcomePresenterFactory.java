/*
 * The DataManager is pulled from its provider once per get(), so whether presenters share one
 * depends on how that provider is scoped.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds WelcomePresenter with its DataManager and then runs
 * member injection on it; get() returns a new presenter on every call.
 */
public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
    private final MembersInjector<WelcomePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public WelcomePresenterFactory(
            MembersInjector<WelcomePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // These asserts check only when assertions are enabled; otherwise a null argument is
        // stored and fails later with a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WelcomePresenter get() {
        WelcomePresenter instance = new WelcomePresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; each call makes a new factory.
     */
    public static Factory<WelcomePresenter> create(
            MembersInjector<WelcomePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new WelcomePresenterFactory(membersInjector, dataManagerProvider);
    }
}
