/*
 * Fills the activity's two presenter fields from providers stored at construction. injectMembers
 * sets both fields at once, and the static methods each set one field from a provider given by the
 * caller.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChooseShareImagesActivity_MembersInjector implements MembersInjector<MultiChooseShareImagesActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public MultiChooseShareImagesActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<MultiChooseShareImagesActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new MultiChooseShareImagesActivity_MembersInjector(commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChooseShareImagesActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Sets only this field, leaving worktopPresenter as it was.
   */
  public static void injectCommonPresenter(MultiChooseShareImagesActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(MultiChooseShareImagesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
