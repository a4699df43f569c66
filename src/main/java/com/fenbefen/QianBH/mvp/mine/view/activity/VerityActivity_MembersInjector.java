/*
 * Fills the minePresenter field of a VerityActivity with a fresh value from the given Provider.
 * injectMembers rejects a null instance, while the static injectMinePresenter sets the field
 * without that check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerityActivity_MembersInjector implements MembersInjector<VerityActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public VerityActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<VerityActivity> create(Provider<MinePresenter> minePresenterProvider) {
    return new VerityActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(VerityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the instance receives whatever the provider returns at
    // that moment.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(VerityActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
