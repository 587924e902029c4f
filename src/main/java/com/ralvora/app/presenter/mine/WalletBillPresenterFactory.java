/*
 * Builds WalletBillPresenter instances for Dagger. Each get() constructs a presenter with a
 * DataManager taken from the provider, then applies the members injector to it, so any member
 * injection happens after construction. create returns a new factory holding both dependencies.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletBillPresenterFactory implements Factory<WalletBillPresenter> {
  private final MembersInjector<WalletBillPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WalletBillPresenterFactory(
      MembersInjector<WalletBillPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These null checks only take effect when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletBillPresenter get() {
    WalletBillPresenter presenter = new WalletBillPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WalletBillPresenter> create(
      MembersInjector<WalletBillPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WalletBillPresenterFactory(membersInjector, dataManagerProvider);
  }
}
