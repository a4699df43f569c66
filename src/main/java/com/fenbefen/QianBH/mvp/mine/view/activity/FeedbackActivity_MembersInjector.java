/*
 * Assigns a FeedbackActivity's presenter field from a Provider, following Dagger's MembersInjector
 * contract. The instance method rejects a null activity with a NullPointerException. The static
 * injectMinePresenter makes the same assignment without that check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new FeedbackActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on how the provider is scoped.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      FeedbackActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
