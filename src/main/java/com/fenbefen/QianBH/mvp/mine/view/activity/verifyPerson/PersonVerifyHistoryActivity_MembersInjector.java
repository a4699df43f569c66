/*
 * Sets the minePresenter field of PersonVerifyHistoryActivity from a Dagger Provider.
 * injectMembers throws NullPointerException for a null activity and otherwise assigns
 * provider.get(). create wraps the constructor, and the static injectMinePresenter makes the same
 * assignment with no null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonVerifyHistoryActivity_MembersInjector
    implements MembersInjector<PersonVerifyHistoryActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PersonVerifyHistoryActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PersonVerifyHistoryActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PersonVerifyHistoryActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PersonVerifyHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, and its scope decides whether instances are
    // shared.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      PersonVerifyHistoryActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
