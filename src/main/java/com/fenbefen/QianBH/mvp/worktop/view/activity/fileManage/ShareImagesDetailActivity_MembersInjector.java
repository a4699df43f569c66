/*
 * Fills the two presenter fields of ShareImagesDetailActivity from the Providers it is built with.
 * injectMembers sets both fields after rejecting a null instance, while the static helpers each
 * set one field and do no null check. Which presenter object a field receives is up to each
 * provider's get().
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The activity's presenter fields are not private, so this class can assign them directly.
 */
public final class ShareImagesDetailActivity_MembersInjector implements MembersInjector<ShareImagesDetailActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public ShareImagesDetailActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ShareImagesDetailActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ShareImagesDetailActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ShareImagesDetailActivity instance) {
    // A null instance fails at once with a message naming the cause, not with a bare dereference
    // later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from its own provider, one get() call per injection.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only the worktop presenter and does not check the instance for null.
   */
  public static void injectWorktopPresenter(ShareImagesDetailActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(ShareImagesDetailActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
