/*
 * Supplies TemplateModelImpl for dependency injection: get() builds a new instance with the no-arg
 * constructor, runs the stored members injector on it and returns it, so each call yields a
 * separate object.
 */
package com.fenbefen.QianBH.mvp.template.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TemplateModelImpl_Factory implements Factory<TemplateModelImpl> {
  private final MembersInjector<TemplateModelImpl> templateModelImplMembersInjector;

  public TemplateModelImpl_Factory(
      MembersInjector<TemplateModelImpl> templateModelImplMembersInjector) {
    this.templateModelImplMembersInjector = templateModelImplMembersInjector;
  }

  @Override
  public TemplateModelImpl get() {
    // The injector runs before the instance is handed out, so callers never see it half filled.
    return MembersInjectors.injectMembers(
        templateModelImplMembersInjector, new TemplateModelImpl());
  }

  public static Factory<TemplateModelImpl> create(
      MembersInjector<TemplateModelImpl> templateModelImplMembersInjector) {
    return new TemplateModelImpl_Factory(templateModelImplMembersInjector);
  }
}
