/*
 * Fills the minePresenter field of EditPersonVerifyInfoActivity from a Dagger Provider. The
 * instance method rejects a null activity with NullPointerException before it assigns anything.
 * The static injectMinePresenter assigns the same field without that check. Each call takes a
 * fresh value from the provider, so how the provider is bound decides whether the activity shares
 * a MinePresenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonVerifyInfoActivity_MembersInjector
    implements MembersInjector<EditPersonVerifyInfoActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditPersonVerifyInfoActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditPersonVerifyInfoActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditPersonVerifyInfoActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonVerifyInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(EditPersonVerifyInfoActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
