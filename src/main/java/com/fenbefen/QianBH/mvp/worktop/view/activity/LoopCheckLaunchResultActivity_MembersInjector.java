/*
 * Fills LoopCheckLaunchResultActivity's two presenter fields, commonPresenter then
 * worktopPresenter, from the providers passed to the constructor or to create. injectMembers
 * rejects a null activity with an explicit message, while the two static helpers each set one
 * field with no null check. Each assignment calls get on its provider, so whether instances are
 * shared or fresh depends on that provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoopCheckLaunchResultActivity_MembersInjector
    implements MembersInjector<LoopCheckLaunchResultActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public LoopCheckLaunchResultActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<LoopCheckLaunchResultActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new LoopCheckLaunchResultActivity_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(LoopCheckLaunchResultActivity instance) {
    // The check runs before either field is written, so a null activity leaves neither provider
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter. A null instance fails on the field write rather than with
   * injectMembers' message.
   */
  public static void injectCommonPresenter(LoopCheckLaunchResultActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only worktopPresenter, under the same null behaviour as the other static helper.
   */
  public static void injectWorktopPresenter(LoopCheckLaunchResultActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
