/*
 * Fills PreviewCollectionFileActivity's two presenter fields, CommonPresenter and
 * WorktopPresenter, from the Providers held since construction. injectMembers checks the activity
 * for null and then sets both fields. Each static helper sets one field from a provider the caller
 * passes in, with no null check. Every assignment calls get() again, so whether activities share
 * presenter instances depends on each provider's scope.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewCollectionFileActivity_MembersInjector implements MembersInjector<PreviewCollectionFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreviewCollectionFileActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PreviewCollectionFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreviewCollectionFileActivity_MembersInjector(commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewCollectionFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a provider that throws on the first leaves the second
    // unset.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(PreviewCollectionFileActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(PreviewCollectionFileActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
