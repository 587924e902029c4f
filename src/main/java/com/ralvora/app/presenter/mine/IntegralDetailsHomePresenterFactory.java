/*
 * Builds IntegralDetailsHomePresenter instances for Dagger. Each get() constructs a new presenter
 * with a DataManager taken from the provider, then lets the members injector fill its injected
 * members. No instance is cached here.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralDetailsHomePresenterFactory implements Factory<IntegralDetailsHomePresenter> {
    private final MembersInjector<IntegralDetailsHomePresenter> membersInjector;
    private final Provider<DataManager> provider;

    public IntegralDetailsHomePresenterFactory(MembersInjector<IntegralDetailsHomePresenter> parMembersInjector, Provider<DataManager> parProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // argument is stored and only fails later, in newInstance.
        assert parMembersInjector != null;
        this.membersInjector = parMembersInjector;
        assert parProvider != null;
        this.provider = parProvider;
    }

    @Override
    public IntegralDetailsHomePresenter get() {
        return newInstance();
    }

    public static Factory<IntegralDetailsHomePresenter> create(MembersInjector<IntegralDetailsHomePresenter> parMembersInjector, Provider<DataManager> parProvider) {
        return new IntegralDetailsHomePresenterFactory(parMembersInjector, parProvider);
    }

    /**
     * Constructor injection happens first and member injection second, so injected fields are not
     * yet set while the constructor runs.
     */
    public IntegralDetailsHomePresenter newInstance() {
        IntegralDetailsHomePresenter instance = new IntegralDetailsHomePresenter(provider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
