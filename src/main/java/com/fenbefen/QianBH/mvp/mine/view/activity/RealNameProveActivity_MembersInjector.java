/*
 * Gives RealNameProveActivity its MinePresenter. injectMembers throws a NullPointerException on a
 * null activity; otherwise it assigns minePresenter from the provider stored at construction.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameProveActivity_MembersInjector implements MembersInjector<RealNameProveActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public RealNameProveActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<RealNameProveActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new RealNameProveActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(RealNameProveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * A static variant that assigns the field from the given provider without the explicit null
   * check and its message.
   */
  public static void injectMinePresenter(RealNameProveActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
