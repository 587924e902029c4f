/*
 * Builds WaterIncreasePresenter instances for Dagger. Each get() constructs a presenter with a
 * DataManager from the provider, then runs the members injector on it, so member injection comes
 * after construction. create returns a new factory holding both dependencies.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterIncreasePresenterFactory implements Factory<WaterIncreasePresenter> {
  private final MembersInjector<WaterIncreasePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WaterIncreasePresenterFactory(
      MembersInjector<WaterIncreasePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks apply only when Java assertions are enabled; otherwise a null argument is
    // kept and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WaterIncreasePresenter get() {
    WaterIncreasePresenter presenter = new WaterIncreasePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WaterIncreasePresenter> create(
      MembersInjector<WaterIncreasePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WaterIncreasePresenterFactory(membersInjector, dataManagerProvider);
  }
}
