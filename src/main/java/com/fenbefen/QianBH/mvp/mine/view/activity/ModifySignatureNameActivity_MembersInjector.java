/*
 * Sets the MinePresenter field of ModifySignatureNameActivity from a Provider. create wraps the
 * provider in an injector, and injectMembers or the static injectMinePresenter does the
 * assignment, calling get() on the provider each time.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySignatureNameActivity_MembersInjector implements MembersInjector<ModifySignatureNameActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public ModifySignatureNameActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<ModifySignatureNameActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new ModifySignatureNameActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(ModifySignatureNameActivity instance) {
    // A null activity fails here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, for callers that hold only a provider.
   */
  public static void injectMinePresenter(ModifySignatureNameActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
