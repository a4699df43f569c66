/*
 * Supplies CompanyVerityActivity with its MinePresenter. The instance method and the static helper
 * each pull one presenter from the provider and store it in the activity's minePresenter field, so
 * the field is set only after one of them runs.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyVerityActivity_MembersInjector implements MembersInjector<CompanyVerityActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyVerityActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyVerityActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyVerityActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyVerityActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(CompanyVerityActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
