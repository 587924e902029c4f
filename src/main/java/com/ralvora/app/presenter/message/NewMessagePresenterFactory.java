/*
 * The DataManager comes from its provider once per get(), so whether presenters share it depends
 * on the provider's scope.
 */
package com.ralvora.app.presenter.message;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds NewMessagePresenter with its DataManager and then runs
 * member injection on it; get() returns a new presenter on every call.
 */
public final class NewMessagePresenterFactory implements Factory<NewMessagePresenter> {
    private final MembersInjector<NewMessagePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public NewMessagePresenterFactory(
            MembersInjector<NewMessagePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // Both asserts run only with assertions enabled; otherwise a null argument is kept and
        // fails in get() with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NewMessagePresenter get() {
        NewMessagePresenter instance = new NewMessagePresenter(dataManagerProvider.get());
        // Because injectMembers runs after construction, members it sets are still unset while the
        // NewMessagePresenter constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point equivalent to calling the constructor; each call returns a new factory.
     */
    public static Factory<NewMessagePresenter> create(
            MembersInjector<NewMessagePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new NewMessagePresenterFactory(membersInjector, dataManagerProvider);
    }
}
