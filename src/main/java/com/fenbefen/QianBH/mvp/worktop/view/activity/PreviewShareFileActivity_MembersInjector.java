/*
 * Fills the two @Inject presenter fields of PreviewShareFileActivity. It holds one Provider per
 * field, and injectMembers pulls a value from each and assigns it straight to the activity's
 * package-visible fields. The constructor and create only store the providers, so no value is
 * fetched until injection. The static inject methods set one field each for callers that need only
 * that field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
    return new PreviewShareFileActivity_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewShareFileActivity instance) {
    // A null target fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      PreviewShareFileActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      PreviewShareFileActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
