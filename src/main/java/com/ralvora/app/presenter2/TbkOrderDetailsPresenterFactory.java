/*
 * Dagger factory for TbkOrderDetailsPresenter. Each get() makes a new instance from the provided
 * DataManager and then injects its members, so this class never hands out the same instance twice.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbkOrderDetailsPresenterFactory
    implements Factory<TbkOrderDetailsPresenter> {
  private final MembersInjector<TbkOrderDetailsPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  @Override
  public TbkOrderDetailsPresenter get() {
    return createInstance();
  }

  public TbkOrderDetailsPresenterFactory(
      MembersInjector<TbkOrderDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Null checks here only take effect with assertions enabled. Without them, a null provider is
    // kept and fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * dataManagerProvider.get() is called on every creation, so each presenter receives whatever
   * DataManager the provider returns at that moment.
   */
  public TbkOrderDetailsPresenter createInstance() {
    TbkOrderDetailsPresenter instance =
        new TbkOrderDetailsPresenter(
            dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TbkOrderDetailsPresenter> create(
      MembersInjector<TbkOrderDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TbkOrderDetailsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
