/*
 * Creates MyWebPresenter for the injection graph. Each get call builds a new presenter from the
 * DataManager the provider currently supplies, then runs the members injector on it before
 * returning. The constructor asserts that both dependencies are non-null, and these checks run
 * only when Java assertions are enabled.
 */
package com.ralvora.app.web;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWebPresenter_Factory implements Factory<MyWebPresenter> {
  private final MembersInjector<MyWebPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyWebPresenter_Factory(
      MembersInjector<MyWebPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyWebPresenter get() {
    MyWebPresenter presenter = new MyWebPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected fields are filled before the presenter
    // is returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyWebPresenter> create(
      MembersInjector<MyWebPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyWebPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
