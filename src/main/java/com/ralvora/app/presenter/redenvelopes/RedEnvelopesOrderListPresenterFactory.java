/*
 * Dagger factory that creates a new RedEnvelopesOrderListPresenter on each get(). It passes a
 * DataManager from its provider to the injecting constructor, then runs the members injector
 * before returning. Because nothing is cached, each presenter attaches its own bus listener once a
 * view is attached.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvelopesOrderListPresenterFactory implements Factory<RedEnvelopesOrderListPresenter> {
  private final MembersInjector<RedEnvelopesOrderListPresenter> membersInjector;
  
  private final Provider<DataManager> dataManagerProvider;
  
  public RedEnvelopesOrderListPresenterFactory(
      MembersInjector<RedEnvelopesOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The null checks work only when Java assertions are enabled. Otherwise, a null argument
    // surfaces later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedEnvelopesOrderListPresenter get() {
    return createInstance();
  }
  
  /**
   * Builds first and injects members second, so the presenter's constructor sees only the
   * DataManager argument.
   */
  public RedEnvelopesOrderListPresenter createInstance() {
    RedEnvelopesOrderListPresenter instance = new RedEnvelopesOrderListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps both providers in a factory; no presenter is built until get()
   * is called.
   */
  public static Factory<RedEnvelopesOrderListPresenter> create(
      MembersInjector<RedEnvelopesOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RedEnvelopesOrderListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
