/*
 * Sets the commonPresenter field of SelectContractLauncherActivity from a Provider. Both
 * injectMembers and the static injectCommonPresenter call the provider's get each time they run.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContractLauncherActivity_MembersInjector implements MembersInjector<SelectContractLauncherActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public SelectContractLauncherActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  /**
   * Wraps the given provider in a new injector.
   */
  public static MembersInjector<SelectContractLauncherActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SelectContractLauncherActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SelectContractLauncherActivity instance) {
    // A null activity is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(SelectContractLauncherActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
