/*
 * Dagger members injector for AllShareFilesActivity. It holds a Provider of WorktopPresenter and,
 * through injectMembers or the static injectWorktopPresenter, assigns what the provider returns to
 * the activity's worktopPresenter field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllShareFilesActivity_MembersInjector
    implements MembersInjector<AllShareFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AllShareFilesActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<AllShareFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AllShareFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AllShareFilesActivity instance) {
    // A null target is refused with a NullPointerException before the field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form for injecting this single field; unlike injectMembers it does not check the
   * instance for null.
   */
  public static void injectWorktopPresenter(AllShareFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
