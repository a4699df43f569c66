/*
 * Dagger members injector for BalanceActivity: it sets the package-visible minePresenter field
 * from its provider, and throws NullPointerException when given a null instance.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public BalanceActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new BalanceActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment without the null check; it takes a fresh value from the
   * provider on each call.
   */
  public static void injectMinePresenter(
      BalanceActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
