/*
 * Sets both injected presenter fields of PreviewParamTemplateActivity, commonPresenter and
 * worktopPresenter, from their Providers. injectMembers fills both at once, while the two static
 * methods each assign a single field. The fields are package-visible, which lets this class in the
 * same package assign them directly. Each assignment takes a value from its provider at the moment
 * of the call.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewParamTemplateActivity_MembersInjector
    implements MembersInjector<PreviewParamTemplateActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<WorktopPresenter> worktopPresenterProvider;

  public PreviewParamTemplateActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.worktopPresenterProvider = worktopPresenterProvider;
  }

  public static MembersInjector<PreviewParamTemplateActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    return new PreviewParamTemplateActivity_MembersInjector(
        commonPresenterProvider, worktopPresenterProvider);
  }

  /**
   * A null activity throws NullPointerException before either field is set; otherwise
   * commonPresenter is assigned first, then worktopPresenter.
   */
  @Override
  public void injectMembers(PreviewParamTemplateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.worktopPresenter = worktopPresenterProvider.get();
  }

  /**
   * Assigns only commonPresenter and does no null check.
   */
  public static void injectCommonPresenter(PreviewParamTemplateActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Assigns only worktopPresenter and does no null check.
   */
  public static void injectWorktopPresenter(PreviewParamTemplateActivity instance,
      Provider<WorktopPresenter> worktopPresenterProvider) {
    instance.worktopPresenter = worktopPresenterProvider.get();
  }
}
