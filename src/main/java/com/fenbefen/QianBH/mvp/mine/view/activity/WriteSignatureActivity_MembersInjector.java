/*
 * Implements Dagger's MembersInjector for WriteSignatureActivity and fills the @Inject
 * minePresenter field from a Provider each time injectMembers runs. Because the provider is asked
 * again on every call, whether the activity gets a shared or a new presenter depends on that
 * provider. The activity uses the presenter only in addSignature, after an upload.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteSignatureActivity_MembersInjector
    implements MembersInjector<WriteSignatureActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public WriteSignatureActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<WriteSignatureActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new WriteSignatureActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(WriteSignatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider and skips the null check of
   * injectMembers.
   */
  public static void injectMinePresenter(
      WriteSignatureActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
