/*
 * Fills the activity's injected signPresenter field from a provider, through either the instance
 * method injectMembers or the static injectSignPresenter; each call takes a fresh value from
 * provider.get().
 */
package com.fenbefen.QianBH.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContractActivity_MembersInjector implements MembersInjector<SearchContractActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  public SearchContractActivity_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<SearchContractActivity> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new SearchContractActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(SearchContractActivity instance) {
    // Rejects a null activity before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on the instance.
   */
  public static void injectSignPresenter(
      SearchContractActivity instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
