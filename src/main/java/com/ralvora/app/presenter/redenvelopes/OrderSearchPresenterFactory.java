/*
 * Dagger factory for OrderSearchPresenter. createPresenter calls the constructor with a
 * DataManager from the provider, then runs member injection on the result. get delegates to
 * createPresenter, so each call yields a new presenter.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchPresenterFactory implements Factory<OrderSearchPresenter> {
  private final MembersInjector<OrderSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrderSearchPresenterFactory(
      MembersInjector<OrderSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only with assertions enabled; otherwise null arguments are accepted
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderSearchPresenter get() {
    return createPresenter();
  }

    public OrderSearchPresenter createPresenter() {
        OrderSearchPresenter instance =
        new OrderSearchPresenter(dataManagerProvider.get()	);
        // Injection follows construction, so injected members are available only after the
        // constructor returns.
        membersInjector.injectMembers(instance);
        return instance;
    }
  public static Factory<OrderSearchPresenter> create(
      MembersInjector<OrderSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
