/*
 * Dagger factory that builds a new RedBeanHomePresenter on each get(): it takes a DataManager from
 * its provider, calls the constructor, then lets the members injector fill any injectable members.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedBeanHomePresenterFactory implements Factory<RedBeanHomePresenter> {
  private final MembersInjector<RedBeanHomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RedBeanHomePresenterFactory(
      MembersInjector<RedBeanHomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedBeanHomePresenter get() {
    // No caching: two get() calls give two presenters, each built with its own
    // dataManagerProvider.get() result.
    return createPresenter();
  }

  public RedBeanHomePresenter createPresenter() {
    RedBeanHomePresenter presenter = new RedBeanHomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RedBeanHomePresenter> create(
      MembersInjector<RedBeanHomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RedBeanHomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
