/*
 * Sets ChangePwdActivity's minePresenter field from a MinePresenter Provider, either through
 * injectMembers or the static injectMinePresenter. Each call asks the Provider anew, so sharing of
 * presenters is decided by the Provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public ChangePwdActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new ChangePwdActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // A null activity fails fast with a NullPointerException. The static helper has no such check
    // and would instead fail on the field write, after the Provider has already been asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(ChangePwdActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
