/*
 * Forwards to SplashActivity at once from setMainLayout and finishes itself. It returns 0 rather
 * than a layout resource, and initView does nothing.
 */
package com.fenbefen.QianBH.mvp.main.view;

import android.content.Intent;

import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;

public class StartActivity extends BaseActivity {
    @Override
    protected int setMainLayout() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
        return 0;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

    }
}
