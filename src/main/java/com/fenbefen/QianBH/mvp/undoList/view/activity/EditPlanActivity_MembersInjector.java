/*
 * Fills the undoPresenter field of an EditPlanActivity from a Dagger provider. injectMembers
 * throws NullPointerException for a null activity before it assigns anything, while the static
 * injectUndoPresenter assigns without that check. Each call asks the provider for a presenter
 * through get(), so whether activities share one presenter depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPlanActivity_MembersInjector implements MembersInjector<EditPlanActivity> {
  private final Provider<UndoPresenter> undoPresenterProvider;

  public EditPlanActivity_MembersInjector(Provider<UndoPresenter> undoPresenterProvider) {
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<EditPlanActivity> create(
      Provider<UndoPresenter> undoPresenterProvider) {
    return new EditPlanActivity_MembersInjector(undoPresenterProvider);
  }

  @Override
  public void injectMembers(EditPlanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must be visible in this package; the activity can use
    // it only after injection has run.
    instance.undoPresenter = undoPresenterProvider.get();
  }

  public static void injectUndoPresenter(EditPlanActivity instance,
      Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
