/*
 * Fills the two injected presenter fields of a SignFragment through dagger's MembersInjector. The
 * providers given to create are kept, and each injectMembers call reads both fields from them. The
 * static helpers each set a single field from a provider passed in by the caller.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFragment_MembersInjector implements MembersInjector<SignFragment> {
  /**
   * Kept for the injector's lifetime. get is called on every injection, so the binding's scope
   * decides whether the same presenter is shared.
   */
  private final Provider<SignPresenter> signPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SignFragment_MembersInjector(
      Provider<SignPresenter> signPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SignFragment> create(
      Provider<SignPresenter> signPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SignFragment_MembersInjector(signPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SignFragment instance) {
    // A null instance fails at once with NullPointerException instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signPresenter = signPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only signPresenter and leaves commonPresenter as it was.
   */
  public static void injectSignPresenter(
      SignFragment instance, Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      SignFragment instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
