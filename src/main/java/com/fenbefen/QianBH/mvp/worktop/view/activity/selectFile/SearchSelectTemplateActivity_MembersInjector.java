/*
 * Fills the activity's injected presenter from a Provider. injectMembers rejects a null activity
 * with a NullPointerException and then assigns worktopPresenterProvider.get(); the static
 * injectWorktopPresenter makes the same assignment for a given instance without the null check.
 * Each call asks the provider again, so injecting a second time replaces the field with whatever
 * the provider returns then.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSelectTemplateActivity_MembersInjector implements MembersInjector<SearchSelectTemplateActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SearchSelectTemplateActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SearchSelectTemplateActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SearchSelectTemplateActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchSelectTemplateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SearchSelectTemplateActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
