/*
 * Entry screen with no layout: setMainLayout starts the storage permission request and returns 0.
 * If the user grants it, ForegroundService is started and the login screen opens; if not, the
 * activity finishes.
 */
package com.fenbefen.QianBH.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.login.view.activity.LoginActivity;
import com.fenbefen.QianBH.service.ForegroundService;
import com.fenbefen.QianBH.utils.Utils;

// 引导页
public class SplashActivity extends BaseActivity {

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    protected int setMainLayout() {
        requestPermissions();
        return 0;
    }

    private void requestPermissions() {
        requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {

            @SuppressLint("CheckResult")
            @Override
            public void permissionResult(View view, boolean isSuc) {
                if (isSuc) {
                    Intent intent1;
                    // From API 26 the foreground-start call is used, and by platform rules the
                    // service must then call startForeground soon; older versions use a plain
                    // startService.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent1 = new Intent(SplashActivity.this, ForegroundService.class);
                        startForegroundService(intent1);
                    } else {
                        intent1 = new Intent(SplashActivity.this, ForegroundService.class);
                        startService(intent1);
                    }
                    // Login opens only after the service start call, and only on the granted path.
                    Utils.gotoActivity(SplashActivity.this, LoginActivity.class);
                } else {
                    finish();
                }
            }
        });


    }

}
