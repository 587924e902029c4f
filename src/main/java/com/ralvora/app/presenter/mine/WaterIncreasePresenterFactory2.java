/*
 * Dagger-style factory that builds a new WaterIncreasePresenter2 on every get(). It gives the
 * constructor the DataManager the provider returns at that call, then runs the members injector on
 * the new instance. The static create() method is how callers obtain the factory.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterIncreasePresenterFactory2 implements Factory<WaterIncreasePresenter2> {
  private final MembersInjector<WaterIncreasePresenter2> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WaterIncreasePresenterFactory2(
      MembersInjector<WaterIncreasePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts are checked only with assertions enabled; without them, a null argument surfaces
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WaterIncreasePresenter2 get() {
    return createInstance();
  }

  public WaterIncreasePresenter2 createInstance() {
    // The object is constructed first and then its members are injected, since injectMembers needs
    // an instance to work on.
    WaterIncreasePresenter2 instance = new WaterIncreasePresenter2(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WaterIncreasePresenter2> create(
      MembersInjector<WaterIncreasePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WaterIncreasePresenterFactory2(membersInjector, dataManagerProvider);
  }
}
