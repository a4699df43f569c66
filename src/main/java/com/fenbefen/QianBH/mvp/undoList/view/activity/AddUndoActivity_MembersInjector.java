/*
 * Puts an UndoPresenter from a provider into AddUndoActivity's injected field. Every injection
 * calls get() once, so whether screens share one presenter depends on that provider.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUndoActivity_MembersInjector implements MembersInjector<AddUndoActivity> {
  private final Provider<UndoPresenter> undoPresenterProvider;

  public AddUndoActivity_MembersInjector(Provider<UndoPresenter> undoPresenterProvider) {
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<AddUndoActivity> create(
      Provider<UndoPresenter> undoPresenterProvider) {
    return new AddUndoActivity_MembersInjector(undoPresenterProvider);
  }

  @Override
  public void injectMembers(AddUndoActivity instance) {
    // A null target fails here, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.undoPresenter = undoPresenterProvider.get();
  }

  /**
   * Does the same assignment for a caller that has its own provider, but without the null check.
   */
  public static void injectUndoPresenter(
      AddUndoActivity instance, Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
