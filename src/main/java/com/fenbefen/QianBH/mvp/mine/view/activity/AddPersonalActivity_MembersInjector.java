/*
 * Supplies AddPersonalActivity's presenter field from a Provider. The instance method rejects a
 * null activity, while the static helper writes the field with no null check; each call asks the
 * Provider for a presenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonalActivity_MembersInjector implements MembersInjector<AddPersonalActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AddPersonalActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AddPersonalActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AddPersonalActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      AddPersonalActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
