/*
 * Fills the minePresenter field of a SelectCompanySealActivity from the Provider this injector
 * holds; injectMembers rejects a null activity, and the static injectMinePresenter sets the field
 * from a provider the caller passes in, with no null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanySealActivity_MembersInjector implements MembersInjector<SelectCompanySealActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SelectCompanySealActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SelectCompanySealActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SelectCompanySealActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SelectCompanySealActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so whether the presenter is shared depends on
    // how that provider is bound.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(SelectCompanySealActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
