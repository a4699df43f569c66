/*
 * Supplies the activity's presenter: the constructor or create stores a Provider, and
 * injectMembers takes one WorktopPresenter from it and writes it into the activity's
 * package-visible field, throwing NullPointerException for a null activity. injectWorktopPresenter
 * does the same assignment for a given instance and provider without that null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedFilesActivity_MembersInjector implements MembersInjector<SharedFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SharedFilesActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SharedFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SharedFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SharedFilesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once for each injection; whether this yields a new or a shared presenter depends
    // on the provider.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SharedFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
