/*
 * Supplies LoopCheckSignResultActivity with its CommonPresenter by writing the package-visible
 * field directly from a Provider. injectMembers rejects a null activity with NullPointerException.
 * The static injectCommonPresenter makes the same assignment without that check. Each injection
 * calls the provider's get once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoopCheckSignResultActivity_MembersInjector implements MembersInjector<LoopCheckSignResultActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public LoopCheckSignResultActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<LoopCheckSignResultActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new LoopCheckSignResultActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(LoopCheckSignResultActivity instance) {
    // Failing here stops the presenter from being written when no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(LoopCheckSignResultActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
