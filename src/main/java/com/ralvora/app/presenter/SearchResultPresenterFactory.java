/*
 * Dagger factory for SearchResultPresenter. Each get call builds a new presenter from the provided
 * DataManager and then runs member injection on it.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenterFactory
    implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  public SearchResultPresenterFactory(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks only take effect when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    return createPresenter();
  }

  public SearchResultPresenter createPresenter() {
    // The constructor already subscribes to the event bus here, before the member injection below
    // runs, so that subscription cannot rely on injected members.
    SearchResultPresenter searchResultPresenter =
         new SearchResultPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(searchResultPresenter);
    return searchResultPresenter;
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchResultPresenterFactory(membersInjector, dataManagerProvider);
  }
}
