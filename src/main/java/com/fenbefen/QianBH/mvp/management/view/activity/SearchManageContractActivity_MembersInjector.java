/*
 * Fills the managementPresenter field of SearchManageContractActivity from a Dagger Provider,
 * either through an instance made by create or through the static injectManagementPresenter
 * helper.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchManageContractActivity_MembersInjector implements MembersInjector<SearchManageContractActivity> {
  private final Provider<ManagementPresenter> managementPresenterProvider;

  public SearchManageContractActivity_MembersInjector(Provider<ManagementPresenter> managementPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<SearchManageContractActivity> create(Provider<ManagementPresenter> managementPresenterProvider) {
    return new SearchManageContractActivity_MembersInjector(managementPresenterProvider);
  }

  @Override
  public void injectMembers(SearchManageContractActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so it cannot be private; the value is whatever the provider's get
    // returns on this call.
    instance.managementPresenter = managementPresenterProvider.get();
  }

  public static void injectManagementPresenter(SearchManageContractActivity instance,
      Provider<ManagementPresenter> managementPresenterProvider) {
    // Same assignment as injectMembers, but without the null check.
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
