/*
 * Fills CheckOtherContractsActivity's two presenter fields from Dagger providers. The constructor
 * or create() stores the providers; injectMembers takes one instance from each and writes it into
 * the activity's package-visible fields. That has to happen before initView sends any request
 * through worktopPresenter. Each static inject method sets a single field from the provider it is
 * given.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOtherContractsActivity_MembersInjector implements MembersInjector<CheckOtherContractsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public CheckOtherContractsActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<CheckOtherContractsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new CheckOtherContractsActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(CheckOtherContractsActivity instance) {
    // Rejects a null target with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The binding behind each provider decides whether get() returns a new or a shared instance.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(CheckOtherContractsActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(CheckOtherContractsActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
