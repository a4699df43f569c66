/*
 * Supplies SignParamContractWithPositionsFragment's commonPresenter field from a Provider of
 * CommonPresenter. The create factory and the constructor both just keep the provider.
 * injectMembers throws NullPointerException for a null fragment and otherwise assigns
 * provider.get(). The static injectCommonPresenter assigns with no null check, so a null fragment
 * fails there on the field write instead.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignParamContractWithPositionsFragment_MembersInjector implements MembersInjector<SignParamContractWithPositionsFragment> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public SignParamContractWithPositionsFragment_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SignParamContractWithPositionsFragment> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SignParamContractWithPositionsFragment_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SignParamContractWithPositionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(SignParamContractWithPositionsFragment instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
