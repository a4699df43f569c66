/*
 * Fills the worktopPresenter field of FaceLoadActivity from a Dagger Provider. create and the
 * constructor keep the provider. injectMembers rejects a null activity and then assigns the value
 * of provider.get(). The static injectWorktopPresenter makes the same assignment without the null
 * check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceLoadActivity_MembersInjector implements MembersInjector<FaceLoadActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public FaceLoadActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<FaceLoadActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new FaceLoadActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(FaceLoadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the scope of the provider decides whether instances
    // are shared.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      FaceLoadActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
