/*
 * Assigns the activity's minePresenter field from a Provider. injectMembers rejects a null
 * activity, then takes a value from the provider on each call. injectMinePresenter makes the same
 * assignment statically but without the null check. The field is written directly, so it must not
 * be private.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyVerifyStep2WithoutImageActivity_MembersInjector
    implements MembersInjector<CompanyVerifyStep2WithoutImageActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyVerifyStep2WithoutImageActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyVerifyStep2WithoutImageActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyVerifyStep2WithoutImageActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyVerifyStep2WithoutImageActivity instance) {
    // Fails fast with a clear message instead of a later NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(CompanyVerifyStep2WithoutImageActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
