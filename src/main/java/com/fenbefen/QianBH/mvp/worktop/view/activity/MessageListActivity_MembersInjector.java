/*
 * Supplies MessageListActivity with its WorktopPresenter by assigning the package-visible field
 * from a Provider. injectMembers rejects a null activity with NullPointerException. The static
 * injectWorktopPresenter makes the same assignment without that check. Each injection calls the
 * provider's get once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public MessageListActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new MessageListActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // Throwing here keeps the presenter field from being written when no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(MessageListActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
