/*
 * Dagger factory that creates a new ProfitCenterPresenter on every get call from the provided
 * DataManager, then applies member injection to it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitCenterPresenterFactory implements Factory<ProfitCenterPresenter> {
  private final MembersInjector<ProfitCenterPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProfitCenterPresenterFactory(
      MembersInjector<ProfitCenterPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Checked only when Java assertions are enabled. Without them, a null argument is stored and
    // fails later when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfitCenterPresenter get() {
    // The provider is asked for a DataManager on each call, so whether presenters share one
    // depends on the provider's scope.
    ProfitCenterPresenter instance = new ProfitCenterPresenter(dataManagerProvider.get());
    // Runs after construction, so members injected here are unset while the constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfitCenterPresenter> create(
      MembersInjector<ProfitCenterPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProfitCenterPresenterFactory(membersInjector, dataManagerProvider);
  }
}
