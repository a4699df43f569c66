/*
 * Sets CompanyMainPageActivity's @Inject field worktopPresenter from a Provider, calling get()
 * each time it injects. injectMembers throws NullPointerException for a null activity. The static
 * injectWorktopPresenter sets the field without that check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMainPageActivity_MembersInjector implements MembersInjector<CompanyMainPageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public CompanyMainPageActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  /**
   * Wraps the provider in a new injector; it is queried on each later injection, not here.
   */
  public static MembersInjector<CompanyMainPageActivity> create(Provider<WorktopPresenter> worktopPresenterProvider) {
    return new CompanyMainPageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMainPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(CompanyMainPageActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
