/*
 * Dagger factory for IcanExchangePresenter. createPresenter calls the constructor with a
 * DataManager taken from the provider, then runs member injection on the new instance. get
 * delegates to createPresenter, so each call yields a new presenter.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcanExchangePresenterFactory implements Factory<IcanExchangePresenter> {
  private final MembersInjector<IcanExchangePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public IcanExchangePresenterFactory(
      MembersInjector<IcanExchangePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise the arguments are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IcanExchangePresenter get() {
    return createPresenter();
  }

    public IcanExchangePresenter createPresenter() {
        IcanExchangePresenter instance =
        new IcanExchangePresenter(dataManagerProvider.get()	);
        // Injection runs after the constructor has already subscribed to the bus, so injected
        // members are not set yet while the constructor executes.
        membersInjector.injectMembers(instance);
        return instance;
    }
  public static Factory<IcanExchangePresenter> create(
      MembersInjector<IcanExchangePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new IcanExchangePresenterFactory(membersInjector, dataManagerProvider);
  }
}
