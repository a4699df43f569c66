/*
 * Fills the two presenter fields of a SearchAllActivity from the Dagger providers held by this
 * injector. The providers are handed in once, through create or the constructor, and injectMembers
 * reads both of them on every call. The static helpers each set a single field from a provider
 * passed in by the caller.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllActivity_MembersInjector implements MembersInjector<SearchAllActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SearchAllActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SearchAllActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SearchAllActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAllActivity instance) {
    // A null target fails here at once with a NullPointerException, rather than later at a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check, so a null instance fails at the
   * field assignment.
   */
  public static void injectWorktopPresenter(SearchAllActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(SearchAllActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
