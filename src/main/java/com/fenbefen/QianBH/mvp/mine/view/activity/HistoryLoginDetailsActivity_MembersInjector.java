/*
 * Gives HistoryLoginDetailsActivity its MinePresenter. injectMembers takes a presenter from the
 * provider and writes it into the activity's package-visible field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryLoginDetailsActivity_MembersInjector implements MembersInjector<HistoryLoginDetailsActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public HistoryLoginDetailsActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<HistoryLoginDetailsActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new HistoryLoginDetailsActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(HistoryLoginDetailsActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * A static form of the same field assignment, without the null check.
   */
  public static void injectMinePresenter(HistoryLoginDetailsActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
