/*
 * Supplies PreContractV2Fragment's commonPresenter field from a Provider of CommonPresenter.
 * injectMembers rejects a null fragment before it assigns the field. The static
 * injectCommonPresenter does the same assignment with a provider passed in, but without the null
 * check. Each call takes a fresh get() from the provider, so whether fragments share a presenter
 * depends on how that provider is scoped.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreContractV2Fragment_MembersInjector implements MembersInjector<PreContractV2Fragment> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public PreContractV2Fragment_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PreContractV2Fragment> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PreContractV2Fragment_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(PreContractV2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(PreContractV2Fragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
