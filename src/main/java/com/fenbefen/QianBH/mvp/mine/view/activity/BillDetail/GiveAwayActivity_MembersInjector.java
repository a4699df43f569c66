/*
 * Supplies GiveAwayActivity's minePresenter by calling get() on a Provider at each injection.
 * Whether that call returns a new or a shared presenter depends on how the provider is bound.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveAwayActivity_MembersInjector implements MembersInjector<GiveAwayActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public GiveAwayActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<GiveAwayActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new GiveAwayActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(GiveAwayActivity instance) {
    // A null instance fails immediately with a NullPointerException instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same field write, without the null check, for callers that already hold the
   * instance.
   */
  public static void injectMinePresenter(GiveAwayActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
