/*
 * Dagger factory that builds a CodeLoginPresenter. Each get call creates a new presenter from the
 * DataManager its provider supplies and then runs member injection on it.
 */
package com.ralvora.app.login;

import com.ralvora.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeLoginPresenterFactory implements Factory<CodeLoginPresenter> {
  private final MembersInjector<CodeLoginPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  public CodeLoginPresenterFactory(
      MembersInjector<CodeLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CodeLoginPresenter get() {
    return createPresenter();
  }

  public CodeLoginPresenter createPresenter() {
    CodeLoginPresenter codeLoginPresenter = new CodeLoginPresenter(dataManagerProvider.get());
    // Member injection runs on the finished instance, so nothing the constructor does can rely on
    // injected members.
    membersInjector.injectMembers(codeLoginPresenter);
    return codeLoginPresenter;
  }

  public static Factory<CodeLoginPresenter> create(
      MembersInjector<CodeLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CodeLoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
