/*
 * Sets the activity's @Inject WorktopPresenter field from a Provider; injectMembers rejects a null
 * instance, while the static injectWorktopPresenter assigns without that check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageTemplatesActivity_MembersInjector implements MembersInjector<ManageTemplatesActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public ManageTemplatesActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<ManageTemplatesActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new ManageTemplatesActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(ManageTemplatesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes the value the provider returns at that moment, so whether two activities
    // share one presenter depends on how the provider is bound.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(ManageTemplatesActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
