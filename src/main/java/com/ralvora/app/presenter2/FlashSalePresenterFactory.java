/*
 * Builds FlashSalePresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, runs the constructor, and then applies the members injector. The static create method
 * wires in both dependencies.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashSalePresenterFactory implements Factory<FlashSalePresenter> {
  private final MembersInjector<FlashSalePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FlashSalePresenterFactory(
      MembersInjector<FlashSalePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM enables assertions; otherwise null arguments are stored
    // as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FlashSalePresenter get() {
    return createPresenter();
  }

  public FlashSalePresenter createPresenter() {
    // The constructor registers the presenter's bus listener, so that subscription exists before
    // injectMembers runs.
    FlashSalePresenter instance = new FlashSalePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FlashSalePresenter> create(
      MembersInjector<FlashSalePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FlashSalePresenterFactory(membersInjector, dataManagerProvider);
  }
}
