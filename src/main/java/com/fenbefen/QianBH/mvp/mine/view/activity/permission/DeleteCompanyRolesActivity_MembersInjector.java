/*
 * Fills DeleteCompanyRolesActivity's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns the value of
 * minePresenterProvider.get(). The static injectMinePresenter makes the same assignment with no
 * null check. Whether each injection gets its own presenter depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteCompanyRolesActivity_MembersInjector implements MembersInjector<DeleteCompanyRolesActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public DeleteCompanyRolesActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<DeleteCompanyRolesActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new DeleteCompanyRolesActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(DeleteCompanyRolesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      DeleteCompanyRolesActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
