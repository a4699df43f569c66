/*
 * Supplies ManagementModelImpl instances to Dagger: each get call constructs a new object and runs
 * the members injector on it before returning it.
 */
package com.fenbefen.QianBH.mvp.management.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManagementModelImpl_Factory implements Factory<ManagementModelImpl> {
  private final MembersInjector<ManagementModelImpl> managementModelImplMembersInjector;

  public ManagementModelImpl_Factory(
      MembersInjector<ManagementModelImpl> managementModelImplMembersInjector) {
    this.managementModelImplMembersInjector = managementModelImplMembersInjector;
  }

  /**
   * Nothing is cached here, so each call yields a distinct instance unless a scope wraps this
   * factory.
   */
  @Override
  public ManagementModelImpl get() {
    return MembersInjectors.injectMembers(
        managementModelImplMembersInjector, new ManagementModelImpl());
  }

  public static Factory<ManagementModelImpl> create(
      MembersInjector<ManagementModelImpl> managementModelImplMembersInjector) {
    return new ManagementModelImpl_Factory(managementModelImplMembersInjector);
  }
}
