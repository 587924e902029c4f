/*
 * Dagger factory for RedEnvelopesGoodsDetailsPresenter. get builds a fresh presenter from the
 * provided DataManager and then applies member injection. The view and its bus subscription come
 * only later, through attachView.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvelopesGoodsDetailsPresenterFactory implements Factory<RedEnvelopesGoodsDetailsPresenter> {

    private final MembersInjector<RedEnvelopesGoodsDetailsPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    @Override
    public RedEnvelopesGoodsDetailsPresenter get() {
        // No caching: every call goes through createInstance and returns a new presenter.
        return createInstance();
    }

    public RedEnvelopesGoodsDetailsPresenterFactory(MembersInjector<RedEnvelopesGoodsDetailsPresenter>
                                                      membersInjector, Provider<DataManager> dataManagerProvider) {
        // These asserts are active only when Java assertions are enabled; otherwise null values
        // are stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public RedEnvelopesGoodsDetailsPresenter createInstance() {
        RedEnvelopesGoodsDetailsPresenter instance =
                new RedEnvelopesGoodsDetailsPresenter(this.dataManagerProvider.get());
        // Runs after the constructor, so any field injection lands on the fully constructed
        // presenter.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that wraps the constructor and exposes the result as a Factory.
     */
    public static Factory<RedEnvelopesGoodsDetailsPresenter> create(MembersInjector<RedEnvelopesGoodsDetailsPresenter> membersInjector,
                                                                    Provider<DataManager> dataManagerProvider) {
        return new RedEnvelopesGoodsDetailsPresenterFactory(membersInjector, dataManagerProvider);
    }
}
