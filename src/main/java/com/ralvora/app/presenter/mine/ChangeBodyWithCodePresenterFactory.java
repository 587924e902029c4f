/*
 * Builds ChangeBodyWithCodePresenter for Dagger: get() takes a DataManager from the provider,
 * constructs the presenter with it, then runs the members injector on the new instance before
 * returning it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBodyWithCodePresenterFactory implements Factory<ChangeBodyWithCodePresenter> {

  private final MembersInjector<ChangeBodyWithCodePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ChangeBodyWithCodePresenterFactory(
      MembersInjector<ChangeBodyWithCodePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These assert checks only run when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangeBodyWithCodePresenter get() {
    // Every call creates a new presenter, because the factory keeps no instance; any sharing is up
    // to whoever calls get().
    ChangeBodyWithCodePresenter instance =
        new ChangeBodyWithCodePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<ChangeBodyWithCodePresenter> create(
      MembersInjector<ChangeBodyWithCodePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChangeBodyWithCodePresenterFactory(membersInjector, dataManagerProvider);
  }
}
