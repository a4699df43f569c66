/*
 * Fills RechargePackageActivity's minePresenter field from a Provider, which lets the activity
 * receive its presenter through field injection.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePackageActivity_MembersInjector implements MembersInjector<RechargePackageActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public RechargePackageActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<RechargePackageActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new RechargePackageActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(RechargePackageActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, for callers that hold a Provider but no injector.
   */
  public static void injectMinePresenter(
      RechargePackageActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
