/*
 * Fills SafeSetActivity's two @Inject presenter fields from their providers. injectMembers sets
 * both in one call, and the static helpers each set a single field. Whether get() returns a new or
 * a shared presenter depends on how each provider is bound.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeSetActivity_MembersInjector implements MembersInjector<SafeSetActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SafeSetActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Factory that wraps the two providers into an injector ready for injectMembers.
   */
  public static MembersInjector<SafeSetActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SafeSetActivity_MembersInjector(minePresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SafeSetActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectMinePresenter(
      SafeSetActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectLoginPresenter(
      SafeSetActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
