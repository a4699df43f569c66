/*
 * Sets the minePresenter field of UploadImageSignatureActivity from a Provider. injectMembers
 * rejects a null activity with a NullPointerException, while the static injectMinePresenter sets
 * the same field without that check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImageSignatureActivity_MembersInjector
    implements MembersInjector<UploadImageSignatureActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public UploadImageSignatureActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<UploadImageSignatureActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new UploadImageSignatureActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(UploadImageSignatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether that gives a shared presenter depends on how
    // the provider is set up.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      UploadImageSignatureActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
