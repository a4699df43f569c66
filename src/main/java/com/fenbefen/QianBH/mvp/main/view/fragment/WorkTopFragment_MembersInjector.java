/*
 * Fills WorkTopFragment's worktopPresenter and undoPresenter fields from two Providers given at
 * construction. injectMembers rejects a null fragment with a NullPointerException, then sets the
 * worktop presenter before the undo presenter. Each static helper sets one field from its own
 * provider without the null check, so the fields can also be injected separately.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTopFragment_MembersInjector implements MembersInjector<WorkTopFragment> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<UndoPresenter> undoPresenterProvider;

  public WorkTopFragment_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<UndoPresenter> undoPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<WorkTopFragment> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<UndoPresenter> undoPresenterProvider) {
    return new WorkTopFragment_MembersInjector(worktopPresenterProvider, undoPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTopFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes one get() from its provider per injection, in this order.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.undoPresenter = undoPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      WorkTopFragment instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectUndoPresenter(
      WorkTopFragment instance, Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
