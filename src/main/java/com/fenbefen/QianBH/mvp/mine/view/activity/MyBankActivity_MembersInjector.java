/*
 * Sets MyBankActivity's minePresenter field from the stored Provider. Construction only keeps the
 * Provider, and get() is called once per injectMembers call.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankActivity_MembersInjector implements MembersInjector<MyBankActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MyBankActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MyBankActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MyBankActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MyBankActivity instance) {
    if (instance == null) {
      // A null activity is refused before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMinePresenter(instance, minePresenterProvider);
  }

  public static void injectMinePresenter(MyBankActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    // The field has no access modifier, so this class must stay in the activity's package to write
    // it.
    instance.minePresenter = minePresenterProvider.get();
  }
}
