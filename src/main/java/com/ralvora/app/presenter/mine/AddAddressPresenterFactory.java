/*
 * Builds presenters in two steps: it constructs one with a DataManager taken from the provider,
 * then hands the instance to the members injector before returning it. The factory itself holds
 * only those two references.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AddAddressPresenter. Each get() call returns a new instance.
 */
public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
  private final MembersInjector<AddAddressPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AddAddressPresenterFactory(
      MembersInjector<AddAddressPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // The asserts take effect only with assertions enabled; without them a null argument is stored
    // and the failure surfaces later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // Members are injected after the constructor has received the DataManager.
    AddAddressPresenter presenter = new AddAddressPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Equivalent to the constructor; a new factory is returned on each call.
   */
  public static Factory<AddAddressPresenter> create(
      MembersInjector<AddAddressPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AddAddressPresenterFactory(membersInjector, dataManagerProvider);
  }
}
