/*
 * Holds a members injector and a DataManager provider and combines them on each request: get()
 * asks the provider for a DataManager, builds the presenter, injects its members and returns it.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds RedEnvelopesMallPresenter with its DataManager and then runs
 * member injection on it; get() returns a new presenter on every call.
 */
public final class RedEnvelopesMallPresenterFactory implements Factory<RedEnvelopesMallPresenter> {
    private final MembersInjector<RedEnvelopesMallPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public RedEnvelopesMallPresenterFactory(
            MembersInjector<RedEnvelopesMallPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // These asserts check only when assertions are enabled; otherwise a null argument is
        // stored and get() fails with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RedEnvelopesMallPresenter get() {
        RedEnvelopesMallPresenter instance = new RedEnvelopesMallPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; each call returns a new factory.
     */
    public static Factory<RedEnvelopesMallPresenter> create(
            MembersInjector<RedEnvelopesMallPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new RedEnvelopesMallPresenterFactory(membersInjector, dataManagerProvider);
    }
}
