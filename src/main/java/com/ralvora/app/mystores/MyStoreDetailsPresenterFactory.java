/*
 * Dagger-style factory that returns a fresh MyStoreDetailsPresenter on every get(). It builds the
 * presenter with the DataManager the provider gives at that moment, then lets the members injector
 * fill any injectable fields. create() is the static entry point that wires both dependencies.
 */
package com.ralvora.app.mystores;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoreDetailsPresenterFactory implements Factory<MyStoreDetailsPresenter> {
  private final MembersInjector<MyStoreDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyStoreDetailsPresenterFactory(
      MembersInjector<MyStoreDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts fire only when assertions are enabled; otherwise a null argument shows up later,
    // on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyStoreDetailsPresenter get() {
    return createInstance();
  }

  public MyStoreDetailsPresenter createInstance() {
    // Constructor injection comes first and member injection second, because injectMembers needs
    // an existing instance.
    MyStoreDetailsPresenter instance = new MyStoreDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyStoreDetailsPresenter> create(
      MembersInjector<MyStoreDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyStoreDetailsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
