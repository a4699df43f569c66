/*
 * Dagger module for fragment scope; it holds the host Activity passed to its constructor, not the
 * Fragment.
 */
package com.fenbefen.QianBH.dagger.module;

import android.app.Activity;

import dagger.Module;

/**
 * Fragment 级别的 Module，持有 Fragment 所在的 Activity
 */
@Module
public class FragmentModule {
    private Activity activity;

    public FragmentModule(Activity activity) {
        this.activity = activity;
    }
}
