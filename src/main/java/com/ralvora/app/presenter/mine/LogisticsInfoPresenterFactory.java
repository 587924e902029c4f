/*
 * Dagger factory for LogisticsInfoPresenter: each get() asks the provider for a DataManager,
 * constructs a new presenter with it, then applies member injection and returns the result.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsInfoPresenterFactory implements Factory<LogisticsInfoPresenter> {
    private final MembersInjector<LogisticsInfoPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public LogisticsInfoPresenterFactory(
            MembersInjector<LogisticsInfoPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // Only checked when the JVM runs with assertions enabled; otherwise nulls are stored and
        // fail later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LogisticsInfoPresenter get() {
        // The factory holds no instance, so every call to get() yields a separate presenter.
        LogisticsInfoPresenter instance = new LogisticsInfoPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creator that only forwards to the constructor.
     */
    public static Factory<LogisticsInfoPresenter> create(
            MembersInjector<LogisticsInfoPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new LogisticsInfoPresenterFactory(membersInjector, dataManagerProvider);
    }
}
