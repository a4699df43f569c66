/*
 * Fills LoginPresenter's loginModel field from a Provider. injectMembers checks for null and then
 * assigns the field. The static injectLoginModel makes the same assignment for one instance. Each
 * injection calls provider.get(), so the provider decides whether presenters share one model.
 */
package com.fenbefen.QianBH.mvp.login.presenter;

import com.fenbefen.QianBH.mvp.login.model.LoginModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginModelImpl> loginModelProvider;

  public LoginPresenter_MembersInjector(Provider<LoginModelImpl> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginModelImpl> loginModelProvider) {
    return new LoginPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null presenter is rejected with a NullPointerException that names the cause, before the
    // provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginModel = loginModelProvider.get();
  }

  /**
   * Assigns the field without a null check on instance. A null instance fails with
   * NullPointerException when the field is written, after provider.get() has already run.
   */
  public static void injectLoginModel(
      LoginPresenter instance, Provider<LoginModelImpl> loginModelProvider) {
    instance.loginModel = loginModelProvider.get();
  }
}
