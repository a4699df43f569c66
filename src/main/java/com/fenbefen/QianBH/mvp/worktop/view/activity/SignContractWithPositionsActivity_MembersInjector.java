/*
 * A Dagger members injector for SignContractWithPositionsActivity that fills two fields,
 * worktopPresenter and commonPresenter, each from its own provider. injectMembers checks for a
 * null activity and then sets both fields in that order. The two static methods each set one field
 * by itself and do no null check, so the caller must pass a non-null instance.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignContractWithPositionsActivity_MembersInjector implements MembersInjector<SignContractWithPositionsActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SignContractWithPositionsActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SignContractWithPositionsActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SignContractWithPositionsActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SignContractWithPositionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes the result of a separate get() call on its own provider, made at injection
    // time.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only worktopPresenter; commonPresenter keeps whatever value it already had.
   */
  public static void injectWorktopPresenter(SignContractWithPositionsActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter; worktopPresenter keeps whatever value it already had.
   */
  public static void injectCommonPresenter(SignContractWithPositionsActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
