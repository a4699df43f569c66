/*
 * Fills the three @Inject presenter fields of SetVerifyPasswordActivity from Dagger providers. The
 * constructor, or create, stores one provider per presenter. injectMembers then calls get on each
 * provider and assigns the result, in the order common, mine, login. The static inject methods set
 * a single field the same way. Assigning the fields directly works because they are
 * package-private and this class is in the same package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetVerifyPasswordActivity_MembersInjector implements MembersInjector<SetVerifyPasswordActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SetVerifyPasswordActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SetVerifyPasswordActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MinePresenter> minePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SetVerifyPasswordActivity_MembersInjector(
        commonPresenterProvider, minePresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SetVerifyPasswordActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter and leaves the other two fields as they are.
   */
  public static void injectCommonPresenter(
      SetVerifyPasswordActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMinePresenter(
      SetVerifyPasswordActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectLoginPresenter(
      SetVerifyPasswordActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
