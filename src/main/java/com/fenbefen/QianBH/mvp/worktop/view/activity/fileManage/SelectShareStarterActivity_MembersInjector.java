/*
 * Sets a SelectShareStarterActivity's commonPresenter field from the provider given at
 * construction or passed to the static helper. injectMembers throws NullPointerException for a
 * null activity before it writes, whereas injectCommonPresenter does no check. The provider is
 * asked again on every call.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShareStarterActivity_MembersInjector implements MembersInjector<SelectShareStarterActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public SelectShareStarterActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SelectShareStarterActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SelectShareStarterActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SelectShareStarterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(SelectShareStarterActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
