/*
 * Fills the worktopPresenter field of SelectTemplateHomepageActivity from a Dagger Provider.
 * injectMembers rejects a null activity with NullPointerException before calling get(). The static
 * injectWorktopPresenter makes the same assignment without that check. Each call asks the provider
 * again, so whether activities share one presenter depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTemplateHomepageActivity_MembersInjector
    implements MembersInjector<SelectTemplateHomepageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectTemplateHomepageActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectTemplateHomepageActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectTemplateHomepageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTemplateHomepageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      SelectTemplateHomepageActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
