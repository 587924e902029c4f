/*
 * Pairs two injected collaborators: a Provider of DataManager consulted for each new presenter,
 * and a MembersInjector applied to that presenter before get() returns. Every RedPackagePresenter
 * therefore comes back fully injected.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RedPackagePresenter. Each get() call returns a new instance;
 * nothing is cached here.
 */
public final class RedPackagePresenterFactory implements Factory<RedPackagePresenter> {
  private final MembersInjector<RedPackagePresenter> membersInjector;
  /**
   * Queried once per get(), so whether presenters share a DataManager depends on this provider's
   * scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  public RedPackagePresenterFactory(
      MembersInjector<RedPackagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedPackagePresenter get() {
    // Constructor injection runs first, then field and method injection, so injected members are
    // set only after the DataManager is already in place.
    RedPackagePresenter presenter = new RedPackagePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory, and nothing
   * beyond the constructor's asserts checks the arguments.
   */
  public static Factory<RedPackagePresenter> create(
      MembersInjector<RedPackagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RedPackagePresenterFactory(membersInjector, dataManagerProvider);
  }
}
