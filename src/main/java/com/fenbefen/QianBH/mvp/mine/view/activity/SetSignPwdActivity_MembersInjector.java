/*
 * Supplies the minePresenter field of SetSignPwdActivity from a Dagger Provider, either through
 * injectMembers on an instance or through the static injectMinePresenter helper.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSignPwdActivity_MembersInjector implements MembersInjector<SetSignPwdActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SetSignPwdActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SetSignPwdActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SetSignPwdActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SetSignPwdActivity instance) {
    // A null instance fails fast; each call asks the provider again, so whether the presenter is
    // shared depends on the provider's scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      SetSignPwdActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
