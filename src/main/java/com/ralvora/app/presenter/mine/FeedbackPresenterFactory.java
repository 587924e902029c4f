/*
 * Dagger factory for FeedbackPresenter: get() builds the presenter from the current DataManager
 * supplied by the provider, then runs member injection on it before returning it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public FeedbackPresenterFactory(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        // These asserts only take effect when assertions are enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FeedbackPresenter get() {
        // Construction comes before injectMembers, so any injected fields are not yet set while
        // the constructor runs.
        FeedbackPresenter instance = new FeedbackPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static convenience that just calls the constructor.
     */
    public static Factory<FeedbackPresenter> create(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new FeedbackPresenterFactory(membersInjector, dataManagerProvider);
    }
}
