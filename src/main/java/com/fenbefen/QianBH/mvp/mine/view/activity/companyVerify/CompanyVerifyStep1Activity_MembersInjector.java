/*
 * Sets the minePresenter field of CompanyVerifyStep1Activity from a Dagger Provider. Both
 * injectMembers and the static injectMinePresenter call get() each time, so the provider's scope
 * decides whether a fresh presenter is made per injection.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyVerifyStep1Activity_MembersInjector implements MembersInjector<CompanyVerifyStep1Activity> {
  /**
   * Kept from construction and asked for a presenter on every injection.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyVerifyStep1Activity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyVerifyStep1Activity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyVerifyStep1Activity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyVerifyStep1Activity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form for setting the single field without an injector instance.
   */
  public static void injectMinePresenter(CompanyVerifyStep1Activity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
