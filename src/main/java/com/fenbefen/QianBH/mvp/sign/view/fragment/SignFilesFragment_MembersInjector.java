/*
 * Fills the injected SignPresenter field of a SignFilesFragment from a provider. injectMembers
 * rejects a null fragment and then takes one presenter from the provider for each call. The static
 * injectSignPresenter does the same assignment without the null check.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFilesFragment_MembersInjector implements MembersInjector<SignFilesFragment> {
  /**
   * Asked once per injection, so whether fragments share a presenter depends on the provider's
   * scope.
   */
  private final Provider<SignPresenter> signPresenterProvider;

  public SignFilesFragment_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<SignFilesFragment> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new SignFilesFragment_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(SignFilesFragment instance) {
    // Fails fast with a clear message instead of a bare dereference error on the assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but a null instance throws on the field write instead.
   */
  public static void injectSignPresenter(
      SignFilesFragment instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
