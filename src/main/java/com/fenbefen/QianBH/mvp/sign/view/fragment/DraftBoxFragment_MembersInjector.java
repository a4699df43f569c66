/*
 * Supplies a DraftBoxFragment's SignPresenter field from a Dagger Provider, calling get once per
 * injection. Whether fragments share one presenter or get fresh ones therefore depends on the
 * provider's scope.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftBoxFragment_MembersInjector
    implements MembersInjector<DraftBoxFragment> {
  private final Provider<SignPresenter> signPresenterProvider;

  public DraftBoxFragment_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<DraftBoxFragment> create(
      Provider<SignPresenter> signPresenterProvider) {
    return new DraftBoxFragment_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(DraftBoxFragment instance) {
    // A null instance is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
  }

  /**
   * This static form injects that single field from any provider, with no null check on the
   * instance.
   */
  public static void injectSignPresenter(
      DraftBoxFragment instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
