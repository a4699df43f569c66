/*
 * Supplies a TransferActivity with its MinePresenter. The instance method and the static helper
 * both take a value from the provider and store it in the activity's minePresenter field. The
 * instance method also rejects a null activity with a NullPointerException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector
    implements MembersInjector<TransferActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public TransferActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new TransferActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(TransferActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
