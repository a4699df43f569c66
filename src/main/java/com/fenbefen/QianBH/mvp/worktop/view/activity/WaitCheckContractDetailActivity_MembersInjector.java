/*
 * Fills the two presenter fields of WaitCheckContractDetailActivity from Dagger providers. create
 * and the constructor keep the providers, and injectMembers calls get() on each one and assigns
 * the results straight into the package-visible fields. The static helpers do the same for one
 * field at a time.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitCheckContractDetailActivity_MembersInjector
    implements MembersInjector<WaitCheckContractDetailActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public WaitCheckContractDetailActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<WaitCheckContractDetailActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new WaitCheckContractDetailActivity_MembersInjector(
        worktopPresenterProvider, commonPresenterProvider);}

  @Override
  public void injectMembers(WaitCheckContractDetailActivity instance) {
    // A null target fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only the worktop presenter and leaves the other field untouched; injectCommonPresenter
   * below does the same for the common presenter.
   */
  public static void injectWorktopPresenter(
      WaitCheckContractDetailActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      WaitCheckContractDetailActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
