/*
 * Dagger factory for RedEnvelopesClassifyPresenter. Each get call builds a new presenter with the
 * DataManager taken from the provider, then runs the members injector on it before returning it.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvelopesClassifyPresenterFactory implements Factory<RedEnvelopesClassifyPresenter> {

    private final MembersInjector<RedEnvelopesClassifyPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    @Override
    public RedEnvelopesClassifyPresenter get() {
        // Delegates to createInstance, so no instance is kept between calls.
        return createInstance();
    }

    public RedEnvelopesClassifyPresenterFactory(MembersInjector<RedEnvelopesClassifyPresenter>
                                                      membersInjector, Provider<DataManager> dataManagerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public RedEnvelopesClassifyPresenter createInstance() {
        RedEnvelopesClassifyPresenter instance =
                new RedEnvelopesClassifyPresenter(this.dataManagerProvider.get());
        // Member injection runs after constructor injection, so injected fields are set on the
        // already built presenter.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the constructor and returns the factory typed as Factory.
     */
    public static Factory<RedEnvelopesClassifyPresenter> create(MembersInjector<RedEnvelopesClassifyPresenter> membersInjector,
                                                                    Provider<DataManager> dataManagerProvider) {
        return new RedEnvelopesClassifyPresenterFactory(membersInjector, dataManagerProvider);
    }
}
