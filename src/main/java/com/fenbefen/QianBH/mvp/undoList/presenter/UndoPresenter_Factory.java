/*
 * Dagger factory for UndoPresenter: get() constructs a new presenter on every call and passes it
 * through the stored MembersInjector, which fills undoModel, before returning it; create() wraps a
 * given injector in a new factory.
 */
package com.fenbefen.QianBH.mvp.undoList.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UndoPresenter_Factory implements Factory<UndoPresenter> {
    private final MembersInjector<UndoPresenter> undoPresenterMembersInjector;

    public UndoPresenter_Factory(MembersInjector<UndoPresenter> undoPresenterMembersInjector) {
        this.undoPresenterMembersInjector = undoPresenterMembersInjector;
    }

    @Override
    public UndoPresenter get() {
        return MembersInjectors.injectMembers(
                undoPresenterMembersInjector, new UndoPresenter());
    }

    public static Factory<UndoPresenter> create(
            MembersInjector<UndoPresenter> undoPresenterMembersInjector) {
        return new UndoPresenter_Factory(undoPresenterMembersInjector);
    }
}
