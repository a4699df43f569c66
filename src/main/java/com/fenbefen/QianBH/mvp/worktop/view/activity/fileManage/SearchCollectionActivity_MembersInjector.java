/*
 * Fills SearchCollectionActivity's worktopPresenter field from a Provider, either through
 * injectMembers, which rejects a null activity, or through the static injectWorktopPresenter.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCollectionActivity_MembersInjector
    implements MembersInjector<SearchCollectionActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SearchCollectionActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SearchCollectionActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SearchCollectionActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether activities share one presenter depends on how that
    // Provider is scoped.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      SearchCollectionActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    // Makes the same assignment as injectMembers but without the null check.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
