/*
 * Sets GroupContractsActivity's worktopPresenter field from a Dagger Provider, either through an
 * injector instance or the static helper. Each call fetches a value with get(), so whether
 * activities share one presenter depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupContractsActivity_MembersInjector implements MembersInjector<GroupContractsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public GroupContractsActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<GroupContractsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new GroupContractsActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(GroupContractsActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(GroupContractsActivity instance,
      Provider<WorktopPresenter> worktopPresenter) {
    instance.worktopPresenter = worktopPresenter.get();
  }
}
