/*
 * Fills CheckOtherShareFilesActivity's worktopPresenter field from a Dagger provider. The
 * constructor or create() stores the provider, and injectMembers writes one instance from it into
 * the activity's package-visible field before initView sends requests. injectWorktopPresenter does
 * the same for a given provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOtherShareFilesActivity_MembersInjector implements MembersInjector<CheckOtherShareFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public CheckOtherShareFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<CheckOtherShareFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new CheckOtherShareFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(CheckOtherShareFilesActivity instance) {
    // Rejects a null target with NullPointerException before the field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(CheckOtherShareFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
