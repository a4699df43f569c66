/*
 * Assigns the worktopPresenter field of an AddCompanyStaffActivity from a Provider of
 * WorktopPresenter. Each injection asks the provider once, so an activity gets whatever instance
 * the provider returns at that moment. injectMembers rejects a null activity with an explicit
 * NullPointerException, while injectWorktopPresenter writes the field directly with no check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCompanyStaffActivity_MembersInjector
    implements MembersInjector<AddCompanyStaffActivity> {
  /**
   * Queried once per injected activity, never stored as an instance here.
   */
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AddCompanyStaffActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<AddCompanyStaffActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AddCompanyStaffActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AddCompanyStaffActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      AddCompanyStaffActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    // No null check here, so a null activity fails on the field write itself.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
