/*
 * Supplies the presenter field of the activity from a Provider. Each call to injectMembers or
 * injectWorktopPresenter gets a value from the provider and assigns it to worktopPresenter.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShareSubjectActivity_MembersInjector implements MembersInjector<SelectShareSubjectActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectShareSubjectActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectShareSubjectActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectShareSubjectActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectShareSubjectActivity instance) {
    // A null activity is rejected here with a NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, taking the activity and the provider directly.
   */
  public static void injectWorktopPresenter(SelectShareSubjectActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
