/*
 * Supplies PolicyAgreementActivity with its LoginPresenter. create wraps a Provider, and
 * injectMembers takes one presenter from it and assigns it to the activity's package-visible
 * field, throwing NullPointerException for a null activity. The static injectLoginPresenter makes
 * the same assignment without that null check.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyAgreementActivity_MembersInjector implements MembersInjector<PolicyAgreementActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public PolicyAgreementActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<PolicyAgreementActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new PolicyAgreementActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyAgreementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      PolicyAgreementActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
