/*
 * Places the two presenters into an ApplySealActivity's injected fields. The constructor, or
 * create, keeps one provider per presenter. injectMembers rejects a null activity and then takes a
 * presenter from each provider. The two static methods each set a single field from a provider
 * given at the call. Both fields must be set before the activity's initView calls getUsableSeals.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySealActivity_MembersInjector implements MembersInjector<ApplySealActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<SignPresenter> signPresenterProvider;

  public ApplySealActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<ApplySealActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    return new ApplySealActivity_MembersInjector(commonPresenterProvider, signPresenterProvider);
  }

  @Override
  public void injectMembers(ApplySealActivity instance) {
    // The explicit check makes a null activity fail with a clear message instead of a bare
    // dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of the two assignments does not matter, because neither field depends on the
    // other.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      ApplySealActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectSignPresenter(
      ApplySealActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
