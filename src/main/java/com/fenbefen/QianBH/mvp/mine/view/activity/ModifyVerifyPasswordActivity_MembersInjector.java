/*
 * Assigns the MinePresenter and LoginPresenter fields of ModifyVerifyPasswordActivity from two
 * Providers. create or the constructor stores the providers. injectMembers fills both fields in
 * one call, while the static injectMinePresenter and injectLoginPresenter each fill one. Each
 * assignment calls get() on its provider at that moment, so the provider decides whether the
 * activity gets a shared or a fresh presenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyVerifyPasswordActivity_MembersInjector implements MembersInjector<ModifyVerifyPasswordActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  /**
   * The mine-presenter provider comes first and the login-presenter provider second; swapping them
   * would not compile, because the generic types differ.
   */
  public ModifyVerifyPasswordActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ModifyVerifyPasswordActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ModifyVerifyPasswordActivity_MembersInjector(minePresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyVerifyPasswordActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // minePresenter is assigned before loginPresenter, each from its own provider.
    instance.minePresenter = minePresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectMinePresenter(ModifyVerifyPasswordActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectLoginPresenter(ModifyVerifyPasswordActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
