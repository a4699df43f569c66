/*
 * Fills ManagementPresenter's managementModel field from a Provider by writing the field directly,
 * which requires the field to be visible within the package. injectMembers rejects a null instance
 * with NullPointerException. The static injectManagementModel sets the same field without that
 * check.
 */
package com.fenbefen.QianBH.mvp.management.presenter;

import com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementPresenter_MembersInjector
    implements MembersInjector<ManagementPresenter> {
  private final Provider<ManagementModelImpl> managementModelProvider;

  public ManagementPresenter_MembersInjector(Provider<ManagementModelImpl> managementModelProvider) {
    this.managementModelProvider = managementModelProvider;
  }

  public static MembersInjector<ManagementPresenter> create(
      Provider<ManagementModelImpl> managementModelProvider) {
    return new ManagementPresenter_MembersInjector(managementModelProvider);
  }

  @Override
  public void injectMembers(ManagementPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call. Whether presenters share one model therefore depends on
    // the provider's scope.
    instance.managementModel = managementModelProvider.get();
  }

  public static void injectManagementModel(
      ManagementPresenter instance, Provider<ManagementModelImpl> managementModelProvider) {
    instance.managementModel = managementModelProvider.get();
  }
}
