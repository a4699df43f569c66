/*
 * Fills the activity's minePresenter field with a fresh value from the supplied Provider whenever
 * members are injected.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCompaniesActivity_MembersInjector implements MembersInjector<MyCompaniesActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MyCompaniesActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MyCompaniesActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MyCompaniesActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MyCompaniesActivity instance) {
    // Rejects a null activity with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form that sets only the presenter field, taking the provider as an argument instead of
   * a stored one.
   */
  public static void injectMinePresenter(
      MyCompaniesActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
