/*
 * Sets the activity's worktopPresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null instance, then assigns the Provider's get() result. The static
 * injectWorktopPresenter makes the same assignment without that check, and create just wraps the
 * Provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointPositionActivity_MembersInjector implements MembersInjector<AppointPositionActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AppointPositionActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<AppointPositionActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AppointPositionActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AppointPositionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so what the field receives depends on the Provider's scope.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(AppointPositionActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
