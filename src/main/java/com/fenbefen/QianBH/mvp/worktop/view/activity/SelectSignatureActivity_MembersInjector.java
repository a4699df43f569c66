/*
 * Fills the MinePresenter field of a SelectSignatureActivity, asking the provider for the value on
 * each call. The field is package-visible, which lets this class in the same package assign it
 * directly.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSignatureActivity_MembersInjector implements MembersInjector<SelectSignatureActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SelectSignatureActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SelectSignatureActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SelectSignatureActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SelectSignatureActivity instance) {
    // Rejects a null activity with an explicit message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static variant that sets only this one field.
   */
  public static void injectMinePresenter(SelectSignatureActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
