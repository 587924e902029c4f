/*
 * Dagger factory that creates a new HuafeiOrderDetailsPresenter on each get call. It pulls a
 * DataManager from its provider, constructs the presenter, and then runs member injection on it.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuafeiOrderDetailsPresenter_Factory
        implements Factory<HuafeiOrderDetailsPresenter> {
  private final MembersInjector<HuafeiOrderDetailsPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public HuafeiOrderDetailsPresenter_Factory(
          MembersInjector<HuafeiOrderDetailsPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HuafeiOrderDetailsPresenter get() {
    return newInstance();
  }

  /**
   * Construction comes first and injectMembers second, so anything set by member injection is not
   * yet available inside the presenter's constructor.
   */
  public HuafeiOrderDetailsPresenter newInstance() {
    HuafeiOrderDetailsPresenter instance = new HuafeiOrderDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two collaborators in a new factory without building a
   * presenter yet.
   */
  public static Factory<HuafeiOrderDetailsPresenter> create(
          MembersInjector<HuafeiOrderDetailsPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new HuafeiOrderDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }

}
