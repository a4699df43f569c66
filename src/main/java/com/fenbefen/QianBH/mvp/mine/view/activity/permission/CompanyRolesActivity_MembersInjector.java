/*
 * Fills CompanyRolesActivity's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns minePresenterProvider.get(). The
 * static injectMinePresenter performs the same assignment and skips the null check. Provider
 * scoping decides whether each injection gets a new presenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRolesActivity_MembersInjector implements MembersInjector<CompanyRolesActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyRolesActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyRolesActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyRolesActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyRolesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      CompanyRolesActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
