/*
 * Builds BrandSalePresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, runs the constructor, and then has the members injector fill any injected members of
 * the new instance. The static create method wires in both dependencies.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandSalePresenterFactory implements Factory<BrandSalePresenter> {
  private final MembersInjector<BrandSalePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BrandSalePresenterFactory(
      MembersInjector<BrandSalePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM enables assertions; otherwise null arguments are stored
    // as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BrandSalePresenter get() {
    return createPresenter();
  }

  public BrandSalePresenter createPresenter() {
    // The constructor runs before member injection, so the presenter's bus listener is already
    // registered when injectMembers is called.
    BrandSalePresenter instance = new BrandSalePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BrandSalePresenter> create(
      MembersInjector<BrandSalePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BrandSalePresenterFactory(membersInjector, dataManagerProvider);
  }
}
