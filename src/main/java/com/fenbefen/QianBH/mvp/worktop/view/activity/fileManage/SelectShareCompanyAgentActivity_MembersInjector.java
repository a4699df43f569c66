/*
 * Sets the worktopPresenter field of a SelectShareCompanyAgentActivity from the provider passed at
 * construction or passed to the static helper. injectMembers rejects a null activity with a
 * NullPointerException before writing, while injectWorktopPresenter has no such check. Each call
 * asks the provider again, so the field receives whatever the provider returns at that time.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShareCompanyAgentActivity_MembersInjector implements MembersInjector<SelectShareCompanyAgentActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectShareCompanyAgentActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectShareCompanyAgentActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectShareCompanyAgentActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectShareCompanyAgentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SelectShareCompanyAgentActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
