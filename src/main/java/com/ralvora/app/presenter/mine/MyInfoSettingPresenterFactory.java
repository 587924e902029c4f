/*
 * Dagger factory for MyInfoSettingPresenter: each get() asks the provider for a DataManager,
 * constructs a new presenter with it, applies member injection, and returns it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoSettingPresenterFactory implements Factory<MyInfoSettingPresenter> {
    private final MembersInjector<MyInfoSettingPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public MyInfoSettingPresenterFactory(
            MembersInjector<MyInfoSettingPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise nulls are stored
        // and fail on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MyInfoSettingPresenter get() {
        // No instance is cached, so every get() returns a separate presenter.
        MyInfoSettingPresenter instance = new MyInfoSettingPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creator that only forwards its arguments to the constructor.
     */
    public static Factory<MyInfoSettingPresenter> create(
            MembersInjector<MyInfoSettingPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new MyInfoSettingPresenterFactory(membersInjector, dataManagerProvider);
    }
}
