/*
 * Dagger factory producing a new OilcostUploadPresenter on each get call. It supplies the
 * DataManager from its provider to the constructor and then runs member injection on the created
 * instance.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilcostUploadPresenter_Factory implements Factory<OilcostUploadPresenter> {
  private final MembersInjector<OilcostUploadPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public OilcostUploadPresenter_Factory(
      MembersInjector<OilcostUploadPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert(membersInjector != null);
    this.membersInjector = membersInjector;
    assert(dataManagerProvider != null);
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OilcostUploadPresenter get() {
    return newInstance();
  }

  /**
   * The order is fixed: constructor first, injectMembers second. The constructor therefore sees
   * only the DataManager it was given.
   */
  public OilcostUploadPresenter newInstance() {
    OilcostUploadPresenter instance = new OilcostUploadPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that builds the factory from the two collaborators; no presenter is created
   * until get is called.
   */
  public static Factory<OilcostUploadPresenter> create(
      MembersInjector<OilcostUploadPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OilcostUploadPresenter_Factory(membersInjector, dataManagerProvider);
  }

}
