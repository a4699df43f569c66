/*
 * Fills the activity's worktopPresenter field from the Provider that it holds, calling get() again
 * on each injection.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChooseTemplateFilesActivity_MembersInjector implements MembersInjector<MultiChooseTemplateFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public MultiChooseTemplateFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<MultiChooseTemplateFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new MultiChooseTemplateFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChooseTemplateFilesActivity instance) {
    // Rejects a null instance before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(MultiChooseTemplateFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    // Does the same assignment as injectMembers but without the null check.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
