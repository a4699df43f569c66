/*
 * Fills the three presenter fields of a SubmitSignInfoActivity from Dagger providers, implementing
 * MembersInjector. The constructor or create() stores one provider per presenter. injectMembers
 * then pulls a value from each provider and assigns it straight to the activity's fields, so those
 * fields must not be private and the activity must already exist. The static inject methods set a
 * single field the same way.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSignInfoActivity_MembersInjector implements MembersInjector<SubmitSignInfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SubmitSignInfoActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SubmitSignInfoActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SubmitSignInfoActivity_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider, loginPresenterProvider);
  }

  /**
   * A null activity is rejected before any provider is touched. Each get() call happens at
   * injection time, so the providers' own scoping decides whether presenters are shared between
   * activities.
   */
  @Override
  public void injectMembers(SubmitSignInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter and leaves the other two fields as they are.
   */
  public static void injectCommonPresenter(
      SubmitSignInfoActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      SubmitSignInfoActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      SubmitSignInfoActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
