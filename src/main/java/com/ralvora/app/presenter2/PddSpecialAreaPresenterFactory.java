/*
 * Dagger Factory that makes a new PddSpecialAreaPresenter on each get. It asks the provider for a
 * DataManager, passes it to the constructor and then runs member injection on the finished object.
 * Because the constructor subscribes to the RxBus, each created instance holds its own bus
 * subscription.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PddSpecialAreaPresenterFactory implements Factory<PddSpecialAreaPresenter> {

  private final MembersInjector<PddSpecialAreaPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  @Override
  public PddSpecialAreaPresenter get() {
    return create();
  }

  public PddSpecialAreaPresenterFactory(
          MembersInjector<PddSpecialAreaPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    // These are Java asserts, so they take effect only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Member injection comes after construction, so injected members are not yet set while the
   * constructor runs.
   */
  public PddSpecialAreaPresenter create() {
    PddSpecialAreaPresenter instance = new PddSpecialAreaPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PddSpecialAreaPresenter> newInstance(MembersInjector<PddSpecialAreaPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PddSpecialAreaPresenterFactory(membersInjector, dataManagerProvider);
  }
}
