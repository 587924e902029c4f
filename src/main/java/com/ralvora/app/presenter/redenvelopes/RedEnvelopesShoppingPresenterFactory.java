/*
 * Supplies RedEnvelopesShoppingPresenter instances to the injection graph. Each get() pulls a
 * DataManager from its provider, passes it to the constructor, and only then fills the injected
 * members, so constructor work runs before member injection. The factory keeps no instance and
 * caches nothing; it only holds the two providers it was given.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds RedEnvelopesShoppingPresenter with its DataManager and then runs
 * member injection on it; get() returns a new presenter on every call.
 */
public final class RedEnvelopesShoppingPresenterFactory implements Factory<RedEnvelopesShoppingPresenter> {
    private final MembersInjector<RedEnvelopesShoppingPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public RedEnvelopesShoppingPresenterFactory(
            MembersInjector<RedEnvelopesShoppingPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // These checks run only when assertions are enabled on the JVM; with them off, null
        // arguments are stored as they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RedEnvelopesShoppingPresenter get() {
        // The provider is asked once per presenter, so each new instance gets whatever DataManager
        // the provider yields at that moment, and member injection follows on the finished object.
        RedEnvelopesShoppingPresenter instance = new RedEnvelopesShoppingPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that returns the Factory interface type rather than this concrete class.
     */
    public static Factory<RedEnvelopesShoppingPresenter> create(
            MembersInjector<RedEnvelopesShoppingPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new RedEnvelopesShoppingPresenterFactory(membersInjector, dataManagerProvider);
    }
}
