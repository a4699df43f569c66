/*
 * Supplies the step-2 activity's MinePresenter field from a Provider, either through a
 * MembersInjector instance or through the static helper. Each call asks the provider again, so
 * whether activities share a presenter depends on that provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyVerifyInfoByArtificialStep2Activity_MembersInjector
        implements MembersInjector<EditCompanyVerifyInfoByArtificialStep2Activity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditCompanyVerifyInfoByArtificialStep2Activity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditCompanyVerifyInfoByArtificialStep2Activity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditCompanyVerifyInfoByArtificialStep2Activity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyVerifyInfoByArtificialStep2Activity instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static variant: it has no null check, so a null instance fails when the field is assigned.
   */
  public static void injectMinePresenter(
      EditCompanyVerifyInfoByArtificialStep2Activity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
