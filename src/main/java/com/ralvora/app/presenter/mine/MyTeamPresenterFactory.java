/*
 * Supplies MyTeamPresenter to Dagger. Every get() builds a new presenter from the provided
 * DataManager and then runs member injection on it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamPresenterFactory implements Factory<MyTeamPresenter> {
    private final MembersInjector<MyTeamPresenter> membersInjector;
    private final Provider<DataManager> provider;

    public MyTeamPresenterFactory(MembersInjector<MyTeamPresenter> parMembersInjector, Provider<DataManager> parProvider) {
        // These asserts fire only when assertions are enabled. Without them, null arguments are
        // accepted here.
        assert parMembersInjector != null;
        this.membersInjector = parMembersInjector;
        assert parProvider != null;
        this.provider = parProvider;
    }

    @Override
    public MyTeamPresenter get() {
        return newInstance();
    }

    public static Factory<MyTeamPresenter> create(MembersInjector<MyTeamPresenter> parMembersInjector, Provider<DataManager> parProvider) {
        return new MyTeamPresenterFactory(parMembersInjector, parProvider);
    }

    /**
     * The order is fixed: constructor injection, then member injection, then return. Injected
     * members are therefore not available inside the constructor.
     */
    public MyTeamPresenter newInstance() {
        MyTeamPresenter instance = new MyTeamPresenter(provider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
