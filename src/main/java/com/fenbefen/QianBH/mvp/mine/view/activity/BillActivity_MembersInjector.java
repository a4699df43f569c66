/*
 * Fills BillActivity's minePresenter field from a Provider of MinePresenter, either through the
 * MembersInjector interface or through the static helper. The Provider is held and asked afresh on
 * each injection, so whether instances are shared depends on that Provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public BillActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<MinePresenter> minePresenterProvider) {
    return new BillActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    // Rejects a null activity with a NullPointerException before the Provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(BillActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
