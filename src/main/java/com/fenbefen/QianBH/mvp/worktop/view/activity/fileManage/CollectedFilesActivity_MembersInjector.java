/*
 * Puts a value from a Provider into the worktopPresenter field of a CollectedFilesActivity, either
 * for one instance through injectMembers or through the static helper.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedFilesActivity_MembersInjector
  implements MembersInjector<CollectedFilesActivity>
{
  private final Provider<WorktopPresenter> worktopPresenterProvider;
  
  public CollectedFilesActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider)
  {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }
  
  public static MembersInjector<CollectedFilesActivity> create(Provider<WorktopPresenter> provider)
  {
    return new CollectedFilesActivity_MembersInjector(provider);
  }
  
  /**
   * Same assignment as injectMembers but without the null check, for use by callers that already
   * hold a provider.
   */
  public static void injectWorktopPresenter(CollectedFilesActivity activity, Provider<WorktopPresenter> provider)
  {
    activity.worktopPresenter = provider.get();
  }
  
  @Override
  public void injectMembers(CollectedFilesActivity activity)
  {
    if (activity != null)
    {
      // Calls get() on the provider for each injection, and a null activity throws
      // NullPointerException instead of being skipped.
      activity.worktopPresenter = worktopPresenterProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
