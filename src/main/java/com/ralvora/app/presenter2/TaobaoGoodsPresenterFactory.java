/*
 * Dagger factory that builds a new TaobaoGoodsPresenter on every get(). It calls the constructor
 * with the DataManager from its provider, then runs member injection on the result.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaobaoGoodsPresenterFactory implements Factory<TaobaoGoodsPresenter> {
  private final MembersInjector<TaobaoGoodsPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  @Override
  public TaobaoGoodsPresenter get() {
    return createInstance();
  }

  public TaobaoGoodsPresenterFactory(
      MembersInjector<TaobaoGoodsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // only fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Construction comes before injectMembers, so the presenter's constructor, including its bus
   * subscription, runs before any injected member is set.
   */
  public TaobaoGoodsPresenter createInstance() {
    TaobaoGoodsPresenter instance =
        new TaobaoGoodsPresenter(
            dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaobaoGoodsPresenter> create(
      MembersInjector<TaobaoGoodsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaobaoGoodsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
