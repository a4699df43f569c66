/*
 * Dagger factory that yields a MinePresenter on each get(). It constructs the presenter with its
 * no-argument constructor and then runs MinePresenter_MembersInjector, so mineModel is already set
 * when the presenter reaches an activity.
 */
package com.fenbefen.QianBH.mvp.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  public MinePresenter_Factory(MembersInjector<MinePresenter> minePresenterMembersInjector) {
    this.minePresenterMembersInjector = minePresenterMembersInjector;
  }

  @Override
  public MinePresenter get() {
    // Every call builds a fresh presenter, and its injected fields are filled before it is
    // returned.
    return MembersInjectors.injectMembers(minePresenterMembersInjector, new MinePresenter());
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector) {
    return new MinePresenter_Factory(minePresenterMembersInjector);
  }
}
