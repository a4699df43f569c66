/*
 * Supplies RealCredentialsActivity with its MinePresenter by setting the minePresenter field from
 * a Provider. injectMembers rejects a null activity, while the static injectMinePresenter sets the
 * field without that check. Each call asks the provider again, so whether instances are shared
 * depends on the provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealCredentialsActivity_MembersInjector implements MembersInjector<RealCredentialsActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public RealCredentialsActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<RealCredentialsActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new RealCredentialsActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(RealCredentialsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must not be private.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(RealCredentialsActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
