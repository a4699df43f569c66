/*
 * Supplies PartnershipActivity's minePresenter from a Provider that is stored by the constructor
 * or by create. injectMembers rejects a null activity, then assigns provider.get().
 * injectMinePresenter makes the same assignment without the null check. It must run before getData
 * calls the presenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnershipActivity_MembersInjector implements MembersInjector<PartnershipActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PartnershipActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PartnershipActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PartnershipActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PartnershipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      PartnershipActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
