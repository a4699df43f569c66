/*
 * Supplies UserInfoActivity's presenter. It keeps a Provider<MinePresenter> and writes
 * provider.get() straight into the activity's package-visible minePresenter field, which is why
 * that field cannot be private. create and the constructor only store the provider.
 * injectMinePresenter does the same assignment without the null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new UserInfoActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity fails here, before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      UserInfoActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
