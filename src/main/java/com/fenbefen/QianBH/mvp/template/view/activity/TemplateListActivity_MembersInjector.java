/*
 * Sets the templatePresenter field of a TemplateListActivity from a Dagger Provider. create builds
 * this injector around a provider. injectMembers rejects a null activity before writing the field.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateListActivity_MembersInjector implements MembersInjector<TemplateListActivity> {
  private final Provider<TemplatePresenter> templatePresenterProvider;

  public TemplateListActivity_MembersInjector(
      Provider<TemplatePresenter> templatePresenterProvider) {
    this.templatePresenterProvider = templatePresenterProvider;
  }

  public static MembersInjector<TemplateListActivity> create(
      Provider<TemplatePresenter> templatePresenterProvider) {
    return new TemplateListActivity_MembersInjector(templatePresenterProvider);
  }

  @Override
  public void injectMembers(TemplateListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.templatePresenter = templatePresenterProvider.get();
  }

  /**
   * Matches injectMembers without its null check, so a null instance fails at the write. Each call
   * asks the provider again.
   */
  public static void injectTemplatePresenter(TemplateListActivity instance,
      Provider<TemplatePresenter> templatePresenterProvider) {
    instance.templatePresenter = templatePresenterProvider.get();
  }
}
