/*
 * Holds one Provider for each presenter field of SelectSignPersonActivity and assigns both fields
 * from them, either together in injectMembers or one at a time through the static helpers. Every
 * assignment asks its Provider again, so the Providers passed in decide whether instances are
 * shared.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SelectSignPersonActivity. It fills the sign and mine presenter fields.
 */
public final class SelectSignPersonActivity_MembersInjector
    implements MembersInjector<SelectSignPersonActivity> {
  private final Provider<SignPresenter> signPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  /**
   * The argument order, sign then mine, matches create and the field assignments; since the two
   * Providers have different types, passing them swapped does not compile.
   */
  public SelectSignPersonActivity_MembersInjector(
      Provider<SignPresenter> signPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    this.signPresenterProvider = signPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SelectSignPersonActivity> create(
      Provider<SignPresenter> signPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    return new SelectSignPersonActivity_MembersInjector(
        signPresenterProvider, minePresenterProvider);
  }

  @Override
  public void injectMembers(SelectSignPersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The sign presenter is set before the mine presenter, so a Provider that throws here leaves
    // the later field unset.
    instance.signPresenter = signPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectSignPresenter(SelectSignPersonActivity instance,
      Provider<SignPresenter> signPresenterProvider) {
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectMinePresenter(SelectSignPersonActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
