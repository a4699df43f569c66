/*
 * Supplies WorktopPresenter instances to the injection graph. Each call to get builds a new
 * presenter with the no-argument constructor and then runs it through the members injector, which
 * fills its model field, so no instance is cached between callers.
 */
package com.fenbefen.QianBH.mvp.worktop.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorktopPresenter_Factory implements Factory<WorktopPresenter> {
  private final MembersInjector<WorktopPresenter> worktopPresenterMembersInjector;

  public WorktopPresenter_Factory(MembersInjector<WorktopPresenter> worktopPresenterMembersInjector) {
    this.worktopPresenterMembersInjector = worktopPresenterMembersInjector;
  }

  @Override
  public WorktopPresenter get() {
    return MembersInjectors.injectMembers(
        worktopPresenterMembersInjector, new WorktopPresenter());
  }

  /**
   * Static entry point for wiring; the injector passed in here fills every presenter that get
   * returns.
   */
  public static Factory<WorktopPresenter> create(
      MembersInjector<WorktopPresenter> worktopPresenterMembersInjector) {
    return new WorktopPresenter_Factory(worktopPresenterMembersInjector);
  }
}
