/*
 * Supplies SelectOtherSharedFileActivity with its WorktopPresenter by writing the activity's field
 * directly from a Provider. injectMembers rejects a null activity, then assigns the presenter. The
 * static injectWorktopPresenter does the same assignment without the null check. Each call asks
 * the provider again, so whether the activity gets a shared or a fresh presenter depends on that
 * provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOtherSharedFileActivity_MembersInjector
    implements MembersInjector<SelectOtherSharedFileActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectOtherSharedFileActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectOtherSharedFileActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectOtherSharedFileActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectOtherSharedFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must not be private in the activity.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      SelectOtherSharedFileActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
