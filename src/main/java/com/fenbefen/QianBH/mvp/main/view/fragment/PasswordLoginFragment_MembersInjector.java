/*
 * Dagger members injector that fills PasswordLoginFragment's two @Inject presenter fields from
 * providers. injectMembers sets both fields, while the static inject methods set one field each.
 * Every call takes a fresh get() from its provider, so whether the fragment shares a presenter
 * instance depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
    private final Provider<CommonPresenter> commonPresenterProvider;
    private final Provider<LoginPresenter> loginPresenterProvider;

    public PasswordLoginFragment_MembersInjector(
            Provider<CommonPresenter> commonPresenterProvider,
            Provider<LoginPresenter> loginPresenterProvider) {

        this.commonPresenterProvider = commonPresenterProvider;
        this.loginPresenterProvider = loginPresenterProvider;

    }

    public static MembersInjector<PasswordLoginFragment> create(
            Provider<CommonPresenter> commonPresenterProvider,
            Provider<LoginPresenter> loginPresenterProvider) {

        return new PasswordLoginFragment_MembersInjector(
                commonPresenterProvider,
                loginPresenterProvider

        );
    }

    @Override
    public void injectMembers(PasswordLoginFragment instance) {

        // Rejects a null fragment with NullPointerException before any provider is called.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The order has no effect because the two fields do not depend on each other.
        instance.commonPresenter = commonPresenterProvider.get();
        instance.loginPresenter = loginPresenterProvider.get();

    }

    public static void injectCommonPresenter(
            PasswordLoginFragment instance, Provider<CommonPresenter> commonPresenterProvider) {

        instance.commonPresenter = commonPresenterProvider.get();
    }

    public static void injectLoginPresenter(
            PasswordLoginFragment instance, Provider<LoginPresenter> loginPresenterProvider) {

        instance.loginPresenter = loginPresenterProvider.get();
    }

}
