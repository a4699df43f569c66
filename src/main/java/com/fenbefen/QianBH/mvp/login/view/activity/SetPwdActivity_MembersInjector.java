/*
 * Sets SetPwdActivity's injected loginPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity, while the static injectLoginPresenter assigns without
 * checking. create just wraps the constructor.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdActivity_MembersInjector implements MembersInjector<SetPwdActivity> {
  /**
   * Source of the presenter; get is called once per injection.
   */
  private final Provider<LoginPresenter> loginPresenterProvider;

  public SetPwdActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SetPwdActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SetPwdActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      SetPwdActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
