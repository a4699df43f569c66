/*
 * Fills the worktopPresenter and commonPresenter fields of a WaitCheckContractsActivity, as
 * Dagger's MembersInjector, using two Providers given at construction. injectMembers rejects a
 * null activity and then takes one instance from each provider. The static inject methods set a
 * single field from a provider passed in the call.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitCheckContractsActivity_MembersInjector
    implements MembersInjector<WaitCheckContractsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public WaitCheckContractsActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<WaitCheckContractsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new WaitCheckContractsActivity_MembersInjector(
        worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(WaitCheckContractsActivity instance) {
    // A null target is rejected before either provider is asked, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether activities share one presenter depends on how each
    // Provider is scoped.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters have no null check, so a null instance fails with
   * NullPointerException at the field write.
   */
  public static void injectWorktopPresenter(
      WaitCheckContractsActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      WaitCheckContractsActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
