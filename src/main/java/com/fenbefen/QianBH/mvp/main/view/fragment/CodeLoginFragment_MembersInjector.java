/*
 * Fills the two presenter fields of a CodeLoginFragment from Dagger providers. injectMembers sets
 * both fields on an instance, and the static helpers set one field at a time. Each provider's
 * get() is called at the moment of injection, and the fragment keeps whatever it returns then.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeLoginFragment_MembersInjector implements MembersInjector<CodeLoginFragment> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public CodeLoginFragment_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<CodeLoginFragment> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new CodeLoginFragment_MembersInjector(commonPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(CodeLoginFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no presenter is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // commonPresenter is always fetched before loginPresenter, which matters only if one
    // provider's get() depends on the other's.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * The static helpers write the fields directly and skip the null check, so a null instance
   * surfaces as a NullPointerException on the field write.
   */
  public static void injectCommonPresenter(CodeLoginFragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(CodeLoginFragment instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
