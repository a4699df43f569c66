/*
 * Supplies the company members screen with its presenter: a Provider is held from construction,
 * and each injection asks it for a MinePresenter and writes that into the activity's
 * package-visible field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMembersActivity_MembersInjector
    implements MembersInjector<CompanyMembersActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyMembersActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyMembersActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyMembersActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMembersActivity instance) {
    // Rejects a null activity before touching it, so a missing instance fails here with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment for callers that pass the provider directly; unlike
   * injectMembers it has no null check.
   */
  public static void injectMinePresenter(
      CompanyMembersActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
