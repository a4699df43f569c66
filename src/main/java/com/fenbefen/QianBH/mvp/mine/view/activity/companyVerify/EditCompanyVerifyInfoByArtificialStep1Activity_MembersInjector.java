/*
 * Supplies the step-1 activity's MinePresenter field from a Provider, either through a
 * MembersInjector instance or through the static helper. Each call asks the provider again, so
 * whether activities share a presenter depends on that provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyVerifyInfoByArtificialStep1Activity_MembersInjector
        implements MembersInjector<EditCompanyVerifyInfoByArtificialStep1Activity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditCompanyVerifyInfoByArtificialStep1Activity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditCompanyVerifyInfoByArtificialStep1Activity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditCompanyVerifyInfoByArtificialStep1Activity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyVerifyInfoByArtificialStep1Activity instance) {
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
      EditCompanyVerifyInfoByArtificialStep1Activity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
