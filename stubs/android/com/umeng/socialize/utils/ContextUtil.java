/*
 * Stand-in for com.umeng.socialize.utils.ContextUtil of Umeng's share SDK (not served here): the package
 * name of the running application (the SDK keeps the application context; here it is read from
 * android.app.ActivityThread.currentApplication()).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    public static Context getContext() {
        try {
            // Found through the hidden ActivityThread by reflection, where the SDK keeps the
            // context it was given; any failure here yields null.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName() {
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }
}
