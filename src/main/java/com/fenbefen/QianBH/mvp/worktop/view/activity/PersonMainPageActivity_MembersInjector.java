/*
 * Sets the activity's worktopPresenter field from a Dagger Provider, through injectMembers or the
 * static helper. Each call asks the provider again, so whether instances are shared depends on how
 * that provider is scoped.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonMainPageActivity_MembersInjector implements MembersInjector<PersonMainPageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PersonMainPageActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PersonMainPageActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PersonMainPageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PersonMainPageActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked; the
    // static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(PersonMainPageActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
