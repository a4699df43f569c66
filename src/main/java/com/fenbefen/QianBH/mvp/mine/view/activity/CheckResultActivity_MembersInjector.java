/*
 * Supplies CheckResultActivity's minePresenter from a MinePresenter Provider, via injectMembers or
 * the static injectMinePresenter. The Provider is asked on every call, so sharing of presenters is
 * left to it.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckResultActivity_MembersInjector implements MembersInjector<CheckResultActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CheckResultActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CheckResultActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CheckResultActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CheckResultActivity instance) {
    // Refuses a null activity up front with a NullPointerException, before the Provider is asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(CheckResultActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
