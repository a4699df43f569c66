/*
 * Fills an EditCompanyAgentRoleActivity's package-visible minePresenter field with a MinePresenter
 * taken from a Provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyAgentRoleActivity_MembersInjector implements MembersInjector<EditCompanyAgentRoleActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditCompanyAgentRoleActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditCompanyAgentRoleActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditCompanyAgentRoleActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyAgentRoleActivity instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on each injection, so whether activities share one presenter depends
    // on the provider's scope.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      EditCompanyAgentRoleActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
