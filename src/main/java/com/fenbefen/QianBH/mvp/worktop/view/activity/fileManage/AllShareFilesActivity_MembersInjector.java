/*
 * Sets the worktopPresenter field of an AllShareFilesActivity, as Dagger's MembersInjector, from a
 * Provider given at construction. injectMembers rejects a null activity. The static
 * injectWorktopPresenter sets the field from a provider passed in the call and does no null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllShareFilesActivity_MembersInjector
    implements MembersInjector<AllShareFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AllShareFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<AllShareFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AllShareFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AllShareFilesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the provider's scoping decides whether activities share
    // one presenter.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      AllShareFilesActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
