/*
 * Sets AboutAppActivity's minePresenter field from a Provider. injectMembers is the path the
 * activity component uses through injectActivity; the static injectMinePresenter assigns the same
 * field without the null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AboutAppActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AboutAppActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AboutAppActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    // A null activity is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls from the provider on each injection, so whether the presenter is shared depends on the
    // provider's scope.
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers; a null instance fails here with a plain
   * NullPointerException.
   */
  public static void injectMinePresenter(
      AboutAppActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
