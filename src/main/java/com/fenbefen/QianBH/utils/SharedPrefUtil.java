/*
 * Stores app settings in one private SharedPreferences file named "config", which is opened once
 * and cached in a static field. Objects are saved as Gson JSON strings through JsonConvert and
 * parsed back with a caller-supplied Type. Every write uses apply, so it is queued for disk
 * asynchronously and the method returns before the write finishes.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.lang.reflect.Type;

/**
 * SharePreference存取封装工具类
 */
public class SharedPrefUtil {
    private static SharedPreferences mSp;

    /**
     * Lazily caches the preferences from the first context passed in. Later calls reuse that
     * instance and ignore their own context.
     */
    private static SharedPreferences getSharedPref(Context context) {
        if (mSp == null) {
            mSp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return mSp;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSharedPref(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPref(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getSharedPref(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSharedPref(context).getString(key, defValue);
    }

    public static void removeString(Context context, String key) {
        getSharedPref(context).edit().remove(key).apply();
    }

    public static void putInt(Context context, String key, int value) {
        getSharedPref(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPref(context).getInt(key, defValue);
    }

    public static void putObject(Context context, String key, Object object) {
        String jsonString = JsonConvert.GsonString(object);
        getSharedPref(context).edit().putString(key, jsonString).apply();
    }

    /**
     * Returns null both for a missing key and for a key holding an empty string. Otherwise it
     * parses the stored JSON as the given Type, and the caller must cast the result.
     */
    public static Object getObject(Context context, String key, Type type) {
        String jsonstring = getString(context, key, "");
        if (!TextUtils.isEmpty(jsonstring)){
            return JsonConvert.analysisJson(jsonstring,type);
        }else{
            return null;
        }
    }

    /**
     * Deletes the file Activity.xml from the app's shared_prefs directory, with the path built
     * from the package name. It returns false when the file is absent, otherwise the result of
     * File.delete.
     */
    public static boolean cleanAll() {
        File file = new File("/data/data/" + ContextUtil.getPackageName() + "/shared_prefs", "Activity.xml");
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }
}
