/*
 * Fills the worktopPresenter field of a SearchContractActivity from the provider held by this
 * injector. injectMembers reads the provider on each call, and the static injectWorktopPresenter
 * does the same with a provider passed in.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContractActivity_MembersInjector implements MembersInjector<SearchContractActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SearchContractActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SearchContractActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SearchContractActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchContractActivity instance) {
    // A null target fails here with a NullPointerException, rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails at the assignment.
   */
  public static void injectWorktopPresenter(SearchContractActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
