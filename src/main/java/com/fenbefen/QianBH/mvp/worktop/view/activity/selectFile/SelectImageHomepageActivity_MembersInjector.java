/*
 * Assigns the injected worktopPresenter field of a SelectImageHomepageActivity from a Provider
 * kept since construction. create is a factory for the same object, and injectWorktopPresenter
 * does the same assignment statically without an injector instance.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectImageHomepageActivity_MembersInjector
    implements MembersInjector<SelectImageHomepageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectImageHomepageActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectImageHomepageActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectImageHomepageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectImageHomepageActivity instance) {
    // A null instance is rejected before the provider is asked for anything; the static variant
    // below skips this check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider at injection time, so this activity holds whatever the
    // provider returns for that call.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      SelectImageHomepageActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
