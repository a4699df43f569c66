/*
 * Fills a SelectDirActivity's presenter field from the provider given at construction, through
 * either the injectMembers instance method or the static injectWorktopPresenter helper. The
 * provider is kept once and asked again on every call, so each injection stores whatever it
 * returns at that moment.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDirActivity_MembersInjector implements MembersInjector<SelectDirActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectDirActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectDirActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectDirActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDirActivity instance) {
    // A null activity fails fast here, before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance fails on the field
   * write.
   */
  public static void injectWorktopPresenter(SelectDirActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
