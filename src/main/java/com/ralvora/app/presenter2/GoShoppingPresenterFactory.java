/*
 * Builds GoShoppingPresenter instances for Dagger. Each get or create call takes a DataManager
 * from the provider and runs the constructor, which already starts the RxBus subscription; only
 * then is member injection applied. newInstance is a static way to obtain the factory from the two
 * providers.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoShoppingPresenterFactory implements Factory<GoShoppingPresenter> {

  private final MembersInjector<GoShoppingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  @Override
  public GoShoppingPresenter get() {
    return create();
  }

  public GoShoppingPresenterFactory(
          MembersInjector<GoShoppingPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public GoShoppingPresenter create() {
    GoShoppingPresenter instance = new GoShoppingPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoShoppingPresenter> newInstance(MembersInjector<GoShoppingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new GoShoppingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
