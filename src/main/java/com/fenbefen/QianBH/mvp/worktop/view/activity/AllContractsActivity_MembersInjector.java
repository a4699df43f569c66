/*
 * Supplies AllContractsActivity with its WorktopPresenter and CommonPresenter, each taken from its
 * own provider given at construction.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllContractsActivity_MembersInjector implements MembersInjector<AllContractsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public AllContractsActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<AllContractsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new AllContractsActivity_MembersInjector(
        worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(AllContractsActivity instance) {
    // A null activity fails right away with a NullPointerException, before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, worktopPresenter first, each with its own provider.get()
    // call, so sharing instances depends on the providers.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only worktopPresenter, with no null check on the activity.
   */
  public static void injectWorktopPresenter(
      AllContractsActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter, again with no null check; each static helper can be used on its
   * own.
   */
  public static void injectCommonPresenter(
      AllContractsActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
