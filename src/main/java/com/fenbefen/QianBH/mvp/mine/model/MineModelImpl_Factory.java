/*
 * Dagger factory that produces a MineModelImpl on each get(). It builds the instance with the
 * no-argument constructor and then passes it through the supplied members injector, so any
 * injected fields are filled before the caller sees it.
 */
package com.fenbefen.QianBH.mvp.mine.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineModelImpl_Factory implements Factory<MineModelImpl> {
  private final MembersInjector<MineModelImpl> mineModelImplMembersInjector;

  public MineModelImpl_Factory(MembersInjector<MineModelImpl> mineModelImplMembersInjector) {
    this.mineModelImplMembersInjector = mineModelImplMembersInjector;
  }

  @Override
  public MineModelImpl get() {
    // A new MineModelImpl is made on every call; injectMembers fills its fields and returns that
    // same instance.
    return MembersInjectors.injectMembers(mineModelImplMembersInjector, new MineModelImpl());
  }

  /**
   * Static entry point the Dagger component uses in place of the constructor.
   */
  public static Factory<MineModelImpl> create(
      MembersInjector<MineModelImpl> mineModelImplMembersInjector) {
    return new MineModelImpl_Factory(mineModelImplMembersInjector);
  }
}
