/*
 * Builds LogoffPresenter instances for dependency injection. get takes a DataManager from the
 * provider on every call and constructs a new presenter with it. It then runs the members injector
 * on that presenter before returning it, so constructor injection always happens before member
 * injection.
 */
package com.ralvora.app.presenter.setting;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoffPresenterFactory implements Factory<LogoffPresenter> {
  private final MembersInjector<LogoffPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LogoffPresenterFactory(
      MembersInjector<LogoffPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogoffPresenter get() {
    LogoffPresenter presenter = new LogoffPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LogoffPresenter> create(
      MembersInjector<LogoffPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LogoffPresenterFactory(membersInjector, dataManagerProvider);
  }
}
