/*
 * Sets SplashActivity's injected commonPresenter field from a Provider. create wraps the provider
 * in an injector, and injectMembers takes a value from the provider on each call and assigns it to
 * the field.
 */
package com.fenbefen.QianBH.mvp.main.view;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public SplashActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SplashActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Static form that assigns the field from the given provider, with no null check on the
   * instance.
   */
  public static void injectCommonPresenter(
      SplashActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
