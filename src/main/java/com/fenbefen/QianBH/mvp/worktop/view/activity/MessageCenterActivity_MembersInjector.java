/*
 * Supplies MessageCenterActivity with its WorktopPresenter by assigning the package-visible field
 * from a Provider. injectMembers rejects a null activity with NullPointerException. The static
 * injectWorktopPresenter makes the same assignment without that check. Each injection calls the
 * provider's get once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new MessageCenterActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Throwing here means the presenter field is never written when no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(MessageCenterActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
