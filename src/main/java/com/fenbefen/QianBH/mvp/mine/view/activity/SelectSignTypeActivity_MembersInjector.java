/*
 * Dagger injector that fills SelectSignTypeActivity's minePresenter field from a Provider.
 * injectMembers and the static injectMinePresenter both call get() on every use, so whether the
 * same presenter comes back depends on how the provider is scoped.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSignTypeActivity_MembersInjector implements MembersInjector<SelectSignTypeActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SelectSignTypeActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SelectSignTypeActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SelectSignTypeActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SelectSignTypeActivity instance) {
    // Stops early on a null instance with a clear message, rather than failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      SelectSignTypeActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
