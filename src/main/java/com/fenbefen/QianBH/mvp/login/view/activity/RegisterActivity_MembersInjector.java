/*
 * Injects the CommonPresenter and LoginPresenter fields of RegisterActivity, each from its own
 * Provider. injectMembers throws NullPointerException for a null activity and otherwise assigns
 * both fields in order. The two static methods each set one field without the null check. create
 * wraps both providers in a new injector.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new RegisterActivity_MembersInjector(commonPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() from its provider on every injection. Whether activities share
    // presenters depends on the providers' scope.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets only the common presenter and does not touch loginPresenter.
   */
  public static void injectCommonPresenter(
      RegisterActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only the login presenter. Calling it on a null instance fails with NullPointerException
   * at the field access.
   */
  public static void injectLoginPresenter(
      RegisterActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
