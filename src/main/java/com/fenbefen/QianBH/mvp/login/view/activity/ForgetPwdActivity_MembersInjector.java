/*
 * Sets the two presenter fields of ForgetPwdActivity from the providers passed to the constructor
 * or to create.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider, Provider<MinePresenter> minePresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(commonPresenterProvider, minePresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same presenter object is reused depends
    // on how those providers are scoped.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * The static methods set a single field each, for a caller that needs to supply only one of the
   * two presenters.
   */
  public static void injectCommonPresenter(ForgetPwdActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(ForgetPwdActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
