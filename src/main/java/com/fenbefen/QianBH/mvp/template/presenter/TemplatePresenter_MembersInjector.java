/*
 * Fills TemplatePresenter's templateModel field from a Provider, either through injectMembers,
 * which TemplatePresenter_Factory uses, or through the static injectTemplateModel for a single
 * field.
 */
package com.fenbefen.QianBH.mvp.template.presenter;

import com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatePresenter_MembersInjector
    implements MembersInjector<TemplatePresenter> {
  private final Provider<TemplateModelImpl> templateModelProvider;

  public TemplatePresenter_MembersInjector(Provider<TemplateModelImpl> templateModelProvider) {
    this.templateModelProvider = templateModelProvider;
  }

  public static MembersInjector<TemplatePresenter> create(
      Provider<TemplateModelImpl> templateModelProvider) {
    return new TemplatePresenter_MembersInjector(templateModelProvider);
  }

  @Override
  public void injectMembers(TemplatePresenter instance) {
    // A null instance is rejected up front with a NullPointerException; the static helper below
    // has no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on every injection, so whether presenters share a model is decided by
    // the provider.
    instance.templateModel = templateModelProvider.get();
  }

  public static void injectTemplateModel(
      TemplatePresenter instance, Provider<TemplateModelImpl> templateModelProvider) {
    instance.templateModel = templateModelProvider.get();
  }
}
