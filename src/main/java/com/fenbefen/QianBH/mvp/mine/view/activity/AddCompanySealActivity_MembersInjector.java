/*
 * Fills AddCompanySealActivity's minePresenter field from a Provider. create wraps the provider.
 * injectMembers throws NullPointerException for a null activity, then assigns provider.get(). The
 * static injectMinePresenter does the same assignment without the null check. The field is
 * assigned directly, so it must stay visible to this package.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCompanySealActivity_MembersInjector implements MembersInjector<AddCompanySealActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AddCompanySealActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AddCompanySealActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AddCompanySealActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AddCompanySealActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() happens on every injection; whether it returns a shared presenter depends on
    // the provider.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(AddCompanySealActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
