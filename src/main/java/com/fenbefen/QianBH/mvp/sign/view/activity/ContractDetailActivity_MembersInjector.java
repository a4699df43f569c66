/*
 * Sets ContractDetailActivity's sign presenter from a Provider. injectMembers throws
 * NullPointerException for a null activity before reading the provider. The static
 * injectSignPresenter sets the same field from a provider given at the call. The field must be set
 * before initView requests the contract detail.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDetailActivity_MembersInjector implements MembersInjector<ContractDetailActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  public ContractDetailActivity_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<ContractDetailActivity> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new ContractDetailActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailActivity instance) {
    // Checked first, so the provider is never consulted for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectSignPresenter(
      ContractDetailActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
