/*
 * Fills the commonPresenter field of UploadAppendFilesActivity from a provider, either through
 * injectMembers or through the static helper.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAppendFilesActivity_MembersInjector implements MembersInjector<UploadAppendFilesActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public UploadAppendFilesActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<UploadAppendFilesActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new UploadAppendFilesActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(UploadAppendFilesActivity instance) {
    // A null activity fails fast with a NullPointerException and a clear message instead of
    // failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Unlike injectMembers this has no null check, so a null instance fails at the assignment.
   */
  public static void injectCommonPresenter(UploadAppendFilesActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
