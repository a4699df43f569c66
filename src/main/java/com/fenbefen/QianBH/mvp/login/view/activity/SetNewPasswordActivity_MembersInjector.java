/*
 * Supplies SetNewPasswordActivity with its LoginPresenter. The constructor or create keeps a
 * Provider, and injectMembers asks it for an instance, assigns the loginPresenter field and
 * refuses a null activity. injectLoginPresenter makes the same assignment without the null check.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPasswordActivity_MembersInjector implements MembersInjector<SetNewPasswordActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public SetNewPasswordActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SetNewPasswordActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SetNewPasswordActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared presenter depends on the provider passed in.
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      SetNewPasswordActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
