/*
 * Fills the undoPresenter field of a CompletedPlansActivity from an UndoPresenter provider, either
 * through the instance method injectMembers or through the static injectUndoPresenter.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompletedPlansActivity_MembersInjector
    implements MembersInjector<CompletedPlansActivity> {
  private final Provider<UndoPresenter> undoPresenterProvider;

  public CompletedPlansActivity_MembersInjector(Provider<UndoPresenter> undoPresenterProvider) {
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<CompletedPlansActivity> create(
      Provider<UndoPresenter> undoPresenterProvider) {
    return new CompletedPlansActivity_MembersInjector(undoPresenterProvider);
  }

  @Override
  public void injectMembers(CompletedPlansActivity instance) {
    // Fails early with a clear message instead of a bare null dereference on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; whether that yields a new or a shared presenter is up to the
    // provider.
    instance.undoPresenter = undoPresenterProvider.get();
  }

  public static void injectUndoPresenter(
      CompletedPlansActivity instance, Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
