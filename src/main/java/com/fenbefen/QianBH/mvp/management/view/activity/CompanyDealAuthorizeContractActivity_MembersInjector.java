/*
 * Fills the two presenter fields of a CompanyDealAuthorizeContractActivity from Dagger providers.
 * injectMembers sets both fields in one call, and the static helpers each set just one. Each field
 * gets whatever the provider's get() returns at the moment of injection, so the activity must be
 * injected before it uses either presenter.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDealAuthorizeContractActivity_MembersInjector implements MembersInjector<CompanyDealAuthorizeContractActivity> {
  /**
   * Supplies the value written to the activity's managementPresenter field on each injection.
   */
  private final Provider<ManagementPresenter> managementPresenterProvider;

  private final Provider<SignPresenter> signPresenterProvider;

  public CompanyDealAuthorizeContractActivity_MembersInjector(
      Provider<ManagementPresenter> managementPresenterProvider, Provider<SignPresenter> signPresenterProvider) {
    this.managementPresenterProvider = managementPresenterProvider;
    this.signPresenterProvider = signPresenterProvider;
  }

  /**
   * Static factory that does the same thing as the constructor.
   */
  public static MembersInjector<CompanyDealAuthorizeContractActivity> create(
      Provider<ManagementPresenter> managementPresenterProvider, Provider<SignPresenter> signPresenterProvider) {
    return new CompanyDealAuthorizeContractActivity_MembersInjector(managementPresenterProvider, signPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyDealAuthorizeContractActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.managementPresenter = managementPresenterProvider.get();
    instance.signPresenter = signPresenterProvider.get();
  }

  /**
   * Sets a single field, calling get() on the given provider once per call.
   */
  public static void injectManagementPresenter(CompanyDealAuthorizeContractActivity instance,
      Provider<ManagementPresenter> managementPresenterProvider) {
    instance.managementPresenter = managementPresenterProvider.get();
  }

  public static void injectSignPresenter(CompanyDealAuthorizeContractActivity instance,
      Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
