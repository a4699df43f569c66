/*
 * Dagger members injector that fills InputParamContractActivity's @Inject presenter field from a
 * Provider. create wraps the provider, and injectMembers rejects a null instance before assigning
 * the result of get(). The static injectWorktopPresenter assigns the same field for a given
 * instance, but without the null check.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputParamContractActivity_MembersInjector implements MembersInjector<InputParamContractActivity> {
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public InputParamContractActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<InputParamContractActivity> create(Provider<WorktopPresenter> worktopPresenterProvider) {
    return new InputParamContractActivity_MembersInjector(worktopPresenterProvider);
  }

  @Override
  public void injectMembers(InputParamContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly.
    // Each call takes a new get() result.
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectWorktopPresenter(InputParamContractActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
