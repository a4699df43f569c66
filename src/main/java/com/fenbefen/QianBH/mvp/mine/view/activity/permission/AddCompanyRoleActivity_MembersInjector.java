/*
 * Fills AddCompanyRoleActivity's presenter field from a Dagger Provider. injectMembers rejects a
 * null instance and then assigns minePresenterProvider.get(). The static injectMinePresenter does
 * the same assignment without the null check. Whether each get returns a fresh presenter depends
 * on how the provider is scoped.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCompanyRoleActivity_MembersInjector implements MembersInjector<AddCompanyRoleActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AddCompanyRoleActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AddCompanyRoleActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AddCompanyRoleActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AddCompanyRoleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulled from the provider at injection time, not when the activity is created.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      AddCompanyRoleActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
