/*
 * Fills DiyTemplatesActivity's two injected presenter fields from Dagger providers. injectMembers
 * sets both fields from one call each to get(), and the static helpers set one field at a time.
 * Whether get() returns a shared or a new presenter depends on how each provider is scoped.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiyTemplatesActivity_MembersInjector implements MembersInjector<DiyTemplatesActivity> {
  private final Provider<TemplatePresenter> templatePresenterProvider;
  private final Provider<CommonPresenter> commonPresenterProvider;

  public DiyTemplatesActivity_MembersInjector(
      Provider<TemplatePresenter> templatePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.templatePresenterProvider = templatePresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<DiyTemplatesActivity> create(
      Provider<TemplatePresenter> templatePresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new DiyTemplatesActivity_MembersInjector(
        templatePresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(DiyTemplatesActivity instance) {
    // Fails fast on a null target instead of leaving the presenters unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.templatePresenter = templatePresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectTemplatePresenter(
      DiyTemplatesActivity instance, Provider<TemplatePresenter> templatePresenterProvider) {
    instance.templatePresenter = templatePresenterProvider.get();
  }

  public static void injectCommonPresenter(
      DiyTemplatesActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
