/*
 * Assigns the CommonPresenter field of an InputContractParamFragment from a Dagger provider.
 * injectMembers does this for a whole instance after a null check, and the static helper does the
 * same with a provider the caller passes in. get is called at each injection; nothing is cached
 * here.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputContractParamFragment_MembersInjector
    implements MembersInjector<InputContractParamFragment> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public InputContractParamFragment_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<InputContractParamFragment> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new InputContractParamFragment_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(InputContractParamFragment instance) {
    // A null fragment fails at once with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      InputContractParamFragment instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
