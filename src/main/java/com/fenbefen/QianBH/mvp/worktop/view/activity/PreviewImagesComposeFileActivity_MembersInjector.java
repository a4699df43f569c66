/*
 * Fills the compose-file preview activity's CommonPresenter field from a Provider. injectMembers
 * rejects a null activity and then assigns a presenter obtained from the provider.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewImagesComposeFileActivity_MembersInjector implements MembersInjector<PreviewImagesComposeFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public PreviewImagesComposeFileActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PreviewImagesComposeFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PreviewImagesComposeFileActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewImagesComposeFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on each injection, so whether presenter instances are shared depends on
    // the provider.
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * This performs the same assignment as injectMembers but skips its null check on the instance.
   */
  public static void injectCommonPresenter(PreviewImagesComposeFileActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
