/*
 * Dagger members injector for SignGiveReturnActivity. It keeps a Provider of MinePresenter and, in
 * injectMembers or the static injectMinePresenter, assigns whatever the provider returns to the
 * activity's package-visible minePresenter field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignGiveReturnActivity_MembersInjector
    implements MembersInjector<SignGiveReturnActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SignGiveReturnActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SignGiveReturnActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SignGiveReturnActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SignGiveReturnActivity instance) {
    // A null target is refused with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form for injecting this single field; unlike injectMembers it does not check the
   * instance for null.
   */
  public static void injectMinePresenter(SignGiveReturnActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
