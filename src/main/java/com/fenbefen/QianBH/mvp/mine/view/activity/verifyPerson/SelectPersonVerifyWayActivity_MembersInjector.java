/*
 * Supplies SelectPersonVerifyWayActivity's @Inject minePresenter field from a Provider, following
 * Dagger's MembersInjector contract.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPersonVerifyWayActivity_MembersInjector
    implements MembersInjector<SelectPersonVerifyWayActivity> {
  /**
   * The provider is asked on every injection, so the instance returned depends on the provider's
   * scope.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  public SelectPersonVerifyWayActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SelectPersonVerifyWayActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SelectPersonVerifyWayActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SelectPersonVerifyWayActivity instance) {
    // A null target is rejected with NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form taking the provider directly. It skips the null check that injectMembers does.
   */
  public static void injectMinePresenter(
      SelectPersonVerifyWayActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
