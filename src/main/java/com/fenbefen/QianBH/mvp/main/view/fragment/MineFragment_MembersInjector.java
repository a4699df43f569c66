/*
 * Fills a MineFragment's MainPresenter, CommonPresenter and MinePresenter fields from three Dagger
 * providers. injectMembers sets all three fields, and the static helpers each set one. Every
 * provider's get() runs at injection time, and this class keeps only the providers, not the
 * presenters they return.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.main.presenter.MainPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  public MineFragment_MembersInjector(Provider<MainPresenter> mainPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    return new MineFragment_MembersInjector(mainPresenterProvider, commonPresenterProvider, minePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Rejects a null fragment before any of the three providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in a fixed order, main, then common, then mine. The order matters only
    // if one provider's get() depends on another.
    instance.mainPresenter = mainPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * The static helpers take the provider as an argument and do no null check, so a null instance
   * fails with NullPointerException on the field write.
   */
  public static void injectMainPresenter(MineFragment instance,
      Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectCommonPresenter(MineFragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(MineFragment instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
