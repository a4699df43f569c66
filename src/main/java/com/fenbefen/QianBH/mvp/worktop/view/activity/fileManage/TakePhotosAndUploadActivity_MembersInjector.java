/*
 * Fills the activity's injected presenter field from a provider. The instance method checks for
 * null first; the static variant writes the field directly.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotosAndUploadActivity_MembersInjector implements MembersInjector<TakePhotosAndUploadActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public TakePhotosAndUploadActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<TakePhotosAndUploadActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new TakePhotosAndUploadActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(TakePhotosAndUploadActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; whether that is a new presenter depends on how
    // the provider is scoped.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectWorktopPresenter(TakePhotosAndUploadActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
