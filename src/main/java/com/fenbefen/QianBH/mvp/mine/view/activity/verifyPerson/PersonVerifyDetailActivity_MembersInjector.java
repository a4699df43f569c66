/*
 * Sets the minePresenter field of PersonVerifyDetailActivity from a Dagger Provider. injectMembers
 * rejects a null activity with NullPointerException and then assigns provider.get(). create only
 * wraps the constructor, and injectMinePresenter makes the same assignment without the null check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonVerifyDetailActivity_MembersInjector
    implements MembersInjector<PersonVerifyDetailActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PersonVerifyDetailActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PersonVerifyDetailActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PersonVerifyDetailActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PersonVerifyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on how the provider is scoped.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      PersonVerifyDetailActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
