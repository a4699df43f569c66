/*
 * Supplies SignModelImpl objects to Dagger: get builds a new instance on every call and runs it
 * through the stored members injector before returning it.
 */
package com.fenbefen.QianBH.mvp.sign.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignModelImpl_Factory implements Factory<SignModelImpl> {
  private final MembersInjector<SignModelImpl> signModelImplMembersInjector;

  public SignModelImpl_Factory(MembersInjector<SignModelImpl> signModelImplMembersInjector) {
    this.signModelImplMembersInjector = signModelImplMembersInjector;
  }

  @Override
  public SignModelImpl get() {
    // injectMembers applies the injector to the new object and returns that same object.
    return MembersInjectors.injectMembers(
        signModelImplMembersInjector, new SignModelImpl());
  }

  /**
   * create only wraps the injector and performs no injection itself.
   */
  public static Factory<SignModelImpl> create(
      MembersInjector<SignModelImpl> signModelImplMembersInjector) {
    return new SignModelImpl_Factory(signModelImplMembersInjector);
  }
}
