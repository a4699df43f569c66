/*
 * Dagger members injector that fills the three presenter fields of ForgetPasswordActivity. It
 * keeps one Provider per presenter, given through the constructor or create(). injectMembers calls
 * get() on each provider and assigns the result straight to the activity's package-visible fields.
 * A null activity throws NullPointerException before any field is touched. The static inject
 * methods each set one field alone from a provider passed in. Because the fields are set only
 * here, the activity's presenters stay null until this injector runs, which happens through the
 * injectActivity call to the component.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
      return new ForgetPasswordActivity_MembersInjector(
          loginPresenterProvider, commonPresenterProvider, minePresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectLoginPresenter(
      ForgetPasswordActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      ForgetPasswordActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(
      ForgetPasswordActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
