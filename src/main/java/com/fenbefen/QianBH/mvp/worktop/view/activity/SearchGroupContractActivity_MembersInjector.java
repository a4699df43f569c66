/*
 * Fills the worktopPresenter field of a SearchGroupContractActivity from the Provider this
 * injector holds; injectMembers rejects a null activity, while the static injectWorktopPresenter
 * sets the field from a provider the caller passes in, with no null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGroupContractActivity_MembersInjector implements MembersInjector<SearchGroupContractActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SearchGroupContractActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SearchGroupContractActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SearchGroupContractActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGroupContractActivity instance) {
    // A null activity is rejected with an explicit message before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SearchGroupContractActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
