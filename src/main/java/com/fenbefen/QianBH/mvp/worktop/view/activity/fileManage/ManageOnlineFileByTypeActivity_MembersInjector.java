/*
 * Dagger MembersInjector for ManageOnlineFileByTypeActivity that fills two presenter fields,
 * worktopPresenter and commonPresenter, from separately supplied providers. create builds the
 * injector. injectMembers rejects a null activity, then takes one instance from each provider and
 * writes worktopPresenter before commonPresenter. The two static inject methods let a caller set
 * either field on its own from a provider of its choosing.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOnlineFileByTypeActivity_MembersInjector
    implements MembersInjector<ManageOnlineFileByTypeActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public ManageOnlineFileByTypeActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ManageOnlineFileByTypeActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ManageOnlineFileByTypeActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ManageOnlineFileByTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection on each provider, so whether two activities share a
    // presenter depends on how the providers are scoped, not on this class.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(ManageOnlineFileByTypeActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(ManageOnlineFileByTypeActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
