/*
 * Fills SwitchIdentityActivity's two @Inject presenter fields from the Providers passed to its
 * constructor or to create. Each injectMembers call takes a new get() from each Provider, so
 * whether instances are shared depends on how those Providers are scoped. The static helpers each
 * assign a single field from a given Provider. They skip the null check that injectMembers
 * performs.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchIdentityActivity_MembersInjector implements MembersInjector<SwitchIdentityActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SwitchIdentityActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SwitchIdentityActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SwitchIdentityActivity_MembersInjector(minePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchIdentityActivity instance) {
    // Rejects a null activity before any field write happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(SwitchIdentityActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectCommonPresenter(SwitchIdentityActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
