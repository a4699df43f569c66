/*
 * Assigns VerifyPersonActivity's minePresenter field from a Provider, following Dagger's
 * MembersInjector contract.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPersonActivity_MembersInjector implements MembersInjector<VerifyPersonActivity> {
  /**
   * The provider is asked on every injection, so the instance returned depends on the provider's
   * scope.
   */
  private final Provider<MinePresenter> minePresenterProvider;

  public VerifyPersonActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<VerifyPersonActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new VerifyPersonActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPersonActivity instance) {
    // Injecting into null fails immediately with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static variant with the provider passed in. It does no null check before writing the field.
   */
  public static void injectMinePresenter(VerifyPersonActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
