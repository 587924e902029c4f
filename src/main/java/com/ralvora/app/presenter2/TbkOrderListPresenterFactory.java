/*
 * Dagger factory for TbkOrderListPresenter that creates a fresh instance on each get(). It
 * constructs the instance with the provider's DataManager and then runs member injection.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbkOrderListPresenterFactory
    implements Factory<TbkOrderListPresenter> {
  private final MembersInjector<TbkOrderListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  @Override
  public TbkOrderListPresenter get() {
    return createInstance();
  }

  public TbkOrderListPresenterFactory(
      MembersInjector<TbkOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Active only when assertions are enabled; otherwise null arguments are accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * No view is attached at this point, so the bus subscription does not exist yet. It starts only
   * when attachView is later called on the instance.
   */
  public TbkOrderListPresenter createInstance() {
    TbkOrderListPresenter instance =
        new TbkOrderListPresenter(
            dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TbkOrderListPresenter> create(
      MembersInjector<TbkOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TbkOrderListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
