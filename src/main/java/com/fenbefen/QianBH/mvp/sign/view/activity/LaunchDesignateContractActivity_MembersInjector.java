/*
 * Fills the signPresenter field of a LaunchDesignateContractActivity from a Dagger Provider.
 * create wraps the provider in an injector, and injectMembers asks the provider for a
 * SignPresenter on each call and writes it into the activity. The static injectSignPresenter does
 * the same write without the null check.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchDesignateContractActivity_MembersInjector
    implements MembersInjector<LaunchDesignateContractActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  public LaunchDesignateContractActivity_MembersInjector(
      Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<LaunchDesignateContractActivity> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new LaunchDesignateContractActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchDesignateContractActivity instance) {
    // A null activity is rejected with an explicit message before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectSignPresenter(
      LaunchDesignateContractActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
