/*
 * Supplies the WorktopPresenter to ContactBookActivity's field for Dagger. injectMembers rejects a
 * null activity and takes a value from the provider on each call. The static
 * injectWorktopPresenter does the same assignment without the null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactBookActivity_MembersInjector implements MembersInjector<ContactBookActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public ContactBookActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<ContactBookActivity> create(Provider<WorktopPresenter> worktopPresenterProvider) {
    return new ContactBookActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(ContactBookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay non-private in the activity's package for
    // this line to compile.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(ContactBookActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
