/*
 * Assigns the @Inject signPresenter field of a ReviewManageContractActivity from a Provider.
 * injectMembers throws NullPointerException for a null activity. The static injectSignPresenter
 * does the same assignment without that check, and each call takes a new value from the provider's
 * get.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewManageContractActivity_MembersInjector implements MembersInjector<ReviewManageContractActivity> {
  /**
   * Kept for the injector's lifetime; get is called on it once per injection.
   */
  private final Provider<SignPresenter> signPresenterProvider;

  public ReviewManageContractActivity_MembersInjector(
      Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<ReviewManageContractActivity> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new ReviewManageContractActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewManageContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectSignPresenter(
      ReviewManageContractActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
