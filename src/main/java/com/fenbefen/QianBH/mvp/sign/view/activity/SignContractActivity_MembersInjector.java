/*
 * Fills the sign presenter and login presenter fields of a SignContractActivity from Dagger
 * providers. injectMembers rejects a null activity with a NullPointerException. It then calls each
 * provider's get() once, in field order, and assigns the results. The static inject methods set a
 * single field each and do no null check, so a null instance fails on the field write. Whether the
 * activity gets a shared or a fresh presenter is up to each provider.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignContractActivity_MembersInjector
    implements MembersInjector<SignContractActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SignContractActivity_MembersInjector(
      Provider<SignPresenter> signPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SignContractActivity> create(
      Provider<SignPresenter> signPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SignContractActivity_MembersInjector(signPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SignContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled in one call, so neither presenter should be used before injectMembers
    // has run.
    instance.signPresenter = signPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectSignPresenter(SignContractActivity instance,
      Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectLoginPresenter(SignContractActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
