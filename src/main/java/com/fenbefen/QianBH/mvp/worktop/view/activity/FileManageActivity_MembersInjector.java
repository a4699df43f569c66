/*
 * Dagger MembersInjector that gives FileManageActivity its WorktopPresenter from a Provider. It
 * writes the package-private field directly, which works because this class is in the same
 * package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManageActivity_MembersInjector implements MembersInjector<FileManageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public FileManageActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<FileManageActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new FileManageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(FileManageActivity instance) {
    // A null activity fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; whether it returns a shared or a new presenter depends on how
    // the provider is scoped.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the instance.
   */
  public static void injectWorktopPresenter(
      FileManageActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
