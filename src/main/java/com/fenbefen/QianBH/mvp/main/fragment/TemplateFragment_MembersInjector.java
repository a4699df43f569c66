/*
 * Sets the fragment's @Inject presenter field for Dagger from a Provider, either through
 * injectMembers or through the static injectTemplatePresenter helper.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<TemplatePresenter> templatePresenterProvider;

  public TemplateFragment_MembersInjector(Provider<TemplatePresenter> templatePresenterProvider) {
    this.templatePresenterProvider = templatePresenterProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<TemplatePresenter> templatePresenterProvider) {
    return new TemplateFragment_MembersInjector(templatePresenterProvider);
  }

  /**
   * Rejects a null fragment with NullPointerException, then assigns whatever the provider returns
   * on this call.
   */
  @Override
  public void injectMembers(TemplateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.templatePresenter = templatePresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, so a null instance fails only at the field
   * write.
   */
  public static void injectTemplatePresenter(
      TemplateFragment instance, Provider<TemplatePresenter> templatePresenterProvider) {
    instance.templatePresenter = templatePresenterProvider.get();
  }
}
