/*
 * Members injector for EditCompanyInfoActivity that assigns its worktopPresenter field from a
 * Provider, calling get on each injection.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyInfoActivity_MembersInjector implements MembersInjector<EditCompanyInfoActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public EditCompanyInfoActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<EditCompanyInfoActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new EditCompanyInfoActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyInfoActivity instance) {
    // Rejects a null target with a NullPointerException before touching the Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static variant that performs the same assignment without the null check.
   */
  public static void injectWorktopPresenter(EditCompanyInfoActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
