package com.fenbefen.QianBH.activity;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the signPresenter field of PreviewOnlineFileActivity from its provider.
 */
public final class PreviewOnlineFileActivity_MembersInjector implements MembersInjector<PreviewOnlineFileActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  public PreviewOnlineFileActivity_MembersInjector(Provider<SignPresenter> signPresenterProvider) {  
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<PreviewOnlineFileActivity> create(Provider<SignPresenter> signPresenterProvider) {  
      return new PreviewOnlineFileActivity_MembersInjector(signPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewOnlineFileActivity instance) {  
    // A null instance fails here at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.signPresenter = signPresenterProvider.get();
  }

  /**
   * Sets only signPresenter and does not check instance for null.
   */
  public static void injectSignPresenter(PreviewOnlineFileActivity instance, Provider<SignPresenter> signPresenterProvider) {  
    instance.signPresenter = signPresenterProvider.get();
  }
}
