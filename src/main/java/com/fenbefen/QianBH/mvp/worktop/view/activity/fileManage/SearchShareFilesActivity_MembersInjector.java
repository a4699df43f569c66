/*
 * Dagger MembersInjector that sets the worktopPresenter field of SearchShareFilesActivity from a
 * Provider, either through an injector instance or through a static helper. The field is
 * package-visible so it can be assigned from this class in the same package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShareFilesActivity_MembersInjector
    implements MembersInjector<SearchShareFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SearchShareFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SearchShareFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SearchShareFilesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchShareFilesActivity instance) {
    // Fails fast on a null activity instead of assigning into it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the presenter is shared depends on the
    // provider's scoping.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form that sets the same field without an injector instance.
   */
  public static void injectWorktopPresenter(
      SearchShareFilesActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
