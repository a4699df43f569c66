/*
 * Dagger factory for UndoModelImpl: get() constructs a new instance on every call and runs it
 * through the stored MembersInjector before returning it, and create() wraps a given injector in a
 * new factory.
 */
package com.fenbefen.QianBH.mvp.undoList.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UndoModelImpl_Factory implements Factory<UndoModelImpl> {
    private final MembersInjector<UndoModelImpl> undoModelImplMembersInjector;

    public UndoModelImpl_Factory(MembersInjector<UndoModelImpl> undoModelImplMembersInjector) {
        this.undoModelImplMembersInjector = undoModelImplMembersInjector;
    }

    @Override
    public UndoModelImpl get() {
        return MembersInjectors.injectMembers(
                undoModelImplMembersInjector, new UndoModelImpl());
    }

    public static Factory<UndoModelImpl> create(
            MembersInjector<UndoModelImpl> undoModelImplMembersInjector) {
        return new UndoModelImpl_Factory(undoModelImplMembersInjector);
    }
}
