/*
 * Creates MyWalletPresenter for Dagger. Each get() builds a fresh instance with a DataManager from
 * the provider and then injects its members.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
    private final MembersInjector<MyWalletPresenter> membersInjector;
    private final Provider<DataManager> provider;

    public MyWalletPresenterFactory(MembersInjector<MyWalletPresenter> parMembersInjector, Provider<DataManager> parProvider) {
        // These checks run only when assertions are enabled. Otherwise null arguments pass and
        // fail later, in newInstance.
        assert parMembersInjector != null;
        this.membersInjector = parMembersInjector;
        assert parProvider != null;
        this.provider = parProvider;
    }

    @Override
    public MyWalletPresenter get() {
        return newInstance();
    }

    public static Factory<MyWalletPresenter> create(MembersInjector<MyWalletPresenter> parMembersInjector, Provider<DataManager> parProvider) {
        return new MyWalletPresenterFactory(parMembersInjector, parProvider);
    }

    /**
     * The presenter is constructed before member injection, so members injected that way are
     * unavailable inside its constructor.
     */
    public MyWalletPresenter newInstance() {
        MyWalletPresenter instance = new MyWalletPresenter(provider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
