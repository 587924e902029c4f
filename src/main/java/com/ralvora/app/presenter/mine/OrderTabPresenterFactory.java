/*
 * Dagger factory that builds a fresh OrderTabPresenter on each get call, taking its DataManager
 * from the provider and then running member injection on it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTabPresenterFactory implements Factory<OrderTabPresenter> {
  private final MembersInjector<OrderTabPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public OrderTabPresenterFactory(
      MembersInjector<OrderTabPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These assertions run only when Java assertions are enabled. Without them, a null argument is
    // stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderTabPresenter get() {
    OrderTabPresenter instance = new OrderTabPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor returns, so injected fields are not yet set
    // while the constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderTabPresenter> create(
      MembersInjector<OrderTabPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new OrderTabPresenterFactory(membersInjector, dataManagerProvider);
  }
}
