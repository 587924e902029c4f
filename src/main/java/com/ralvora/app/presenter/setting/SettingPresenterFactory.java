/*
 * Creates SettingPresenter for dependency injection. Each get call asks the provider for a
 * DataManager and constructs a new presenter with it. It then applies member injection, so the two
 * injection steps always run in that order.
 */
package com.ralvora.app.presenter.setting;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenterFactory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts fire only with assertions enabled; otherwise a null argument is stored and
    // only fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter presenter = new SettingPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SettingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
