/*
 * Dagger factory that builds a new RedEnvelopesOrderDetailsPresenter on each get(). It takes a
 * DataManager from its provider, calls the injecting constructor, and then runs the members
 * injector on the new instance before returning it. Nothing is cached, so each call yields a
 * separate presenter, and each one opens its own RxBus subscription in its constructor.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvelopesOrderDetailsPresenterFactory implements Factory<RedEnvelopesOrderDetailsPresenter> {
  private final MembersInjector<RedEnvelopesOrderDetailsPresenter> membersInjector;
  
  private final Provider<DataManager> dataManagerProvider;
  
  public RedEnvelopesOrderDetailsPresenterFactory(
      MembersInjector<RedEnvelopesOrderDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Java assertions run only when enabled. Without them, a null argument is stored here and
    // fails only when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedEnvelopesOrderDetailsPresenter get() {
    return createInstance();
  }
  
  /**
   * Construction happens before member injection, so the presenter's constructor can use only its
   * DataManager argument, not injected fields.
   */
  public RedEnvelopesOrderDetailsPresenter createInstance() {
    RedEnvelopesOrderDetailsPresenter instance = new RedEnvelopesOrderDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory without creating a presenter
   * yet.
   */
  public static Factory<RedEnvelopesOrderDetailsPresenter> create(
      MembersInjector<RedEnvelopesOrderDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RedEnvelopesOrderDetailsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
