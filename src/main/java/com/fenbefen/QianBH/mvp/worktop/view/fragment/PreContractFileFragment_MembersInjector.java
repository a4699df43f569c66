/*
 * Fills PreContractFileFragment's injected CommonPresenter field for Dagger. create wraps a
 * Provider in an injector, and injectMembers assigns provider.get() to the fragment's
 * package-visible commonPresenter field. The static injectCommonPresenter makes the same
 * assignment. Whether each get() gives a new presenter depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreContractFileFragment_MembersInjector
    implements MembersInjector<PreContractFileFragment> {
  /**
   * Read on every injection, not cached.
   */
  private final Provider<CommonPresenter> commonPresenterProvider;

  public PreContractFileFragment_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PreContractFileFragment> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PreContractFileFragment_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(PreContractFileFragment instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check.
   */
  public static void injectCommonPresenter(PreContractFileFragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
