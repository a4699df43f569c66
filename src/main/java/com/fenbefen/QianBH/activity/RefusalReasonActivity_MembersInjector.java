package com.fenbefen.QianBH.activity;

import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three presenters of RefusalReasonActivity from their providers.
 */
public final class RefusalReasonActivity_MembersInjector implements MembersInjector<RefusalReasonActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<SignPresenter> signPresenterProvider;

  private final Provider<ManagementPresenter> managementPresenterProvider;

  public RefusalReasonActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<SignPresenter> signPresenterProvider,
      Provider<ManagementPresenter> managementPresenterProvider) {  
    this.loginPresenterProvider = loginPresenterProvider;  
    this.signPresenterProvider = signPresenterProvider;  
    this.managementPresenterProvider = managementPresenterProvider;
  }

  public static MembersInjector<RefusalReasonActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<SignPresenter> signPresenterProvider,
      Provider<ManagementPresenter> managementPresenterProvider) {  
      return new RefusalReasonActivity_MembersInjector(loginPresenterProvider, signPresenterProvider, managementPresenterProvider);
  }

  @Override
  public void injectMembers(RefusalReasonActivity instance) {  
    // The null check comes before any provider's get is called, so a null instance fails before
    // any presenter is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each get call obtains a presenter from its own provider. Whether the presenters share state
    // depends on how those providers are bound.
    instance.loginPresenter = loginPresenterProvider.get();  
    instance.signPresenter = signPresenterProvider.get();  
    instance.managementPresenter = managementPresenterProvider.get();
  }

  /**
   * Each static inject method sets exactly one field and does not check instance for null.
   */
  public static void injectLoginPresenter(RefusalReasonActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {  
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectSignPresenter(RefusalReasonActivity instance,
      Provider<SignPresenter> signPresenterProvider) {  
    instance.signPresenter = signPresenterProvider.get();
  }

  public static void injectManagementPresenter(RefusalReasonActivity instance,
      Provider<ManagementPresenter> managementPresenterProvider) {  
    instance.managementPresenter = managementPresenterProvider.get();
  }
}
