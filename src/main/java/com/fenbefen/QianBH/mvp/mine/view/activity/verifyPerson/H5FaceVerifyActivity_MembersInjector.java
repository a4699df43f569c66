/*
 * Fills the minePresenter field of H5FaceVerifyActivity from a Dagger Provider. injectMembers
 * refuses a null activity with NullPointerException before assigning; the static
 * injectMinePresenter writes the field with no check. Both draw from the provider on each call, so
 * its binding decides whether the activity shares a MinePresenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5FaceVerifyActivity_MembersInjector
    implements MembersInjector<H5FaceVerifyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public H5FaceVerifyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<H5FaceVerifyActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new H5FaceVerifyActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(H5FaceVerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(H5FaceVerifyActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
