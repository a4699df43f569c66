/*
 * Hands a WorktopPresenter from a Dagger provider to SearchLaunchFileActivity's package-visible
 * worktopPresenter field. injectMembers takes a value from the provider on each call and rejects a
 * null activity. The static injectWorktopPresenter makes the same assignment without that null
 * check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLaunchFileActivity_MembersInjector implements MembersInjector<SearchLaunchFileActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SearchLaunchFileActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SearchLaunchFileActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SearchLaunchFileActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchLaunchFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on the provider's scope, not on this
    // class.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SearchLaunchFileActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
