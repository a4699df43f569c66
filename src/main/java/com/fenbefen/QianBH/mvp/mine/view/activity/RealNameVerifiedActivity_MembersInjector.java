/*
 * Fills RealNameVerifiedActivity's minePresenter field from a Provider, which lets the activity
 * receive its presenter through field injection.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameVerifiedActivity_MembersInjector implements MembersInjector<RealNameVerifiedActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public RealNameVerifiedActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<RealNameVerifiedActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new RealNameVerifiedActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(RealNameVerifiedActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, for callers that hold a Provider but no injector.
   */
  public static void injectMinePresenter(
      RealNameVerifiedActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
