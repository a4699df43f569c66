/*
 * Fills the two @Inject presenter fields of GiveSignActivity from the providers given at
 * construction, calling get() once per field each time injectMembers() runs. create() is a factory
 * for the same object, and each static inject method sets one field from a provider on its own. A
 * null activity is rejected with a NullPointerException before any field is touched; nothing is
 * cached here, so whether each call yields a new presenter depends on the provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveSignActivity_MembersInjector implements MembersInjector<GiveSignActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public GiveSignActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<GiveSignActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new GiveSignActivity_MembersInjector(minePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(GiveSignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(
      GiveSignActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectCommonPresenter(
      GiveSignActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
