/*
 * Fills UndoFragment's undoPresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectUndoPresenter assigns the field
 * without that check.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UndoFragment_MembersInjector implements MembersInjector<UndoFragment> {
  private final Provider<UndoPresenter> undoPresenterProvider;

  public UndoFragment_MembersInjector(Provider<UndoPresenter> undoPresenterProvider) {
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<UndoFragment> create(
      Provider<UndoPresenter> undoPresenterProvider) {
    return new UndoFragment_MembersInjector(undoPresenterProvider);
  }

  @Override
  public void injectMembers(UndoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; whether the presenter is shared or new depends on the
    // provider's scope.
    instance.undoPresenter = undoPresenterProvider.get();
  }

  public static void injectUndoPresenter(
      UndoFragment instance, Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
