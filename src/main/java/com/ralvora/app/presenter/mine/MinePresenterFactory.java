/*
 * Builds MinePresenter objects for Dagger: get() delegates to newInstance, which constructs the
 * presenter with a DataManager from the provider and then runs the members injector on it. Each
 * call returns a new presenter, and create wraps the two dependencies in a new factory.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final MembersInjector<MinePresenter> membersInjector;
    private final Provider<DataManager> provider;

    public MinePresenterFactory(MembersInjector<MinePresenter> parMembersInjector, Provider<DataManager> parProvider) {
        // Checked only when Java assertions are enabled; otherwise a null is kept and fails in
        // newInstance.
        assert parMembersInjector != null;
        this.membersInjector = parMembersInjector;
        assert parProvider != null;
        this.provider = parProvider;
    }

    @Override
    public MinePresenter get() {
        return newInstance();
    }

    public static Factory<MinePresenter> create(MembersInjector<MinePresenter> parMembersInjector, Provider<DataManager> parProvider) {
        return new MinePresenterFactory(parMembersInjector, parProvider);
    }

    public MinePresenter newInstance() {
        // The constructor runs before injectMembers, so injected members are not yet set while it
        // executes.
        MinePresenter instance = new MinePresenter(provider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
