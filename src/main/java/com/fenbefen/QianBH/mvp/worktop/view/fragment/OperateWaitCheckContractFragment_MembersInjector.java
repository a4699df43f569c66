/*
 * Fills the fragment's injected CommonPresenter field for Dagger. create builds an injector around
 * a Provider, and injectMembers assigns provider.get() to the package-visible commonPresenter
 * field. The static injectCommonPresenter does the same assignment for a given instance. Whether
 * each get() returns a shared or a new presenter depends on how the provider is scoped.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateWaitCheckContractFragment_MembersInjector
    implements MembersInjector<OperateWaitCheckContractFragment> {
  /**
   * Source of the presenter; it is read on every injection rather than once.
   */
  private final Provider<CommonPresenter> commonPresenterProvider;

  public OperateWaitCheckContractFragment_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<OperateWaitCheckContractFragment> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new OperateWaitCheckContractFragment_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(OperateWaitCheckContractFragment instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Performs the same single-field assignment as injectMembers, without the null check.
   */
  public static void injectCommonPresenter(OperateWaitCheckContractFragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
