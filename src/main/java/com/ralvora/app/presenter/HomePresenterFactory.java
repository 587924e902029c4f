/*
 * Dagger factory that builds a new HomePresenter on each get() call, constructing it with a
 * DataManager from the provider and then running member injection on it.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument goes
    // unnoticed until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return createPresenter();
  }

  public HomePresenter createPresenter() {
    // Construction happens before injectMembers, so the constructor, including its RxBus
    // subscription, runs before any injected members are set.
    HomePresenter homePresenter = new HomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(homePresenter);
    return homePresenter;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
