/*
 * Puts values from two Providers into the commonPresenter and worktopPresenter fields of a
 * DownloadFileActivity, either together through injectMembers or one at a time through the static
 * helpers.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFileActivity_MembersInjector
  implements MembersInjector<DownloadFileActivity>
{
  /**
   * One provider per injected field, held for the life of this injector and queried on every
   * injection.
   */
  private final Provider<CommonPresenter> commonPresenterProvider;
  private final Provider<WorktopPresenter> worktopPresenterProvider;
  
  public DownloadFileActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider, Provider<WorktopPresenter> worktopPresenterProvider)
  {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }
  
  public static MembersInjector<DownloadFileActivity> create(Provider<CommonPresenter> commonProvider, Provider<WorktopPresenter> worktopProvider)
  {
    return new DownloadFileActivity_MembersInjector(commonProvider, worktopProvider);
  }
  
  /**
   * Sets only commonPresenter, with no null check on the activity.
   */
  public static void injectCommonPresenter(DownloadFileActivity activity, Provider<CommonPresenter> provider)
  {
    activity.commonPresenter = provider.get();
  }
  
  /**
   * Sets only worktopPresenter, with no null check on the activity.
   */
  public static void injectWorktopPresenter(DownloadFileActivity activity, Provider<WorktopPresenter> provider)
  {
    activity.worktopPresenter = provider.get();
  }
  
  @Override
  public void injectMembers(DownloadFileActivity activity)
  {
    if (activity != null)
    {
      // Both fields are filled from fresh get() calls, commonPresenter first, before control
      // returns.
      activity.commonPresenter = commonPresenterProvider.get();
      activity.worktopPresenter = worktopPresenterProvider.get();
      return;
    }
    // Reached only when the activity is null, and no field is touched in that case.
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
