/*
 * Implements Dagger's MembersInjector for VerifyTipActivity. It holds a Provider of MinePresenter,
 * and on each injection it asks that provider for a presenter and writes it into the activity's
 * minePresenter field, so the activity must be injected before it uses that field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyTipActivity_MembersInjector implements MembersInjector<VerifyTipActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public VerifyTipActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<VerifyTipActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new VerifyTipActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(VerifyTipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a caller-supplied provider, without the null check
   * that injectMembers performs.
   */
  public static void injectMinePresenter(
      VerifyTipActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
