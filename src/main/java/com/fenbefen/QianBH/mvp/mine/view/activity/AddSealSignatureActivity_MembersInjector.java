/*
 * Supplies AddSealSignatureActivity with its MinePresenter. The injector is built around a
 * presenter provider, and injectMembers writes the provider's value into the activity's
 * package-visible field. A null activity is rejected with a NullPointerException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSealSignatureActivity_MembersInjector implements MembersInjector<AddSealSignatureActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AddSealSignatureActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AddSealSignatureActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AddSealSignatureActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AddSealSignatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form that assigns the same field but skips the null check that injectMembers makes.
   */
  public static void injectMinePresenter(AddSealSignatureActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
