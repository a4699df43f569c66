/*
 * Fills OperateWaiCheckContractActivity's three presenter fields from providers. The constructor
 * and create only store one provider for each field. injectMembers reads all three providers and
 * writes the fields, and the static methods each set a single field from a given provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateWaiCheckContractActivity_MembersInjector implements MembersInjector<OperateWaiCheckContractActivity> {
  /**
   * Held without being called until injection, so the presenter comes from the provider at the
   * moment injectMembers runs.
   */
  private final Provider<WorktopPresenter> worktopPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public OperateWaiCheckContractActivity_MembersInjector(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.worktopPresenterProvider = worktopPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<OperateWaiCheckContractActivity> create(
      Provider<WorktopPresenter> worktopPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new OperateWaiCheckContractActivity_MembersInjector(worktopPresenterProvider, commonPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(OperateWaiCheckContractActivity instance) {
    // Rejects a null target with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider's get() returns at this call; whether that object is
    // new or shared depends on the provider.
    instance.worktopPresenter = worktopPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets one field on its own, leaving the other two untouched.
   */
  public static void injectWorktopPresenter(OperateWaiCheckContractActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(OperateWaiCheckContractActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(OperateWaiCheckContractActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
