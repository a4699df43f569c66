/*
 * Injects the CommonPresenter field of ProtocolActivity by taking one value from a Provider.
 * injectMembers rejects a null activity with a NullPointerException before assigning. The static
 * injectCommonPresenter does the same assignment without that check. create is a factory that
 * wraps the provider.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtocolActivity_MembersInjector implements MembersInjector<ProtocolActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public ProtocolActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ProtocolActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ProtocolActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(ProtocolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share a presenter depends on the
    // provider's scope.
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      ProtocolActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
