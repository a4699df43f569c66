/*
 * Sets LinkedCompanyDetailActivity's worktopPresenter field from the Provider passed to the
 * constructor or to create. injectMembers rejects a null activity with an explicit message. The
 * static injectWorktopPresenter writes the same field without that check, so a null instance fails
 * on the field write instead. Each call asks the provider again, so whether the presenter is
 * shared depends on the provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedCompanyDetailActivity_MembersInjector
    implements MembersInjector<LinkedCompanyDetailActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public LinkedCompanyDetailActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<LinkedCompanyDetailActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new LinkedCompanyDetailActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(LinkedCompanyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(LinkedCompanyDetailActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
