/*
 * Dagger factory returning a new RechargePhoneBillPresenter on each get call. It draws a
 * DataManager from the provider, constructs the presenter, and then runs member injection on it.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePhoneBillPresenter_Factory
        implements Factory<RechargePhoneBillPresenter> {
  private final MembersInjector<RechargePhoneBillPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Stores both collaborators as given; the provider is not asked for a DataManager until an
   * instance is built.
   */
  public RechargePhoneBillPresenter_Factory(
          MembersInjector<RechargePhoneBillPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargePhoneBillPresenter get() {
    return newInstance();
  }

  /**
   * Member injection runs only after the constructor returns, so injected members are unavailable
   * during construction.
   */
  public RechargePhoneBillPresenter newInstance() {
    RechargePhoneBillPresenter instance = new RechargePhoneBillPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that wraps the collaborators in a new factory instance without creating
   * a presenter.
   */
  public static Factory<RechargePhoneBillPresenter> create(
          MembersInjector<RechargePhoneBillPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new RechargePhoneBillPresenter_Factory(membersInjector, dataManagerProvider);
  }

}
