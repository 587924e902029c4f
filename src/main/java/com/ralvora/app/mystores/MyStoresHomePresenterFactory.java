/*
 * Dagger-style factory that creates a new MyStoresHomePresenter each time get() is called. It
 * passes the DataManager the provider returns at that call into the constructor, then runs the
 * members injector on the new instance. Callers obtain the factory through the static create()
 * method.
 */
package com.ralvora.app.mystores;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoresHomePresenterFactory implements Factory<MyStoresHomePresenter> {
  private final MembersInjector<MyStoresHomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyStoresHomePresenterFactory(
      MembersInjector<MyStoresHomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyStoresHomePresenter get() {
    return createInstance();
  }

  public MyStoresHomePresenter createInstance() {
    // Construction comes before member injection because injectMembers works on an object that
    // already exists.
    MyStoresHomePresenter instance = new MyStoresHomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyStoresHomePresenter> create(
      MembersInjector<MyStoresHomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyStoresHomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
