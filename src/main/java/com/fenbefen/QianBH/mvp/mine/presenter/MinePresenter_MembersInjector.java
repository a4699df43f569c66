/*
 * Fills MinePresenter's mineModel field from a Provider of MineModelImpl. The Dagger component
 * calls injectMembers on a newly built presenter, as MinePresenter_Factory does. The static
 * injectMineModel sets the same single field on its own.
 */
package com.fenbefen.QianBH.mvp.mine.presenter;

import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<MineModelImpl> mineModelProvider;

  public MinePresenter_MembersInjector(Provider<MineModelImpl> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<MineModelImpl> mineModelProvider) {
    return new MinePresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Rejects null up front so the failure names the cause, instead of a bare field-access
    // exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each injection, so whether presenters share one model
    // depends on the provider's scope.
    instance.mineModel = mineModelProvider.get();
  }

  /**
   * Sets only this field and skips the null check, so a null instance fails at the assignment.
   */
  public static void injectMineModel(MinePresenter instance, Provider<MineModelImpl> mineModelProvider) {
    instance.mineModel = mineModelProvider.get();
  }
}
