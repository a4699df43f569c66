/*
 * Assigns CompanyTemplatesActivity's two presenter fields from their Providers, which is why those
 * fields are package-private. injectMembers sets both at once, while the static helpers set one
 * field each without any null check. Each injection draws a fresh get() from its provider, so
 * whether the activity shares a presenter with other screens is decided by the provider.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyTemplatesActivity_MembersInjector
    implements MembersInjector<CompanyTemplatesActivity> {
  private final Provider<TemplatePresenter> templatePresenterProvider;
  private final Provider<CommonPresenter> commonPresenterProvider;

  public CompanyTemplatesActivity_MembersInjector(
      Provider<TemplatePresenter> templatePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.templatePresenterProvider = templatePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<CompanyTemplatesActivity> create(
      Provider<TemplatePresenter> templatePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new CompanyTemplatesActivity_MembersInjector(
        templatePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyTemplatesActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // After this call both commonPresenter and templatePresenter are set, which getTemplates,
    // getFileInfo and addTemplate all need.
    instance.templatePresenter = templatePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectTemplatePresenter(
      CompanyTemplatesActivity instance, Provider<TemplatePresenter> templatePresenterProvider) {
    instance.templatePresenter = templatePresenterProvider.get();
  }

  public static void injectCommonPresenter(
      CompanyTemplatesActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
