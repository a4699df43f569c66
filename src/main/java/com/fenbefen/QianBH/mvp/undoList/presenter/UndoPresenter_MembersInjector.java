/*
 * Dagger member injector for UndoPresenter: injectMembers assigns a model taken from the
 * UndoModelImpl provider to the presenter's undoModel field.
 */
package com.fenbefen.QianBH.mvp.undoList.presenter;

import com.fenbefen.QianBH.mvp.undoList.model.UndoModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UndoPresenter_MembersInjector implements MembersInjector<UndoPresenter> {
    private final Provider<UndoModelImpl> undoModelProvider;

    public UndoPresenter_MembersInjector(Provider<UndoModelImpl> undoModelProvider) {
        this.undoModelProvider = undoModelProvider;
    }

    public static MembersInjector<UndoPresenter> create(Provider<UndoModelImpl> undoModelProvider) {
        return new UndoPresenter_MembersInjector(undoModelProvider);
    }

    @Override
    public void injectMembers(UndoPresenter instance) {
        // Rejects a null target before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.undoModel = undoModelProvider.get();
    }

    /**
     * Static variant that sets only this field and, unlike injectMembers, does not check instance
     * for null.
     */
    public static void injectUndoModel(UndoPresenter instance, Provider<UndoModelImpl> undoModelProvider) {
        instance.undoModel = undoModelProvider.get();
    }
}
