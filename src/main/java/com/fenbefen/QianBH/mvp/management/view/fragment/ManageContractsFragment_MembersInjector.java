/*
 * Fills the managementPresenter field of ManageContractsFragment from a Dagger Provider, either
 * through an instance made by create or through the static injectManagementPresenter helper.
 */
package com.fenbefen.QianBH.mvp.management.view.fragment;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageContractsFragment_MembersInjector implements MembersInjector<ManageContractsFragment> {
  private final Provider<ManagementPresenter> managementPresenterProvider;

  public ManageContractsFragment_MembersInjector(Provider<ManagementPresenter> managementPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<ManageContractsFragment> create(Provider<ManagementPresenter> managementPresenterProvider) {
    return new ManageContractsFragment_MembersInjector(managementPresenterProvider);
  }

  @Override
  public void injectMembers(ManageContractsFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so it cannot be private; the value is whatever the provider's get
    // returns on this call.
    instance.managementPresenter = managementPresenterProvider.get();
  }

  public static void injectManagementPresenter(ManageContractsFragment instance,
      Provider<ManagementPresenter> managementPresenterProvider) {
    // Same assignment as injectMembers, but without the null check.
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
