/*
 * Dagger factory for NewAloneOrderPresenter. createPresenter builds the presenter with a
 * DataManager from the provider, then runs member injection on the instance. get delegates to
 * createPresenter, so every call returns a new presenter.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAloneOrderPresenterFactory implements Factory<NewAloneOrderPresenter> {
  private final MembersInjector<NewAloneOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NewAloneOrderPresenterFactory(
      MembersInjector<NewAloneOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks take effect only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewAloneOrderPresenter get() {
    return createPresenter();
  }

    public NewAloneOrderPresenter createPresenter() {
        NewAloneOrderPresenter instance =
        new NewAloneOrderPresenter(dataManagerProvider.get()
        );
        // Member injection runs only after construction, so the constructor cannot rely on
        // injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }
  public static Factory<NewAloneOrderPresenter> create(
      MembersInjector<NewAloneOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NewAloneOrderPresenterFactory(membersInjector, dataManagerProvider);
  }
}
