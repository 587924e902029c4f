/*
 * Dagger factory that builds a new SearchPresenter on each get() call from a provided DataManager,
 * then runs member injection on it.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenterFactory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Evaluated only when Java assertions are enabled; with them off a null argument is not
    // noticed until get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return createPresenter();
  }

  public SearchPresenter createPresenter() {
    // The constructor takes only the DataManager; the clear-search subscription starts later, when
    // a view is attached, not here.
    SearchPresenter searchPresenter = new SearchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(searchPresenter);
    return searchPresenter;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
