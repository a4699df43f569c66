/*
 * Sets the @Inject managementPresenter field of a ManageContractsActivity from a Provider.
 * injectMembers throws NullPointerException for a null activity, while the static
 * injectManagementPresenter does the same assignment without that check.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageContractsActivity_MembersInjector implements MembersInjector<ManageContractsActivity> {
  private final Provider<ManagementPresenter> managementPresenterProvider;

  public ManageContractsActivity_MembersInjector(
      Provider<ManagementPresenter> managementPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<ManageContractsActivity> create(
      Provider<ManagementPresenter> managementPresenterProvider) {
    return new ManageContractsActivity_MembersInjector(managementPresenterProvider);
  }

  @Override
  public void injectMembers(ManageContractsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider, so whether the activity receives a shared or a new
    // presenter depends on that provider.
    instance.managementPresenter = managementPresenterProvider.get();
  }

  public static void injectManagementPresenter(
      ManageContractsActivity instance, Provider<ManagementPresenter> managementPresenterProvider) {
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
