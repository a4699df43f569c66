/*
 * Sets the two presenter fields of ManageOnlineFilesActivity from Dagger providers. The
 * constructor or create keeps one provider per field; injectMembers then calls get() on each and
 * writes the result into the activity, throwing NullPointerException for a null instance. The two
 * static methods each set one field, for code that injects fields one at a time.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOnlineFilesActivity_MembersInjector implements MembersInjector<ManageOnlineFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a static inject method
   * calls get().
   */
  public ManageOnlineFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ManageOnlineFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ManageOnlineFilesActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ManageOnlineFilesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written in this order each time injectMembers runs; whether get() returns a
    // new or shared presenter depends on the provider's scope.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(ManageOnlineFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(ManageOnlineFilesActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
