/*
 * Fills LoginActivity's two @Inject presenter fields from Dagger providers. injectMembers sets
 * both at once and rejects a null activity, while the static methods set one field each. The
 * fields are package-private, so this class in the same package assigns them directly.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(commonPresenterProvider, loginPresenterProvider);
  }

  /**
   * Calls get() on each provider every time it runs. Whether that gives a shared or a new
   * presenter depends on the provider's binding.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      LoginActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
