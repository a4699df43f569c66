/*
 * Fills a ManageLocalFilesActivity's worktopPresenter field from a Dagger Provider. create wraps
 * the provider in an injector, and injectMembers, called on an existing activity, asks the
 * provider for one presenter per call and stores it directly in the field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageLocalFilesActivity_MembersInjector
    implements MembersInjector<ManageLocalFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public ManageLocalFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<ManageLocalFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new ManageLocalFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(ManageLocalFilesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form of the same field write that takes the provider per call, so callers need no
   * injector instance; it does no null check of its own.
   */
  public static void injectWorktopPresenter(ManageLocalFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
