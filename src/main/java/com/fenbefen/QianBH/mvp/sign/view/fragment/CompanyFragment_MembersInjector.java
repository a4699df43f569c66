/*
 * Fills CompanyFragment's signPresenter field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException. Both injectMembers and the static injectSignPresenter call
 * get() for each injection, so whether fragments share one presenter depends on the provider's
 * scope.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFragment_MembersInjector
    implements MembersInjector<CompanyFragment> {
  private final Provider<SignPresenter> signPresenterProvider;

  public CompanyFragment_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<CompanyFragment> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new CompanyFragment_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectSignPresenter(
      CompanyFragment instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
