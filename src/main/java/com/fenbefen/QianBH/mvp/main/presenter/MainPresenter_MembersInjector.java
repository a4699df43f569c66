/*
 * Fills MainPresenter's injected mainModel field from a Provider. injectMembers rejects a null
 * instance with NullPointerException and otherwise assigns a value obtained from the provider on
 * each call; the static injectMainModel performs the same assignment for one presenter without
 * needing an injector object.
 */
package com.fenbefen.QianBH.mvp.main.presenter;

import com.fenbefen.QianBH.mvp.main.model.MainModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<MainModelImpl> mainModelProvider;

    public MainPresenter_MembersInjector(Provider<MainModelImpl> mainModelProvider) {
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mainModel = mainModelProvider.get();
    }

    public static MembersInjector<MainPresenter> create(Provider<MainModelImpl> mainModelProvider) {
        return new MainPresenter_MembersInjector(mainModelProvider);
    }

    public static void injectMainModel(MainPresenter instance, Provider<MainModelImpl> mainModelProvider) {
        instance.mainModel = mainModelProvider.get();
    }
}
