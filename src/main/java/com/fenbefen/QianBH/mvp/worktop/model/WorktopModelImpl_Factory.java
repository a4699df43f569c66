/*
 * Supplies WorktopModelImpl instances to the injection graph. Each call to get builds a new object
 * with the no-argument constructor and then runs it through the stored members injector, so no
 * instance is cached or shared between callers.
 */
package com.fenbefen.QianBH.mvp.worktop.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorktopModelImpl_Factory implements Factory<WorktopModelImpl> {
  private final MembersInjector<WorktopModelImpl> worktopModelImplMembersInjector;

  public WorktopModelImpl_Factory(MembersInjector<WorktopModelImpl> worktopModelImplMembersInjector) {
    this.worktopModelImplMembersInjector = worktopModelImplMembersInjector;
  }

  @Override
  public WorktopModelImpl get() {
    return MembersInjectors.injectMembers(
        worktopModelImplMembersInjector, new WorktopModelImpl());
  }

  /**
   * Static entry point for wiring; the injector passed in here is applied to every instance that
   * get returns.
   */
  public static Factory<WorktopModelImpl> create(
      MembersInjector<WorktopModelImpl> worktopModelImplMembersInjector) {
    return new WorktopModelImpl_Factory(worktopModelImplMembersInjector);
  }
}
