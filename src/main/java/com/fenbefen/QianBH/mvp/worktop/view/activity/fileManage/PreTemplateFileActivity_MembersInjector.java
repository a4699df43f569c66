/*
 * Gives a PreTemplateFileActivity its WorktopPresenter by taking one from the held Provider and
 * assigning it to the activity's field. The instance method rejects a null activity first. The
 * static helper makes the same assignment from a provider the caller passes in, with no null
 * check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreTemplateFileActivity_MembersInjector implements MembersInjector<PreTemplateFileActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreTemplateFileActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PreTemplateFileActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreTemplateFileActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PreTemplateFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(PreTemplateFileActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
