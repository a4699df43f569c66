/*
 * Fills the two @Inject presenter fields of PreviewShareFileActivity from Dagger Provider objects.
 * injectMembers sets both fields together, while the static helpers each set a single field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewShareFileActivity_MembersInjector implements MembersInjector<PreviewShareFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreviewShareFileActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PreviewShareFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreviewShareFileActivity_MembersInjector(commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewShareFileActivity instance) {
    // A null activity fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on each provider, and whether that returns a shared instance
    // depends on how the provider is scoped.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Same effect as injectMembers for this one field, but with no null check on the instance.
   */
  public static void injectCommonPresenter(PreviewShareFileActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(PreviewShareFileActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
