/*
 * Sets MySignaturesActivity's minePresenter field from a Provider. This happens either through an
 * injector instance made by create and used via injectMembers, or directly through the static
 * injectMinePresenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySignaturesActivity_MembersInjector implements MembersInjector<MySignaturesActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MySignaturesActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MySignaturesActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MySignaturesActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MySignaturesActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a presenter on every injection, so the provider decides whether the
    // instance is shared.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(MySignaturesActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
