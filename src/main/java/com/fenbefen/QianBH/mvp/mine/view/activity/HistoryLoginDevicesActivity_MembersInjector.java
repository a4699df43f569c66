/*
 * Supplies HistoryLoginDevicesActivity with a MinePresenter. injectMembers writes the provider's
 * presenter into the activity's package-visible field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryLoginDevicesActivity_MembersInjector implements MembersInjector<HistoryLoginDevicesActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public HistoryLoginDevicesActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<HistoryLoginDevicesActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new HistoryLoginDevicesActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(HistoryLoginDevicesActivity instance) {
    // A null activity fails at once with a NullPointerException and the provider is never called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * A static form of the same single-field assignment, without the null check.
   */
  public static void injectMinePresenter(HistoryLoginDevicesActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
