/*
 * Gives PersonFaceVerifyActivity its MinePresenter from a Provider, either through injectMembers
 * on an instance of this class or through the static injectMinePresenter helper.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFaceVerifyActivity_MembersInjector implements MembersInjector<PersonFaceVerifyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PersonFaceVerifyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PersonFaceVerifyActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PersonFaceVerifyActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PersonFaceVerifyActivity instance) {
    // Fails fast with a clear message instead of an NPE at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so minePresenter must stay non-private and in this package.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      PersonFaceVerifyActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
