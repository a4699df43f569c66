/*
 * Fills the two presenter fields of PreCloudFileActivity from Dagger Providers. The constructor,
 * reached through create, stores the providers; injectMembers takes one instance from each
 * provider and assigns both fields, while the static methods set one field each from a given
 * provider. Direct field assignment works because the fields are package-private and this class
 * shares their package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreCloudFileActivity_MembersInjector implements MembersInjector<PreCloudFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreCloudFileActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PreCloudFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreCloudFileActivity_MembersInjector(commonPresenterProvider, worktopPresenterProvider);
  }

  /**
   * Rejects a null target before any provider is touched; get() is called on every injection, so
   * whether two activities share a presenter depends on the provider's scope.
   */
  @Override
  public void injectMembers(PreCloudFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter, leaving worktopPresenter as it was.
   */
  public static void injectCommonPresenter(PreCloudFileActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(PreCloudFileActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
