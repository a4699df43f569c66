/*
 * Supplies a FingerLoginFragment with its LoginPresenter and CommonPresenter from two Dagger
 * providers. injectMembers sets both fields together, and the static helpers set one field each.
 * Values are taken from the providers at injection time and are not cached here.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerLoginFragment_MembersInjector implements MembersInjector<FingerLoginFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public FingerLoginFragment_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<FingerLoginFragment> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new FingerLoginFragment_MembersInjector(loginPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(FingerLoginFragment instance) {
    // A null fragment fails fast before either provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loginPresenter is filled before commonPresenter, which matters only if one provider depends
    // on the other.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * The static helpers write the fragment's package-private fields directly, so they only work
   * from this package, and they do not check for null.
   */
  public static void injectLoginPresenter(FingerLoginFragment instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCommonPresenter(FingerLoginFragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
