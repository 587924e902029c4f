/*
 * Dagger factory that builds a new MainPresenter on each get() call, passing a DataManager from
 * the provider and then running member injection.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Runs only with Java assertions enabled; otherwise a null argument is noticed only when get()
    // uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return createPresenter();
  }

  public MainPresenter createPresenter() {
    // The constructor, which already subscribes to RxBus, runs before injectMembers sets any
    // injected members.
    MainPresenter mainPresenter = new MainPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(mainPresenter);
    return mainPresenter;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MainPresenterFactory(membersInjector, dataManagerProvider);
  }
}
