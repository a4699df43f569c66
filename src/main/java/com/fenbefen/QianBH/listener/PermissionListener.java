/*
 * Single callback reporting a permission outcome together with a View.
 */
package com.fenbefen.QianBH.listener;

import android.view.View;

/**
 * App内权限结果回调
 */

public interface PermissionListener {

    void permissionResult(View v, boolean isGranted);

}
