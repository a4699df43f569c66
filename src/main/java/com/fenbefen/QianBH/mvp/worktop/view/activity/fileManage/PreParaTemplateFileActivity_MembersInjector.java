/*
 * Injects the two presenter fields of PreParaTemplateFileActivity from providers. Each injection
 * calls the providers' get, so whether the presenters are shared or newly built depends on how the
 * providers are bound.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreParaTemplateFileActivity_MembersInjector implements MembersInjector<PreParaTemplateFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreParaTemplateFileActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  /**
   * Returns an injector bound to the given providers; it is equivalent to calling the constructor.
   */
  public static MembersInjector<PreParaTemplateFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreParaTemplateFileActivity_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider);
  }

  @Override
  public void injectMembers(PreParaTemplateFileActivity instance) {
    // A null target fails at once with a NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * The static variants each set a single field, for callers that inject the presenters one at a
   * time.
   */
  public static void injectCommonPresenter(
      PreParaTemplateFileActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectWorktopPresenter(
      PreParaTemplateFileActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
