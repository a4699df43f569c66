/*
 * Fills the three presenter fields of a RelaunchContractActivity from Dagger providers.
 * injectMembers sets all three fields at once, while each static inject method sets one field, and
 * create builds an injector around the same three providers. Every value comes from a provider's
 * get() call, so whether a presenter is shared with other screens depends on how that provider is
 * scoped.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelaunchContractActivity_MembersInjector
    implements MembersInjector<RelaunchContractActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public RelaunchContractActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Factory used by the component; it only stores the providers and creates no presenter until
   * injection runs.
   */
  public static MembersInjector<RelaunchContractActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new RelaunchContractActivity_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(RelaunchContractActivity instance) {
    // A null activity is rejected before any provider is called, so this failure creates no
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    // Fields are assigned in the order common, worktop, login; if a provider throws, the fields
    // after it keep their previous values.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter and leaves the other two fields as they were.
   */
  public static void injectCommonPresenter(
      RelaunchContractActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      RelaunchContractActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      RelaunchContractActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
