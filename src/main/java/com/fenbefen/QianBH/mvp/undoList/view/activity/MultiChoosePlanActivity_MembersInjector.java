/*
 * Fills the undoPresenter field of a MultiChoosePlanActivity from a Dagger provider. injectMembers
 * rejects a null activity with NullPointerException before it assigns, while the static
 * injectUndoPresenter assigns without that check. Each call takes a presenter from the provider's
 * get(), so whether activities share one depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChoosePlanActivity_MembersInjector implements MembersInjector<MultiChoosePlanActivity> {
  private final Provider<UndoPresenter> undoPresenterProvider;

  public MultiChoosePlanActivity_MembersInjector(Provider<UndoPresenter> undoPresenterProvider) {
    this.undoPresenterProvider = undoPresenterProvider;
  }

  public static MembersInjector<MultiChoosePlanActivity> create(
      Provider<UndoPresenter> undoPresenterProvider) {
    return new MultiChoosePlanActivity_MembersInjector(undoPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChoosePlanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity must have this field set before initView calls onRefresh, which sends requests
    // through the presenter.
    instance.undoPresenter = undoPresenterProvider.get();
  }

  public static void injectUndoPresenter(MultiChoosePlanActivity instance,
      Provider<UndoPresenter> undoPresenterProvider) {
    instance.undoPresenter = undoPresenterProvider.get();
  }
}
