/*
 * Fills the worktopPresenter and commonPresenter fields of an UnsignedContractsActivity from two
 * Dagger providers, implementing MembersInjector. The providers are stored once at construction.
 * injectMembers reads a value from each and assigns it directly to the activity's package-visible
 * fields, and the static helpers set a single field the same way.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnsignedContractsActivity_MembersInjector implements MembersInjector<UnsignedContractsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public UnsignedContractsActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<UnsignedContractsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new UnsignedContractsActivity_MembersInjector(
        worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(UnsignedContractsActivity instance) {
    // A null activity is rejected before either provider is called, so no presenter is obtained
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check on the activity.
   */
  public static void injectWorktopPresenter(
      UnsignedContractsActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      UnsignedContractsActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
