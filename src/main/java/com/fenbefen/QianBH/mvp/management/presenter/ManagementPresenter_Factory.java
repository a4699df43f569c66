/*
 * Builds a ManagementPresenter with its no-argument constructor, then runs the members injector on
 * it, so every instance returned by get() has its model field set. create is a static shortcut for
 * the constructor.
 */
package com.fenbefen.QianBH.mvp.management.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManagementPresenter_Factory implements Factory<ManagementPresenter> {
  private final MembersInjector<ManagementPresenter> managementPresenterMembersInjector;

  public ManagementPresenter_Factory(
      MembersInjector<ManagementPresenter> managementPresenterMembersInjector) {
    this.managementPresenterMembersInjector = managementPresenterMembersInjector;
  }

  @Override
  public ManagementPresenter get() {
    // Injection happens after construction, which matches the presenter's empty constructor and
    // its field-injected model.
    return MembersInjectors.injectMembers(
        managementPresenterMembersInjector, new ManagementPresenter());
  }

  public static Factory<ManagementPresenter> create(
      MembersInjector<ManagementPresenter> managementPresenterMembersInjector) {
    return new ManagementPresenter_Factory(managementPresenterMembersInjector);
  }
}
