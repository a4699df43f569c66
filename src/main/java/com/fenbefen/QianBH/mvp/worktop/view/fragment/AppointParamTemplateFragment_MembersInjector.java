/*
 * Fills the two presenter fields of an AppointParamTemplateFragment from Dagger providers.
 * injectMembers pulls one object from each provider and writes it straight into the fragment's
 * package-visible fields. The static inject helpers each set a single field from a provider the
 * caller passes in. The providers are kept from construction, so get is called on them anew at
 * every injection rather than reusing an earlier object.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointParamTemplateFragment_MembersInjector
    implements MembersInjector<AppointParamTemplateFragment> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public AppointParamTemplateFragment_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  /**
   * Factory that matches the constructor but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AppointParamTemplateFragment> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new AppointParamTemplateFragment_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(AppointParamTemplateFragment instance) {
    // A null fragment fails at once with a clear message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      AppointParamTemplateFragment instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      AppointParamTemplateFragment instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
