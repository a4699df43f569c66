/*
 * Dagger member injector that assigns FaceAuthActivity.commonPresenter from a Provider.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectCommonPresenter does no null check. Both call get() once per injection, so the provider's
 * scope decides whether activities share one presenter.
 */
package com.fenbefen.QianBH.mvp.common.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAuthActivity_MembersInjector
    implements MembersInjector<FaceAuthActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public FaceAuthActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {  
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<FaceAuthActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {  
    return new FaceAuthActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(FaceAuthActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(FaceAuthActivity instance, Provider<CommonPresenter> commonPresenterProvider) {  
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
