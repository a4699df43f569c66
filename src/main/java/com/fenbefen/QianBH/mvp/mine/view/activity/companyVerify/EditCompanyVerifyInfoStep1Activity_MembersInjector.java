/*
 * Supplies the step 1 activity's presenter. A MinePresenter provider is kept at construction, and
 * injectMembers or the static injectMinePresenter writes provider.get() straight into the
 * package-private field, which only works because this class shares the activity's package.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyVerifyInfoStep1Activity_MembersInjector
    implements MembersInjector<EditCompanyVerifyInfoStep1Activity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditCompanyVerifyInfoStep1Activity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditCompanyVerifyInfoStep1Activity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditCompanyVerifyInfoStep1Activity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyVerifyInfoStep1Activity instance) {
    // A null target fails fast with NullPointerException, while the static injectMinePresenter has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      EditCompanyVerifyInfoStep1Activity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
