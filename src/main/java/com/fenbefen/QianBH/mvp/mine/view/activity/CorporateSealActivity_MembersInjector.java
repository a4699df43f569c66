/*
 * Supplies a CorporateSealActivity with its MinePresenter taken from a Provider, either through
 * injectMembers or through the static injectMinePresenter. The Provider given to create or the
 * constructor decides whether each call yields a shared or a new presenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorporateSealActivity_MembersInjector implements MembersInjector<CorporateSealActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CorporateSealActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CorporateSealActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CorporateSealActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CorporateSealActivity instance) {
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Sets the presenter alone, calling get() each time it runs.
   */
  public static void injectMinePresenter(CorporateSealActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance throws on the field
    // assignment.
    instance.minePresenter = minePresenterProvider.get();
  }
}
