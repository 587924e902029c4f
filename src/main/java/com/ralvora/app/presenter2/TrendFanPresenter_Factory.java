/*
 * Dagger factory that builds a new TrendFanPresenter on each get call. It takes a DataManager from
 * the provider, runs the constructor, and then applies member injection to the finished object.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendFanPresenter_Factory implements Factory<TrendFanPresenter> {
  private final MembersInjector<TrendFanPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Both collaborators are stored as given, and the DataManager is only requested from its
   * provider when an instance is built.
   */
  public TrendFanPresenter_Factory(MembersInjector<TrendFanPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TrendFanPresenter get() {
    return newInstance();
  }

  public TrendFanPresenter newInstance() {
    // The constructor runs before injectMembers, so TrendFanPresenter's event-bus subscription
    // starts before any injected members are set.
    TrendFanPresenter instance = new TrendFanPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TrendFanPresenter> create(MembersInjector<TrendFanPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new TrendFanPresenter_Factory(membersInjector, dataManagerProvider);
  }

}
