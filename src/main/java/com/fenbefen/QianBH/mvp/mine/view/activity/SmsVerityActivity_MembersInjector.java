/*
 * Fills SmsVerityActivity's two @Inject presenter fields from the Provider instances held since
 * construction. injectMembers sets both at once and rejects a null target with
 * NullPointerException; each static method sets one field from the provider it is given. The
 * fields are package-private, so this class in the same package can assign them directly.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsVerityActivity_MembersInjector implements MembersInjector<SmsVerityActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  public SmsVerityActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SmsVerityActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    return new SmsVerityActivity_MembersInjector(commonPresenterProvider, minePresenterProvider);
  }

  @Override
  public void injectMembers(SmsVerityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() on the provider again, so what is stored depends on that
    // provider's scope.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectCommonPresenter(SmsVerityActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(SmsVerityActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
