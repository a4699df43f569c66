/*
 * Sets the presenter field of SelectLocalImgActivity from a Provider. injectMembers rejects a null
 * activity and then assigns provider.get(); the static helper does the same assignment without the
 * null check.
 */
package com.fenbefen.QianBH.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocalImgActivity_MembersInjector
    implements MembersInjector<SelectLocalImgActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  public SelectLocalImgActivity_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<SelectLocalImgActivity> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new SelectLocalImgActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLocalImgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked for a value on every call, so injecting twice can store two different
    // instances.
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectSignPresenter(
      SelectLocalImgActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
