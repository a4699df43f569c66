/*
 * Checks whether the app may post notifications and opens the matching system settings page. Both
 * use the static BaseApplication.baseApplication as the Context, so that field must be set before
 * either is called.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.fenbefen.QianBH.base.BaseApplication;

/**
 * 通知权限：是否开启、跳转到系统通知设置
 */
public class NotificationUtil {

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(BaseApplication.baseApplication).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void gotoSet() {
        Context context = BaseApplication.baseApplication;
        Intent intent = new Intent();
        // Android 8.0 (API 26) and newer have a page for the app's notification settings; older
        // versions fall back to the app's details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // The Context is the application rather than an Activity, and starting an Activity from a
        // non-Activity context needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
