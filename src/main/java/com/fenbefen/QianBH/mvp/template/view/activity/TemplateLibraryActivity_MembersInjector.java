/*
 * Sets the templatePresenter field of a TemplateLibraryActivity from a Dagger Provider. create
 * wraps a provider in this injector. injectMembers rejects a null activity and then writes the
 * field.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateLibraryActivity_MembersInjector implements MembersInjector<TemplateLibraryActivity> {
  private final Provider<TemplatePresenter> templatePresenterProvider;

  public TemplateLibraryActivity_MembersInjector(
      Provider<TemplatePresenter> templatePresenterProvider) {
    this.templatePresenterProvider = templatePresenterProvider;
  }

  public static MembersInjector<TemplateLibraryActivity> create(
      Provider<TemplatePresenter> templatePresenterProvider) {
    return new TemplateLibraryActivity_MembersInjector(templatePresenterProvider);
  }

  @Override
  public void injectMembers(TemplateLibraryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.templatePresenter = templatePresenterProvider.get();
  }

  /**
   * Does the same write as injectMembers but without the null check, so a null instance fails at
   * the field write. Each call asks the provider again.
   */
  public static void injectTemplatePresenter(TemplateLibraryActivity instance,
      Provider<TemplatePresenter> templatePresenterProvider) {
    instance.templatePresenter = templatePresenterProvider.get();
  }
}
