/*
 * Sets BuyActivity's minePresenter field from a Dagger Provider: create or the constructor wraps
 * the provider, and injectMembers or the static injectMinePresenter does the assignment.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyActivity_MembersInjector implements MembersInjector<BuyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public BuyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<BuyActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new BuyActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(BuyActivity instance) {
    // Rejects a null activity up front; the static injectMinePresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes whatever the provider returns at the moment of the call.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(BuyActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
