/*
 * Fills SignContractActivity's three @Inject presenter fields through Dagger's MembersInjector. It
 * holds one provider per field, and injectMembers calls get on each to assign worktopPresenter,
 * commonPresenter and loginPresenter in that order. The static inject methods each set a single
 * field from a given provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignContractActivity_MembersInjector implements MembersInjector<SignContractActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SignContractActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Factory that builds an injector from the three providers.
   */
  public static MembersInjector<SignContractActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SignContractActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider, loginPresenterProvider);
  }

  /**
   * A null instance throws NullPointerException before any field is assigned; each get call
   * decides whether a new or a shared presenter is returned.
   */
  @Override
  public void injectMembers(SignContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SignContractActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(SignContractActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(SignContractActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
