/*
 * Fills a CreateCompanyActivity's MinePresenter from a Provider, either through injectMembers,
 * which first rejects a null activity, or through the static injectMinePresenter, which has no
 * such check. Each call asks the Provider anew, so the Provider passed to create decides whether
 * activities share one presenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCompanyActivity_MembersInjector implements MembersInjector<CreateCompanyActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CreateCompanyActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CreateCompanyActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CreateCompanyActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CreateCompanyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(CreateCompanyActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
