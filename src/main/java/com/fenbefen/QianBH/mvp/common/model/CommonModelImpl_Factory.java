/*
 * Supplies CommonModelImpl instances to the dependency injector. get() builds a new object each
 * time and runs the stored members injector on it before returning it. create() is the static way
 * to obtain this factory.
 */
package com.fenbefen.QianBH.mvp.common.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonModelImpl_Factory implements Factory<CommonModelImpl> {
  private final MembersInjector<CommonModelImpl> commonModelImplMembersInjector;

  public CommonModelImpl_Factory(MembersInjector<CommonModelImpl> commonModelImplMembersInjector) {
    this.commonModelImplMembersInjector = commonModelImplMembersInjector;
  }

  @Override
  public CommonModelImpl get() {
    // injectMembers returns the instance it was given once its members are injected, so each get()
    // call hands back a new, distinct model.
    return MembersInjectors.injectMembers(
        commonModelImplMembersInjector, new CommonModelImpl());
  }

  public static Factory<CommonModelImpl> create(
      MembersInjector<CommonModelImpl> commonModelImplMembersInjector) {
    return new CommonModelImpl_Factory(commonModelImplMembersInjector);
  }
}
