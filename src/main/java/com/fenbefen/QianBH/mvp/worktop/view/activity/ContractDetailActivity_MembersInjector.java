/*
 * Supplies three presenters to a ContractDetailActivity for Dagger: WorktopPresenter,
 * CommonPresenter and LoginPresenter. Each field has its own provider, stored at construction.
 * injectMembers rejects a null activity, then assigns all three fields in order and calls each
 * provider's get once per injection. The static per-field methods each assign a single field and
 * skip the null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holding providers instead of instances means a value is requested at injection time, so how each
 * provider is bound decides whether activities share a presenter.
 */
public final class ContractDetailActivity_MembersInjector implements MembersInjector<ContractDetailActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public ContractDetailActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ContractDetailActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ContractDetailActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailActivity instance) {
    // A null instance throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so all three must be non-private and visible from this
    // package.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectWorktopPresenter(ContractDetailActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(ContractDetailActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(ContractDetailActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
