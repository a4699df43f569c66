/*
 * Dagger members injector for PersonalFragment: it sets the fragment's package-visible
 * signPresenter field from a Provider and calls get() again on each injection.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
    private final Provider<SignPresenter> signPresenterProvider;

    public PersonalFragment_MembersInjector(Provider<SignPresenter> signPresenterProvider) {
        this.signPresenterProvider = signPresenterProvider;
    }

    public static MembersInjector<PersonalFragment> create(Provider<SignPresenter> signPresenterProvider) {
        return new PersonalFragment_MembersInjector(signPresenterProvider);
    }

    @Override
    public void injectMembers(PersonalFragment instance) {
        // A null fragment throws before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.signPresenter = signPresenterProvider.get();
    }

    /**
     * Static form that sets the same field with no null check.
     */
    public static void injectSignPresenter(PersonalFragment instance, Provider<SignPresenter> signPresenterProvider) {
        instance.signPresenter = signPresenterProvider.get();
    }
}
