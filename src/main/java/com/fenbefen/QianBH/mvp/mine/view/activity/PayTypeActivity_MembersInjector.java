/*
 * Fills PayTypeActivity's minePresenter field from a Provider, taking a fresh get() on each call.
 * injectMembers rejects a null activity with a NullPointerException. The static
 * injectMinePresenter sets the field with no null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayTypeActivity_MembersInjector implements MembersInjector<PayTypeActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PayTypeActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PayTypeActivity> create(Provider<MinePresenter> minePresenterProvider) {
      return new PayTypeActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PayTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(PayTypeActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
