/*
 * Sets the activity's two @Inject presenter fields from the providers given at construction.
 * injectMembers sets both fields, and the static helpers set one field each.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChooseShareFilesActivity_MembersInjector implements MembersInjector<MultiChooseShareFilesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public MultiChooseShareFilesActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<MultiChooseShareFilesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new MultiChooseShareFilesActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChooseShareFilesActivity instance) {
    // A null target fails before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again. Whether the same presenter comes back depends on how the
    // provider is scoped.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only this one field, with a provider passed in by the caller instead of the stored one.
   */
  public static void injectWorktopPresenter(MultiChooseShareFilesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(MultiChooseShareFilesActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
