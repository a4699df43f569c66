/*
 * Fills CompanyVerifyHistoryActivity's injected MinePresenter field from a Provider. injectMembers
 * throws NullPointerException for a null activity and otherwise takes one presenter from the
 * provider on each call. The static injectMinePresenter makes the same assignment without the null
 * check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyVerifyHistoryActivity_MembersInjector
    implements MembersInjector<CompanyVerifyHistoryActivity> {
  /**
   * Queried on each injection, so whether activities share a presenter depends on what this
   * provider returns.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyVerifyHistoryActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyVerifyHistoryActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyVerifyHistoryActivity_MembersInjector(minePresenterProvider);
  }

  @Override public void injectMembers(CompanyVerifyHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(CompanyVerifyHistoryActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
