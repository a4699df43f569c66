/*
 * Fills the fragment's managementPresenter field by calling get on the Provider once for each
 * injectMembers call.
 */
package com.fenbefen.QianBH.mvp.management.view.fragment;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementHandledFragment_MembersInjector
    implements MembersInjector<ManagementHandledFragment> {
  private final Provider<ManagementPresenter> managementPresenterProvider;

  public ManagementHandledFragment_MembersInjector(
      Provider<ManagementPresenter> managementPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<ManagementHandledFragment> create(
      Provider<ManagementPresenter> managementPresenterProvider) {
    return new ManagementHandledFragment_MembersInjector(managementPresenterProvider);
  }

  @Override
  public void injectMembers(ManagementHandledFragment instance) {
    // A null target is rejected at once instead of failing later on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.managementPresenter = managementPresenterProvider.get();
  }

  /**
   * This static helper sets only the presenter field, and it does so without the null check.
   */
  public static void injectManagementPresenter(ManagementHandledFragment instance,
      Provider<ManagementPresenter> managementPresenterProvider) {
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
