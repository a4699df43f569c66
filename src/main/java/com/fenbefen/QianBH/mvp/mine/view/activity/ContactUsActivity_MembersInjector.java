/*
 * Dagger members injector that takes a MinePresenter from its Provider and assigns it to
 * ContactUsActivity.minePresenter. It writes the field directly, so the field must not be private.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ContactUsActivity's field. The activity must call this through
 * injectActivity before it uses minePresenter.
 */
public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public ContactUsActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new ContactUsActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Fails fast on a null activity with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so whether the activity gets a shared or a fresh
    // presenter depends on the provider's scope.
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * A static variant that sets only minePresenter and skips the null check.
   */
  public static void injectMinePresenter(
      ContactUsActivity instance, Provider<MinePresenter> minePresenterProvider) {
    // Here a null instance throws NullPointerException at the field write, without the custom
    // message.
    instance.minePresenter = minePresenterProvider.get();
  }
}
