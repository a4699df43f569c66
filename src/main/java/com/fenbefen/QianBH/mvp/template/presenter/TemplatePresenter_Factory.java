/*
 * Supplies TemplatePresenter for dependency injection: get() builds a new presenter and runs
 * TemplatePresenter_MembersInjector on it, which fills templateModel, so every presenter returned
 * is ready to make calls and each call yields a separate object.
 */
package com.fenbefen.QianBH.mvp.template.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
  private final MembersInjector<TemplatePresenter> templatePresenterMembersInjector;

  public TemplatePresenter_Factory(
      MembersInjector<TemplatePresenter> templatePresenterMembersInjector) {
    this.templatePresenterMembersInjector = templatePresenterMembersInjector;
  }

  @Override
  public TemplatePresenter get() {
    return MembersInjectors.injectMembers(
        templatePresenterMembersInjector, new TemplatePresenter());
  }

  public static Factory<TemplatePresenter> create(
      MembersInjector<TemplatePresenter> templatePresenterMembersInjector) {
    return new TemplatePresenter_Factory(templatePresenterMembersInjector);
  }
}
