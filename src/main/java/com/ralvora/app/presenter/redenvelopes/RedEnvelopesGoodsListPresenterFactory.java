/*
 * Dagger factory for RedEnvelopesGoodsListPresenter. Each get constructs a new presenter from the
 * provided DataManager, which also starts that presenter's bus subscription, and then applies
 * member injection.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvelopesGoodsListPresenterFactory implements Factory<RedEnvelopesGoodsListPresenter> {

    private final MembersInjector<RedEnvelopesGoodsListPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    @Override
    public RedEnvelopesGoodsListPresenter get() {
        // Delegates to createInstance, so repeated calls give separate presenters, each with its
        // own bus subscription.
        return createInstance();
    }

    public RedEnvelopesGoodsListPresenterFactory(MembersInjector<RedEnvelopesGoodsListPresenter>
                                                      membersInjector, Provider<DataManager> dataManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null is kept as
        // passed.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public RedEnvelopesGoodsListPresenter createInstance() {
        RedEnvelopesGoodsListPresenter instance =
                new RedEnvelopesGoodsListPresenter(this.dataManagerProvider.get());
        // Member injection follows construction, so it runs after the constructor has already
        // subscribed to the bus.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that wraps the constructor and returns the factory as a Factory.
     */
    public static Factory<RedEnvelopesGoodsListPresenter> create(MembersInjector<RedEnvelopesGoodsListPresenter> membersInjector,
                                                                    Provider<DataManager> dataManagerProvider) {
        return new RedEnvelopesGoodsListPresenterFactory(membersInjector, dataManagerProvider);
    }
}
