/*
 * Supplies SignReturnActivity's minePresenter by calling the Provider's get() on each injection.
 * Whether that call returns a new or a shared presenter depends on how the provider is bound.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignReturnActivity_MembersInjector implements MembersInjector<SignReturnActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SignReturnActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SignReturnActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SignReturnActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SignReturnActivity instance) {
    // A null target fails at once with a NullPointerException whose message states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static variant of the same field write that skips the null check, for callers already holding
   * the instance.
   */
  public static void injectMinePresenter(SignReturnActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
