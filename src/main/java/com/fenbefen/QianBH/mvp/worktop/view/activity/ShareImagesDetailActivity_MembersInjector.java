/*
 * Fills the two injected presenter fields of ShareImagesDetailActivity from providers.
 * injectMembers checks the instance, then sets worktopPresenter and commonPresenter from a get()
 * on each provider; the two static methods each set a single field the same way. It writes the
 * package-private fields directly, so it must stay in the activity's package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    return new ShareImagesDetailActivity_MembersInjector(
        worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ShareImagesDetailActivity instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether the activity gets a shared or a fresh presenter
    // depends on the provider's scope.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      ShareImagesDetailActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      ShareImagesDetailActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
