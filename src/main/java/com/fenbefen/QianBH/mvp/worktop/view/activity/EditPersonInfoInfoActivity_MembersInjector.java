/*
 * Gives EditPersonInfoInfoActivity its WorktopPresenter from a Provider. Each injection calls
 * get() on the provider, so whether the presenter is shared depends on how the provider is bound.
 * injectMembers throws NullPointerException for a null activity, while the static
 * injectWorktopPresenter sets the same field without that check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonInfoInfoActivity_MembersInjector implements MembersInjector<EditPersonInfoInfoActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public EditPersonInfoInfoActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<EditPersonInfoInfoActivity> create(Provider<WorktopPresenter> worktopPresenterProvider) {
    return new EditPersonInfoInfoActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonInfoInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(EditPersonInfoInfoActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
