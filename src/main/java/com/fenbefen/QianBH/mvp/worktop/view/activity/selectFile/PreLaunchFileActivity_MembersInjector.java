/*
 * Fills in the commonPresenter field of PreLaunchFileActivity from a Provider. injectMembers
 * throws a NullPointerException for a null activity, then assigns a value taken from the provider
 * on that call. The static injectCommonPresenter performs the same assignment for a given
 * instance, without the null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLaunchFileActivity_MembersInjector implements MembersInjector<PreLaunchFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public PreLaunchFileActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PreLaunchFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PreLaunchFileActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(PreLaunchFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      PreLaunchFileActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
