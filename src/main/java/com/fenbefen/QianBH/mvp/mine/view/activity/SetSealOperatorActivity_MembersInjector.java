/*
 * Assigns the activity's presenter field from a Dagger Provider. injectMembers rejects a null
 * activity with a NullPointerException before assigning, while the static injectMinePresenter
 * assigns without that check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSealOperatorActivity_MembersInjector implements MembersInjector<SetSealOperatorActivity> {
  /**
   * Each injection calls get() again, so whether activities share a presenter depends on how the
   * provider is bound.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  public SetSealOperatorActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SetSealOperatorActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SetSealOperatorActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SetSealOperatorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      SetSealOperatorActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
