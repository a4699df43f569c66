/*
 * Assigns the injected worktopPresenter field of a SelectFileHomepageActivity from a Provider kept
 * since construction. create is a factory for the same object, and injectWorktopPresenter does the
 * same assignment statically without an injector instance.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFileHomepageActivity_MembersInjector
    implements MembersInjector<SelectFileHomepageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectFileHomepageActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectFileHomepageActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectFileHomepageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectFileHomepageActivity instance) {
    // A null instance is rejected before the provider is asked for anything; the static variant
    // below has no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched from the provider on each injection, so each injected activity gets
    // whatever the provider returns at that moment.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      SelectFileHomepageActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
