/*
 * Supplies FillInformationActivity's signPresenter from a Dagger Provider. injectMembers rejects a
 * null activity and then assigns provider.get(). The static injectSignPresenter makes the same
 * assignment without the null check. Each call asks the provider anew, so whether activities share
 * a presenter depends on how that provider is bound.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInformationActivity_MembersInjector implements MembersInjector<FillInformationActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  public FillInformationActivity_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<FillInformationActivity> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new FillInformationActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(FillInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectSignPresenter(
      FillInformationActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
