/*
 * Does the same presenter injection for step 2. It stores a MinePresenter provider and writes
 * provider.get() into step 2's package-private minePresenter field, through either injectMembers
 * or the static injectMinePresenter helper.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyVerifyInfoStep2Activity_MembersInjector
    implements MembersInjector<EditCompanyVerifyInfoStep2Activity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditCompanyVerifyInfoStep2Activity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditCompanyVerifyInfoStep2Activity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditCompanyVerifyInfoStep2Activity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyVerifyInfoStep2Activity instance) {
    // Rejects a null target with NullPointerException; the static helper does not check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      EditCompanyVerifyInfoStep2Activity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
