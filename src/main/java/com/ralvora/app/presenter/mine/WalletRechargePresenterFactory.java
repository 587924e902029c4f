/*
 * Builds WalletRechargePresenter instances for Dagger. get() constructs a presenter with a
 * DataManager from the provider and then applies the members injector, so any member injection
 * follows the constructor. create wraps both dependencies in a new factory.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRechargePresenterFactory implements Factory<WalletRechargePresenter> {
  private final MembersInjector<WalletRechargePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WalletRechargePresenterFactory(
      MembersInjector<WalletRechargePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is kept
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletRechargePresenter get() {
    WalletRechargePresenter presenter = new WalletRechargePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WalletRechargePresenter> create(
      MembersInjector<WalletRechargePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WalletRechargePresenterFactory(membersInjector, dataManagerProvider);
  }
}
