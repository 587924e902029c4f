/*
 * Builds AgentAreaPresenter instances on demand. Each get() takes a DataManager from the provider,
 * constructs a new presenter with it, runs the members injector on that presenter and returns it.
 * Nothing is cached, so two calls give two presenters.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentAreaPresenterFactory implements Factory<AgentAreaPresenter> {
    private final MembersInjector<AgentAreaPresenter> membersInjector;

    /**
     * Queried once per get(), so whether presenters share a DataManager depends on this provider's
     * scope.
     */
    private final Provider<DataManager> dataManagerProvider;

    public AgentAreaPresenterFactory(
            MembersInjector<AgentAreaPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        // With assertions disabled, as they usually are on Android, a null argument passes
        // silently here. It then fails later, when get() is called.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AgentAreaPresenter get() {
        AgentAreaPresenter instance = new AgentAreaPresenter(dataManagerProvider.get());
        // Member injection runs after the constructor, so injected fields are not yet set while
        // the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; each call returns a new factory.
     */
    public static Factory<AgentAreaPresenter> create(
            MembersInjector<AgentAreaPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new AgentAreaPresenterFactory(membersInjector, dataManagerProvider);
    }
}
