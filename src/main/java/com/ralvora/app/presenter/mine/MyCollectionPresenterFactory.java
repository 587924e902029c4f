/*
 * Dagger factory for MyCollectionPresenter: get() takes a DataManager from the provider,
 * constructs a fresh presenter with it, runs member injection, and returns it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
    private final MembersInjector<MyCollectionPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public MyCollectionPresenterFactory(
            MembersInjector<MyCollectionPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // Effective only with assertions enabled; without them, a null provider or injector fails
        // later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MyCollectionPresenter get() {
        // The view is not attached here; attachView, which also starts the event subscription, has
        // to be called separately on the returned instance.
        MyCollectionPresenter instance = new MyCollectionPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creator that only calls the constructor.
     */
    public static Factory<MyCollectionPresenter> create(
            MembersInjector<MyCollectionPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new MyCollectionPresenterFactory(membersInjector, dataManagerProvider);
    }
}
