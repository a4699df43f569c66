/*
 * Assigns the activity's worktopPresenter field from a Provider, through injectMembers on an
 * instance or through the static injectWorktopPresenter helper.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChooseMessagesActivity_MembersInjector implements MembersInjector<MultiChooseMessagesActivity> {
  /**
   * Queried on every injection; whether each call returns a new presenter or a shared one is up to
   * the provider.
   */
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public MultiChooseMessagesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<MultiChooseMessagesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new MultiChooseMessagesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChooseMessagesActivity instance) {
    // Rejects a null target with NullPointerException before touching the field; the static helper
    // below does not make this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(MultiChooseMessagesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
