/*
 * Dagger member injector for WaitVerifyActivity. It keeps a MinePresenter provider and, in
 * injectMembers, assigns the provider's value to the activity's minePresenter field. A null
 * activity throws NullPointerException before any field is touched.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitVerifyActivity_MembersInjector implements MembersInjector<WaitVerifyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public WaitVerifyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<WaitVerifyActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new WaitVerifyActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(WaitVerifyActivity instance) {
    // Fails fast so a null activity never reaches the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, taking the provider as an argument instead of using the
   * stored one.
   */
  public static void injectMinePresenter(WaitVerifyActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
