/*
 * Dagger factory for LoginPresenter. Each get call constructs a new presenter from the provided
 * DataManager and then applies member injection to it.
 */
package com.ralvora.app.login;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // This is checked only when the JVM runs with assertions enabled. Otherwise a null provider is
    // stored and fails when createPresenter first calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  public LoginPresenter createPresenter() {
    LoginPresenter loginPresenter = new LoginPresenter(dataManagerProvider.get());
    // Member injection runs on the finished instance, after the constructor has stored the
    // DataManager.
    membersInjector.injectMembers(loginPresenter);
    return loginPresenter;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
