/*
 * Fills the minePresenter field of a PersonVerifyResultActivity from a Provider, following
 * Dagger's MembersInjector contract.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonVerifyResultActivity_MembersInjector
    implements MembersInjector<PersonVerifyResultActivity> {
  /**
   * The provider is asked on every injection. Whether each call gets a new or a shared presenter
   * depends on the provider's scope.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  public PersonVerifyResultActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PersonVerifyResultActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PersonVerifyResultActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PersonVerifyResultActivity instance) {
    // A null target fails fast with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form for callers that hold the provider directly. It has no null check, so a null
   * instance fails on the field write.
   */
  public static void injectMinePresenter(
      PersonVerifyResultActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
