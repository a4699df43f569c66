/*
 * Fills the minePresenter field of a VerityTypeActivity from the given Provider. The activity
 * calls this through activityComponent.inject in injectActivity, so the presenter is set before
 * initView uses it. injectMembers rejects a null instance; the static injectMinePresenter does not
 * check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerityTypeActivity_MembersInjector implements MembersInjector<VerityTypeActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public VerityTypeActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<VerityTypeActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new VerityTypeActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(VerityTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider instead of reusing an earlier one.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(VerityTypeActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
