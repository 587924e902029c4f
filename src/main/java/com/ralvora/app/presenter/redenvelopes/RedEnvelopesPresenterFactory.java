/*
 * Dagger factory for RedEnvelopesPresenter. On every get(), it takes a DataManager from its
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new instance. No instance is cached between calls.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvelopesPresenterFactory implements Factory<RedEnvelopesPresenter> {
  private final MembersInjector<RedEnvelopesPresenter> membersInjector;
  
  private final Provider<DataManager> dataManagerProvider;
  
  public RedEnvelopesPresenterFactory(
      MembersInjector<RedEnvelopesPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These assertions are checked only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  @Override
  public RedEnvelopesPresenter get() {
    return createInstance();
  }
  
  /**
   * The constructor runs before member injection, so fields filled by the injector are not yet set
   * inside it.
   */
  public RedEnvelopesPresenter createInstance() {
    RedEnvelopesPresenter instance = new RedEnvelopesPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RedEnvelopesPresenter> create(
      MembersInjector<RedEnvelopesPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RedEnvelopesPresenterFactory(membersInjector, dataManagerProvider);
  }
}
