/*
 * Dagger members injector that fills LaunchSignActivity's @Inject presenter field from a Provider.
 * create wraps the provider, and injectMembers rejects a null instance before assigning the result
 * of get(). The static injectCommonPresenter assigns the same package-private field for a given
 * instance, but without the null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchSignActivity_MembersInjector implements MembersInjector<LaunchSignActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public LaunchSignActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<LaunchSignActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new LaunchSignActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchSignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() result from the provider.
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(LaunchSignActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
