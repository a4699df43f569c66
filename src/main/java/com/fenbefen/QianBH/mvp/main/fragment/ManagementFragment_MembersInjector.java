/*
 * Sets ManagementFragment's presenter field from a Provider, either through an injector instance
 * holding the provider or through a static helper that is given one.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementFragment_MembersInjector implements MembersInjector<ManagementFragment> {
  private final Provider<ManagementPresenter> managementPresenterProvider;

  public ManagementFragment_MembersInjector(Provider<ManagementPresenter> managementPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<ManagementFragment> create(Provider<ManagementPresenter> managementPresenterProvider) {
    return new ManagementFragment_MembersInjector(managementPresenterProvider);
  }

  @Override
  public void injectMembers(ManagementFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared presenter depends on how the provider is bound.
    instance.managementPresenter = managementPresenterProvider.get();
  }

  /**
   * The static variant takes the provider on each call and skips the null check on the instance.
   */
  public static void injectManagementPresenter(ManagementFragment instance, Provider<ManagementPresenter> managementPresenterProvider) {
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
