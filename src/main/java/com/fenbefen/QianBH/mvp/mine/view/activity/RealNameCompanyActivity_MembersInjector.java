/*
 * Fills two presenter fields of the activity, minePresenter and commonPresenter, from the two
 * providers it receives at construction. injectMembers checks the activity for null and then sets
 * both fields, minePresenter first. Each static method sets just one field from a provider passed
 * in, without the null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameCompanyActivity_MembersInjector implements MembersInjector<RealNameCompanyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public RealNameCompanyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  /**
   * Has the same effect as calling the constructor, but hands the injector back under the
   * MembersInjector interface type.
   */
  public static MembersInjector<RealNameCompanyActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new RealNameCompanyActivity_MembersInjector(minePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameCompanyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(RealNameCompanyActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Sets commonPresenter alone and leaves minePresenter as it was, for code that injects one field
   * at a time.
   */
  public static void injectCommonPresenter(RealNameCompanyActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
