/*
 * Builds CouponGoodsDetailsPresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, constructs the presenter, and then runs the members injector on it. The static create
 * method wires in both dependencies.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponGoodsDetailsPresenterFactory implements Factory<CouponGoodsDetailsPresenter> {
  private final MembersInjector<CouponGoodsDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CouponGoodsDetailsPresenterFactory(
      MembersInjector<CouponGoodsDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM enables assertions; otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CouponGoodsDetailsPresenter get() {
    return createPresenter();
  }

  public CouponGoodsDetailsPresenter createPresenter() {
    // Constructing the presenter only stores the DataManager here, and its bus listener waits
    // until attachView is called.
    CouponGoodsDetailsPresenter instance = new CouponGoodsDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponGoodsDetailsPresenter> create(
      MembersInjector<CouponGoodsDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CouponGoodsDetailsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
