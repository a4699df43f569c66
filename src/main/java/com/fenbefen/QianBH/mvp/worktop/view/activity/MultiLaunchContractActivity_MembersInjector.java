/*
 * Assigns the commonPresenter field of MultiLaunchContractActivity from a Provider, through
 * injectMembers on an instance or through the static injectCommonPresenter helper.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLaunchContractActivity_MembersInjector implements MembersInjector<MultiLaunchContractActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public MultiLaunchContractActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<MultiLaunchContractActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new MultiLaunchContractActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(MultiLaunchContractActivity instance) {
    // Fails fast on a null instance before asking the provider for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers without the null check, so a null instance fails on the field
   * write itself.
   */
  public static void injectCommonPresenter(MultiLaunchContractActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
