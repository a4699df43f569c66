/*
 * Assigns a DraftDetailActivity's worktopPresenter from a Provider. The instance form keeps the
 * provider passed to create or to the constructor, and injectMembers asks it for a value on each
 * call. The static injectWorktopPresenter does the same with a provider given at call time.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftDetailActivity_MembersInjector implements MembersInjector<DraftDetailActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;
  
  public DraftDetailActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }
  
  public static MembersInjector<DraftDetailActivity> create(Provider<WorktopPresenter> provider) {
    return new DraftDetailActivity_MembersInjector(provider);
  }
  
  /**
   * A null activity throws NullPointerException instead of being skipped.
   */
  public void injectMembers(DraftDetailActivity activity) {
    if (activity != null) {
      activity.worktopPresenter = this.worktopPresenterProvider.get();
      return;
    } 
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  
  /**
   * There is no null check here, so a null activity fails when the field is assigned.
   */
  public static void injectWorktopPresenter(DraftDetailActivity activity, Provider<WorktopPresenter> provider) {
    activity.worktopPresenter = provider.get();
  }
}
