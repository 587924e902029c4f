/*
 * Builds CreateSharePresenter instances for Dagger. Each get() constructs a presenter with a
 * DataManager from the provider and then runs the members injector on it. The static create method
 * wires in both dependencies.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSharePresenterFactory implements Factory<CreateSharePresenter> {
  private final MembersInjector<CreateSharePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CreateSharePresenterFactory(
      MembersInjector<CreateSharePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM enables assertions, so null arguments otherwise pass
    // through unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateSharePresenter get() {
    return createPresenter();
  }

  public CreateSharePresenter createPresenter() {
    CreateSharePresenter instance = new CreateSharePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateSharePresenter> create(
      MembersInjector<CreateSharePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CreateSharePresenterFactory(membersInjector, dataManagerProvider);
  }
}
