/*
 * Writes a ManagementPresenter from a Dagger provider into CompanyDealDesignateContractActivity's
 * managementPresenter field. injectMembers and the static injectManagementPresenter do the same
 * assignment, and injectMembers first rejects a null activity.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDealDesignateContractActivity_MembersInjector implements MembersInjector<CompanyDealDesignateContractActivity> {
  private final Provider<ManagementPresenter> managementPresenterProvider;

  public CompanyDealDesignateContractActivity_MembersInjector(
      Provider<ManagementPresenter> managementPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<CompanyDealDesignateContractActivity> create(
      Provider<ManagementPresenter> managementPresenterProvider) {
    return new CompanyDealDesignateContractActivity_MembersInjector(managementPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyDealDesignateContractActivity instance) {
    // Fails with a clear message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.managementPresenter = managementPresenterProvider.get();
  }

  public static void injectManagementPresenter(CompanyDealDesignateContractActivity instance,
      Provider<ManagementPresenter> managementPresenterProvider) {
    // The provider's get() runs on each call, and the field keeps whatever it returned.
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
