/*
 * A Dagger members injector that sets SharedFilesActivity's worktopPresenter field from a
 * provider, calling the provider's get() on each injection. injectMembers throws
 * NullPointerException for a null activity, while the static injectWorktopPresenter sets the field
 * alone without that check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
    // The field must be non-private and in the same package so that it can be assigned directly.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SharedFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
