/*
 * Sets MyBoundCompanyActivity's minePresenter from a Provider supplied at construction.
 * injectMembers rejects a null activity, while the static injectMinePresenter writes the field
 * without that check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBoundCompanyActivity_MembersInjector
    implements MembersInjector<MyBoundCompanyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MyBoundCompanyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MyBoundCompanyActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MyBoundCompanyActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MyBoundCompanyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether activities share one presenter depends on the
    // provider.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      MyBoundCompanyActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
