/*
 * Creates ThirdServicesOrderListPresenter for the injection graph. Each get call builds a new
 * presenter from the DataManager the provider currently supplies, then runs the members injector
 * on it before returning. The constructor asserts that both dependencies are non-null, and these
 * checks run only when Java assertions are enabled.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdServicesOrderListPresenter_Factory implements Factory<ThirdServicesOrderListPresenter> {
  private final MembersInjector<ThirdServicesOrderListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ThirdServicesOrderListPresenter_Factory(
      MembersInjector<ThirdServicesOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ThirdServicesOrderListPresenter get() {
    ThirdServicesOrderListPresenter presenter =
        new ThirdServicesOrderListPresenter(dataManagerProvider.get());
    // Constructor injection comes first and member injection second, so the presenter's injected
    // fields are filled before it is handed out.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ThirdServicesOrderListPresenter> create(
      MembersInjector<ThirdServicesOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ThirdServicesOrderListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
