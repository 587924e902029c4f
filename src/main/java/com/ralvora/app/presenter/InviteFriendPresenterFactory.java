/*
 * Dagger factory that creates a new InviteFriendPresenter on every get() call from a provided
 * DataManager, then runs member injection on it.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendPresenterFactory implements Factory<InviteFriendPresenter> {
  private final MembersInjector<InviteFriendPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InviteFriendPresenterFactory(
      MembersInjector<InviteFriendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when Java assertions are enabled; with them off a null argument fails later, at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InviteFriendPresenter get() {
    return createPresenter();
  }

  public InviteFriendPresenter createPresenter() {
    // dataManagerProvider.get() is called once per presenter, so whether presenters share one
    // DataManager depends on how that provider is scoped.
    InviteFriendPresenter inviteFriendPresenter = new InviteFriendPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(inviteFriendPresenter);
    return inviteFriendPresenter;
  }

  public static Factory<InviteFriendPresenter> create(
      MembersInjector<InviteFriendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InviteFriendPresenterFactory(membersInjector, dataManagerProvider);
  }
}
