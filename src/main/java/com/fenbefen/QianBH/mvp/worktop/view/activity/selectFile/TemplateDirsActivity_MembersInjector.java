/*
 * Fills the worktopPresenter field of TemplateDirsActivity from a Dagger Provider. injectMembers
 * throws NullPointerException for a null activity and otherwise assigns provider.get(). The static
 * injectWorktopPresenter assigns without the null check. Each call asks the provider again, so
 * sharing depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateDirsActivity_MembersInjector
    implements MembersInjector<TemplateDirsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public TemplateDirsActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<TemplateDirsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new TemplateDirsActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateDirsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      TemplateDirsActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
