/*
 * Fills the two presenter fields of PersonPhoneVerifyActivity from Dagger providers. injectMembers
 * sets both fields and throws NullPointerException for a null activity; each static method sets
 * one field. The fields are package-private, so this class must stay in the activity's package.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonPhoneVerifyActivity_MembersInjector implements MembersInjector<PersonPhoneVerifyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public PersonPhoneVerifyActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PersonPhoneVerifyActivity> create(
      Provider<MinePresenter> minePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PersonPhoneVerifyActivity_MembersInjector(
        minePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(PersonPhoneVerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared presenter depends on the provider's binding.
    instance.minePresenter = minePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on the instance.
   */
  public static void injectMinePresenter(
      PersonPhoneVerifyActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectCommonPresenter(
      PersonPhoneVerifyActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
