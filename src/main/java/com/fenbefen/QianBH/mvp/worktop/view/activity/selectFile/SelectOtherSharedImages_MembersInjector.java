/*
 * Assigns the injected worktopPresenter field of SelectOtherSharedImages from a Provider, asking
 * the Provider for a value on each injection. Whether that value is a new or a shared presenter
 * depends on how the Provider is bound.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOtherSharedImages_MembersInjector implements MembersInjector<SelectOtherSharedImages> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public SelectOtherSharedImages_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<SelectOtherSharedImages> create(
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new SelectOtherSharedImages_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(SelectOtherSharedImages instance) {
    // A null target is rejected up front with an explicit message, before any field write is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given Provider without needing an injector
   * instance.
   */
  public static void injectWorktopPresenter(SelectOtherSharedImages instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
