/*
 * Supplies AddPersonSignerActivity with its WorktopPresenter, taken from the provider given at
 * construction.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonSignerActivity_MembersInjector implements MembersInjector<AddPersonSignerActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AddPersonSignerActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<AddPersonSignerActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AddPersonSignerActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonSignerActivity instance) {
    // A null activity fails right away with a NullPointerException instead of failing later on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so whether activities share a presenter
    // depends on that provider.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Sets the one field directly without the null check that injectMembers performs.
   */
  public static void injectWorktopPresenter(
      AddPersonSignerActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
