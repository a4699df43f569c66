/*
 * Fills the two presenter fields of a MultiChooseCloudFilesActivity from Dagger providers. The
 * injector is built with both providers through create or the constructor. Each injectMembers call
 * then takes one value from each provider, while the static inject methods each set a single
 * field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChooseCloudFilesActivity_MembersInjector
    implements MembersInjector<MultiChooseCloudFilesActivity> {
  /**
   * The provider is kept rather than a value, so each injection calls get() again; whether that
   * yields the same presenter depends on the provider's scope.
   */
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public MultiChooseCloudFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<MultiChooseCloudFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new MultiChooseCloudFilesActivity_MembersInjector(
        worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChooseCloudFilesActivity instance) {
    // A null target is rejected before any field write, so the error names the cause directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only worktopPresenter and leaves commonPresenter as it was; unlike injectMembers it does
   * no null check on instance.
   */
  public static void injectWorktopPresenter(
      MultiChooseCloudFilesActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      MultiChooseCloudFilesActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
