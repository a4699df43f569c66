/*
 * Supplies the activity's MinePresenter field from a Provider kept since construction.
 * injectMembers rejects a null activity with a NullPointerException and then assigns minePresenter
 * from provider.get(). The static injectMinePresenter does the same assignment with a provider the
 * caller passes in, and skips the null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSignaturesActivity_MembersInjector implements MembersInjector<PersonSignaturesActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PersonSignaturesActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PersonSignaturesActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PersonSignaturesActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PersonSignaturesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks the provider again, so the field gets whatever that call
    // returns.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(PersonSignaturesActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
