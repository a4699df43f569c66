/*
 * Sets SetManagerActivity's injected MinePresenter field from a provider, either through
 * injectMembers or through the static helper. Each call asks the provider again for an instance.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetManagerActivity_MembersInjector
    implements MembersInjector<SetManagerActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SetManagerActivity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SetManagerActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SetManagerActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SetManagerActivity instance) {
    // A null target is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      SetManagerActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
