/*
 * Builds AddressPresenter instances for Dagger: each get() calls the constructor with a
 * DataManager from the provider, then runs the members injector on the new object, so constructor
 * injection comes first and any member injection second. The static create method wraps both
 * dependencies in a new factory.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AddressPresenterFactory(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter presenter = new AddressPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddressPresenterFactory(membersInjector, dataManagerProvider);
  }
}
