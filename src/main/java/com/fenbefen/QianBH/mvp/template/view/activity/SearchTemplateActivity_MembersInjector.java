/*
 * Sets the templatePresenter field of a SearchTemplateActivity from a Dagger Provider. create
 * wraps a provider in this injector. injectMembers rejects a null activity and then writes the
 * field.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTemplateActivity_MembersInjector implements MembersInjector<SearchTemplateActivity> {
  private final Provider<TemplatePresenter> templatePresenterProvider;

  public SearchTemplateActivity_MembersInjector(Provider<TemplatePresenter> templatePresenterProvider) {
    this.templatePresenterProvider = templatePresenterProvider;
  }

  public static MembersInjector<SearchTemplateActivity> create(
      Provider<TemplatePresenter> templatePresenterProvider) {
    return new SearchTemplateActivity_MembersInjector(templatePresenterProvider);
  }

  @Override
  public void injectMembers(SearchTemplateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.templatePresenter = templatePresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers but without the null check, so a null instance
   * fails at the write itself. Each call asks the provider again.
   */
  public static void injectTemplatePresenter(SearchTemplateActivity instance,
      Provider<TemplatePresenter> templatePresenterProvider) {
    instance.templatePresenter = templatePresenterProvider.get();
  }
}
