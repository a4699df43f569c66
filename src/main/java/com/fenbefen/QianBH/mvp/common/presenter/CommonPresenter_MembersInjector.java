/*
 * Fills CommonPresenter's commonModel field after construction. injectMembers rejects a null
 * instance with NullPointerException and then assigns a model taken from the provider. The static
 * injectCommonModel makes the same assignment without the null check. Each injection calls
 * provider.get() once, so whether presenters share one model depends on that provider.
 */
package com.fenbefen.QianBH.mvp.common.presenter;

import com.fenbefen.QianBH.mvp.common.model.CommonModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPresenter_MembersInjector implements MembersInjector<CommonPresenter> {
  private final Provider<CommonModelImpl> commonModelProvider;

  public CommonPresenter_MembersInjector(Provider<CommonModelImpl> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CommonPresenter> create(
      Provider<CommonModelImpl> commonModelProvider) {
    return new CommonPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonModel = commonModelProvider.get();
  }

  public static void injectCommonModel(
      CommonPresenter instance, Provider<CommonModelImpl> commonModelProvider) {
    instance.commonModel = commonModelProvider.get();
  }
}
