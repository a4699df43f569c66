/*
 * Builds SignPresenter instances for Dagger. Each get() creates a new presenter and runs the
 * members injector on it, so signModel is set before the instance is returned.
 */
package com.fenbefen.QianBH.mvp.sign.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignPresenter_Factory implements Factory<SignPresenter> {
  private final MembersInjector<SignPresenter> signPresenterMembersInjector;

  public SignPresenter_Factory(MembersInjector<SignPresenter> signPresenterMembersInjector) {
    this.signPresenterMembersInjector = signPresenterMembersInjector;
  }

  @Override
  public SignPresenter get() {
    // No instance is cached here; each call yields a new presenter with its own injection.
    return MembersInjectors.injectMembers(
        signPresenterMembersInjector, new SignPresenter());
  }

  public static Factory<SignPresenter> create(
      MembersInjector<SignPresenter> signPresenterMembersInjector) {
    return new SignPresenter_Factory(signPresenterMembersInjector);
  }
}
