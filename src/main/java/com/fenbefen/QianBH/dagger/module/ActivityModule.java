/*
 * Dagger module built around one Activity, which is passed in at construction and kept for the
 * module's lifetime.
 */
package com.fenbefen.QianBH.dagger.module;

import android.app.Activity;

import dagger.Module;

/**
 * Activity 级别的 Module，持有当前 Activity
 */
@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
