/*
 * Dagger Factory declared for FlashSalePresenter. get delegates to create, which builds a
 * FlashSalePresenter from the provider's DataManager and then applies member injection to it.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingPresenterFactory implements Factory<FlashSalePresenter> {

  private final MembersInjector<FlashSalePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  @Override
  public FlashSalePresenter get() {
    return create();
  }

  public ShoppingPresenterFactory(
          MembersInjector<FlashSalePresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    // The null checks are Java asserts, so they take effect only when assertions are enabled at
    // run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The provider is queried on every call, so each instance gets whatever DataManager the provider
   * returns at that moment.
   */
  public FlashSalePresenter create() {
    FlashSalePresenter instance = new FlashSalePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns the factory typed as Factory<FlashSalePresenter>.
   */
  public static Factory<FlashSalePresenter> newInstance(MembersInjector<FlashSalePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ShoppingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
