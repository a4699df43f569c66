/*
 * Sets SignPresenter's signModel field from a Provider, either through injectMembers or the static
 * injectSignModel. Both call signModelProvider.get() once per injection, so whether presenters
 * share one model depends on the provider.
 */
package com.fenbefen.QianBH.mvp.sign.presenter;

import com.fenbefen.QianBH.mvp.sign.model.SignModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPresenter_MembersInjector implements MembersInjector<SignPresenter> {
  private final Provider<SignModelImpl> signModelProvider;

  public SignPresenter_MembersInjector(Provider<SignModelImpl> signModelProvider) {
    this.signModelProvider = signModelProvider;
  }

  public static MembersInjector<SignPresenter> create(
      Provider<SignModelImpl> signModelProvider) {
    return new SignPresenter_MembersInjector(signModelProvider);
  }

  @Override
  public void injectMembers(SignPresenter instance) {
    // A null instance fails at once with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signModel = signModelProvider.get();
  }

  /**
   * Unlike injectMembers this helper has no null check, so a null instance gives a plain
   * NullPointerException at the assignment.
   */
  public static void injectSignModel(SignPresenter instance, Provider<SignModelImpl> signModelProvider) {
    instance.signModel = signModelProvider.get();
  }
}
