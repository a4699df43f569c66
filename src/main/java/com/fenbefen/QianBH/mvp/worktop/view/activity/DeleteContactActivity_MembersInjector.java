/*
 * Fills DeleteContactActivity's injected presenter field from a Dagger Provider. Both
 * injectMembers and the static injectWorktopPresenter call get() on each use, so whether the same
 * presenter is shared depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteContactActivity_MembersInjector implements MembersInjector<DeleteContactActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public DeleteContactActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<DeleteContactActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new DeleteContactActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteContactActivity instance) {
    // A null instance fails here with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form for callers that hold both the activity and the provider, without creating an
   * injector.
   */
  public static void injectWorktopPresenter(DeleteContactActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
