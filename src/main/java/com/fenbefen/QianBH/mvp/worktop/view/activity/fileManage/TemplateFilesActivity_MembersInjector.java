/*
 * Fills in the worktopPresenter field of TemplateFilesActivity from a Provider. injectMembers
 * rejects a null activity with a NullPointerException, then assigns a value taken from the
 * provider on that call. The static injectWorktopPresenter does the same assignment for a given
 * instance, without the null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFilesActivity_MembersInjector implements MembersInjector<TemplateFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public TemplateFilesActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<TemplateFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new TemplateFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateFilesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      TemplateFilesActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
