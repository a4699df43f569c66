/*
 * Dagger members injector for AddManagerActivity: it fills the activity's minePresenter field from
 * the provider it was created with.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddManagerActivity_MembersInjector implements MembersInjector<AddManagerActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AddManagerActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AddManagerActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AddManagerActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AddManagerActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once, so whether activities share one presenter depends on the
    // provider.
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMinePresenter(
      AddManagerActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
