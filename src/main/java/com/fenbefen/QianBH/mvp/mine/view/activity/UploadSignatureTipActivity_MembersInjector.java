/*
 * Fills the activity's two injected presenter fields from providers given at creation.
 * injectMembers sets both at once and throws NullPointerException for a null activity, while each
 * static method sets one field from a provider passed in.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadSignatureTipActivity_MembersInjector
    implements MembersInjector<UploadSignatureTipActivity> {
  /**
   * A fresh get() is made on each injection, so what instance the activity receives depends on the
   * provider's scope.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public UploadSignatureTipActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<UploadSignatureTipActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new UploadSignatureTipActivity_MembersInjector(
        minePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(UploadSignatureTipActivity instance) {
    // Fails fast with a clear message rather than failing on the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(
      UploadSignatureTipActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectCommonPresenter(
      UploadSignatureTipActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
