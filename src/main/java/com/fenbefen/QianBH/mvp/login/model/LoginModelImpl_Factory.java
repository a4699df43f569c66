/*
 * Supplies LoginModelImpl instances. Each get() builds a new object with the no-argument
 * constructor, runs the held members injector on it and returns it. create() is the static way to
 * wrap an injector.
 */
package com.fenbefen.QianBH.mvp.login.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModelImpl_Factory implements Factory<LoginModelImpl> {
  private final MembersInjector<LoginModelImpl> loginModelImplMembersInjector;

  public LoginModelImpl_Factory(MembersInjector<LoginModelImpl> loginModelImplMembersInjector) {
    this.loginModelImplMembersInjector = loginModelImplMembersInjector;
  }

  /**
   * Builds a new object on every call, so two get() calls never return the same instance.
   */
  @Override
  public LoginModelImpl get() {
    return MembersInjectors.injectMembers(
        loginModelImplMembersInjector, new LoginModelImpl());
  }

  public static Factory<LoginModelImpl> create(
      MembersInjector<LoginModelImpl> loginModelImplMembersInjector) {
    return new LoginModelImpl_Factory(loginModelImplMembersInjector);
  }
}
