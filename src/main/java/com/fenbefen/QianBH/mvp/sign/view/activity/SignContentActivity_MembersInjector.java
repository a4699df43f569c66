/*
 * Fills the two presenter fields of a SignContentActivity from Dagger providers. injectMembers
 * rejects a null activity with a NullPointerException. It then calls each provider's get() once
 * and assigns the results, the sign presenter first and the common presenter second. The static
 * inject methods set one field each and do no null check, so a null instance fails on the field
 * write. Whether repeated injections share one presenter is decided by each provider's scope.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignContentActivity_MembersInjector implements MembersInjector<SignContentActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SignContentActivity_MembersInjector(
      Provider<SignPresenter> signPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SignContentActivity> create(
      Provider<SignPresenter> signPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SignContentActivity_MembersInjector(signPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SignContentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called at injection time, so the presenter must be obtainable before the activity
    // uses these fields.
    instance.signPresenter = signPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectSignPresenter(SignContentActivity instance,
      Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectCommonPresenter(SignContentActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
