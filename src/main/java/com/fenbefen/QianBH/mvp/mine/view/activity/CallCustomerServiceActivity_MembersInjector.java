/*
 * Dagger members injector that sets CallCustomerServiceActivity's minePresenter from its provider
 * and throws NullPointerException for a null instance; the static injectMinePresenter makes the
 * same assignment without that null check, taking a new value from the provider each time it is
 * called.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallCustomerServiceActivity_MembersInjector implements MembersInjector<CallCustomerServiceActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CallCustomerServiceActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CallCustomerServiceActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CallCustomerServiceActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CallCustomerServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      CallCustomerServiceActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
