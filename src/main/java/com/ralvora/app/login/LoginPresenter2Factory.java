/*
 * Supplies LoginPresenter2 to the Dagger graph from a DataManager provider and a members injector;
 * the static create is the entry point used in place of the constructor.
 */
package com.ralvora.app.login;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds LoginPresenter2 with its DataManager and then runs
 * member injection on it; get() returns a new presenter on every call.
 */
public final class LoginPresenter2Factory implements Factory<LoginPresenter2> {
    private final MembersInjector<LoginPresenter2> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public LoginPresenter2Factory(
            MembersInjector<LoginPresenter2> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // Java assertions are checked only when the VM runs with them enabled; otherwise a null
        // argument is stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LoginPresenter2 get() {
        LoginPresenter2 instance = new LoginPresenter2(dataManagerProvider.get());
        // Runs after construction, so members it injects are not yet set while the constructor
        // runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginPresenter2> create(
            MembersInjector<LoginPresenter2> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new LoginPresenter2Factory(membersInjector, dataManagerProvider);
    }
}
