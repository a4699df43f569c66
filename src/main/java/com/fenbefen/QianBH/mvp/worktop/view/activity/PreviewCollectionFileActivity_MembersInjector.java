/*
 * Sets the two presenter fields of PreviewCollectionFileActivity from Dagger Providers.
 * injectMembers fills both at once, and each static method fills a single field. The fields are
 * package-private, which lets this class in the same package assign them directly.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewCollectionFileActivity_MembersInjector implements MembersInjector<PreviewCollectionFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreviewCollectionFileActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider, Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PreviewCollectionFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider, Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreviewCollectionFileActivity_MembersInjector(commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewCollectionFileActivity instance) {
    // Rejects a null activity before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call asks the provider; whether it returns a shared or a new presenter depends on
    // how the provider is scoped.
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
