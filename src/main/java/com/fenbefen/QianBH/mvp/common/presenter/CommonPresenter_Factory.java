/*
 * Builds CommonPresenter instances for the injection framework. get() calls the no-argument
 * constructor and then runs the stored members injector, which fills commonModel, so each
 * presenter it returns already has its model. The static create() is a shortcut for the
 * constructor.
 */
package com.fenbefen.QianBH.mvp.common.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  public CommonPresenter_Factory(MembersInjector<CommonPresenter> commonPresenterMembersInjector) {
    this.commonPresenterMembersInjector = commonPresenterMembersInjector;
  }

  @Override
  public CommonPresenter get() {
    return MembersInjectors.injectMembers(
        commonPresenterMembersInjector, new CommonPresenter());
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector) {
    return new CommonPresenter_Factory(commonPresenterMembersInjector);
  }
}
