/*
 * Fills the worktopModel field of an already built WorktopPresenter from a Provider of
 * WorktopModelImpl. Each injection calls provider.get once, so whether presenters share one model
 * depends only on what the provider hands out.
 */
package com.fenbefen.QianBH.mvp.worktop.presenter;

import com.fenbefen.QianBH.mvp.worktop.model.WorktopModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorktopPresenter_MembersInjector
    implements MembersInjector<WorktopPresenter> {
  private final Provider<WorktopModelImpl> worktopModelProvider;

  public WorktopPresenter_MembersInjector(Provider<WorktopModelImpl> worktopModelProvider) {
    this.worktopModelProvider = worktopModelProvider;
  }

  public static MembersInjector<WorktopPresenter> create(
      Provider<WorktopModelImpl> worktopModelProvider) {
    return new WorktopPresenter_MembersInjector(worktopModelProvider);
  }

  @Override
  public void injectMembers(WorktopPresenter instance) {
    // A null presenter is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopModel = worktopModelProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails with a plain
   * NullPointerException when the field is assigned.
   */
  public static void injectWorktopModel(
      WorktopPresenter instance, Provider<WorktopModelImpl> worktopModelProvider) {
    instance.worktopModel = worktopModelProvider.get();
  }
}
