/*
 * Creates RedEnvelopesSureOrderPresenter instances for the dependency graph in two steps. The
 * constructor receives the DataManager taken from its provider, and the MembersInjector then fills
 * the presenter's injected members, so the object is complete only after both steps.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds RedEnvelopesSureOrderPresenter with its DataManager and then runs
 * member injection on it; get() returns a new presenter on every call.
 */
public final class RedEnvelopesSureOrderPresenterFactory implements Factory<RedEnvelopesSureOrderPresenter> {
    private final MembersInjector<RedEnvelopesSureOrderPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public RedEnvelopesSureOrderPresenterFactory(
            MembersInjector<RedEnvelopesSureOrderPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RedEnvelopesSureOrderPresenter get() {
        // The provider is queried on each get(), so the presenter gets whichever DataManager the
        // provider returns at that moment.
        RedEnvelopesSureOrderPresenter instance = new RedEnvelopesSureOrderPresenter(dataManagerProvider.get());
        // Runs after construction, so the injected members see a presenter that already holds its
        // DataManager.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor and returns the factory typed as
     * its Factory interface.
     */
    public static Factory<RedEnvelopesSureOrderPresenter> create(
            MembersInjector<RedEnvelopesSureOrderPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new RedEnvelopesSureOrderPresenterFactory(membersInjector, dataManagerProvider);
    }
}
