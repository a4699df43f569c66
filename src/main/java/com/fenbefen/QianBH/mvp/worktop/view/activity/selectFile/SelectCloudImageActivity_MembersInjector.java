/*
 * Implements Dagger's MembersInjector for SelectCloudImageActivity by storing a WorktopPresenter
 * taken from the held Provider in the activity's @Inject field. injectMembers throws on a null
 * activity. injectWorktopPresenter makes the same assignment without that check. The field is
 * package-private, so this class relies on sharing the activity's package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCloudImageActivity_MembersInjector implements MembersInjector<SelectCloudImageActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectCloudImageActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectCloudImageActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectCloudImageActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCloudImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() happens for each injected activity, so sharing of the presenter depends on the
    // Provider's binding.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(SelectCloudImageActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
