/*
 * Fills AddAgentActivity's worktopPresenter field from a Provider. create wraps the provider.
 * injectMembers rejects a null activity with NullPointerException and then assigns provider.get().
 * The static injectWorktopPresenter does the same assignment without the null check. The field is
 * assigned directly, so it must stay visible to this package.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAgentActivity_MembersInjector implements MembersInjector<AddAgentActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AddAgentActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<AddAgentActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AddAgentActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AddAgentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() happens on every injection; whether it returns a shared presenter depends on
    // the provider.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(AddAgentActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
