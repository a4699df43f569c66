/*
 * Fills the commonPresenter field of GetCodeActivity from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity before assigning; the static injectCommonPresenter
 * assigns without that check. Both take a value from the provider on every call, so the provider's
 * binding decides whether instances are shared.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCodeActivity_MembersInjector implements MembersInjector<GetCodeActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public GetCodeActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<GetCodeActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new GetCodeActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(GetCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(GetCodeActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
