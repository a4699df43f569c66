/*
 * Supplies the undoPresenter field of UndoDetailActivity from a Dagger Provider by assigning the
 * package-visible field directly.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UndoDetailActivity_MembersInjector
    implements MembersInjector<UndoDetailActivity> {
  private final Provider<UndoPresenter> undoPresenterProvider;

  public UndoDetailActivity_MembersInjector(Provider<UndoPresenter> undoPresenterProvider) {
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<UndoDetailActivity> create(
      Provider<UndoPresenter> undoPresenterProvider) {
    return new UndoDetailActivity_MembersInjector(undoPresenterProvider);
  }

  @Override
  public void injectMembers(UndoDetailActivity instance) {
    // injectMembers rejects a null activity with a NullPointerException before touching the field;
    // the static injectUndoPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.undoPresenter = undoPresenterProvider.get();
  }

  public static void injectUndoPresenter(UndoDetailActivity instance,
      Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
