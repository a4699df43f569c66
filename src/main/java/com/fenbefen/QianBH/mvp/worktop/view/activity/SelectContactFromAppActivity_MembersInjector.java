/*
 * Fills the worktopPresenter field of a SelectContactFromAppActivity from the Provider this
 * injector holds; injectMembers refuses a null activity, while the static injectWorktopPresenter
 * sets the field from a provider the caller passes in, without that check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContactFromAppActivity_MembersInjector implements MembersInjector<SelectContactFromAppActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectContactFromAppActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectContactFromAppActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectContactFromAppActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectContactFromAppActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh get() from the provider on each injection, so whether the presenter is shared
    // depends on how that provider is bound.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SelectContactFromAppActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
