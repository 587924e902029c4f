/*
 * Builds WalletCashPresenter instances for Dagger. Each get() passes a DataManager from the
 * provider to the constructor, then runs the members injector on the new presenter, so member
 * injection comes after construction. create returns a new factory wrapping both dependencies.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletCashPresenterFactory implements Factory<WalletCashPresenter> {
  private final MembersInjector<WalletCashPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WalletCashPresenterFactory(
      MembersInjector<WalletCashPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts are active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletCashPresenter get() {
    WalletCashPresenter presenter = new WalletCashPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WalletCashPresenter> create(
      MembersInjector<WalletCashPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WalletCashPresenterFactory(membersInjector, dataManagerProvider);
  }
}
