/*
 * Fills the common presenter and sign presenter fields of a SpecifiedLocationActivity from Dagger
 * providers. injectMembers rejects a null activity with a NullPointerException. It then calls each
 * provider's get() once and assigns the results, the common presenter first and the sign presenter
 * second. The static inject methods set one field each and do no null check. Because both fields
 * are package-visible, these writes work without setters.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecifiedLocationActivity_MembersInjector
    implements MembersInjector<SpecifiedLocationActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<SignPresenter> signPresenterProvider;

  public SpecifiedLocationActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<SpecifiedLocationActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    return new SpecifiedLocationActivity_MembersInjector(
        commonPresenterProvider, signPresenterProvider);
  }

  @Override
  public void injectMembers(SpecifiedLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both presenters must be set before initView runs, since getFileInfo calls signPresenter
    // directly.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectCommonPresenter(SpecifiedLocationActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectSignPresenter(SpecifiedLocationActivity instance,
      Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }
}
