/*
 * Runs at process start. It restores the saved session (token, account, name and several flags)
 * from shared preferences into static fields and CommonConstant. It then starts crash reporting,
 * the TBS X5 web core, Umeng analytics, push and social sharing plus the device-maker push
 * channels, and registers a receiver for connectivity changes. The static baseApplication gives
 * other code access to the instance; it is set first in onCreate because initTbs passes it on.
 */
package com.fenbefen.QianBH.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class BaseApplication extends MultiDexApplication {

    /**
     * Assigned at the start of onCreate; it is null before that, for example in attachBaseContext.
     */
    public static BaseApplication baseApplication;
    /**
     * The three fields below are read from preferences with "" as the default when nothing is
     * saved.
     */
    public static String token;
    public static String account;
    public static String userName;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the extra dex files are loaded before onCreate touches any
        // classes in them.
        MultiDex.install(this);
        LogUtil.LogDebug("运行");
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        token = SharedPrefUtil.getString(baseApplication, CommonConstant.TOKEN_KEY, "");
        account = SharedPrefUtil.getString(baseApplication, CommonConstant.ACCOUNT_KEY, "");
        userName = SharedPrefUtil.getString(baseApplication, CommonConstant.USER_NAME_KEY,"");
        // Defaults when nothing is saved: SIGN_TYPE -1, SIGN_PWD_TYPE 0, USER_IDENTIFY 1,
        // SUBJECTS_ID 0, USER_PHONE "" and IS_VERIFY false.
        CommonConstant.SIGN_TYPE = SharedPrefUtil.getInt(this, CommonConstant.SIGN_TYPE_KEY, -1);
        CommonConstant.SIGN_PWD_TYPE = SharedPrefUtil.getInt(this, CommonConstant.PWD_SET_TYPE_KEY, 0);
        CommonConstant.USER_IDENTIFY = SharedPrefUtil.getInt(this, CommonConstant.USER_IDENTIFY_KEY, 1);
        CommonConstant.SUBJECTS_ID = SharedPrefUtil.getInt(this, CommonConstant.SUBJECTS_ID_KEY, 0);
        CommonConstant.USER_PHONE = SharedPrefUtil.getString(this, CommonConstant.SUBJECTS_PHONE_KEY, "");
        CommonConstant.IS_VERIFY = SharedPrefUtil.getBoolean(this, CommonConstant.IS_VERIFY_KEY, false);
        // Only non-empty saved values overwrite CommonConstant, so with no saved session its own
        // initial values stay in place.
        if (!TextUtils.isEmpty(account)) {
            CommonConstant.ACCOUNT = account;
        }
        if (!TextUtils.isEmpty(token)) {
            CommonConstant.TOKEN = token;
        }
        if (!TextUtils.isEmpty(userName)){
            CommonConstant.USER_NAME = userName;
        }

        CrashReport.initCrashReport(getApplicationContext(), CommonConstant.TENCENT_BUGLY_KEY, false);

        // Web core first, then Umeng and push, then the network receiver.
        initTbs();
        initUmeng();
        initNetConnect();
    }

    /**
     * It acts only when the system returns info for both mobile and Wi‑Fi; if either is null,
     * nothing is shown or logged.
     */
    private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mobNetInfo != null && wifiNetInfo != null) {
                // The toast appears only when neither connection is up; one connected link counts
                // as online.
                if (!mobNetInfo.isConnected() && !wifiNetInfo.isConnected()) {
                    Toasty.normal(getBaseContext(), "网络未连接,请连接网络").show();
                    LogUtil.LogDebug("net unconnect");
                } else {
                    LogUtil.LogDebug("net connect");
                }
            }
        }
    };

    /**
     * 结束运行广播注销
     */
    @Override
    public void onTerminate() {
        // Removes the receiver that initNetConnect registered on this Application.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        LogUtil.LogDebug("onTerminate");
        super.onTerminate();
    }

    /**
     * 友盟初始化
     */
    private void initUmeng() {
        // The arguments are the app key, the channel name "umeng", the number 1 and the push
        // secret, in that order.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                1, "YOUR_UMENG_MESSAGE_SECRET");
        //友盟社会化组件，appId（开发者应用的id），appsecret（开发者应用的secret密匙）
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // Registration is asynchronous. UMENG_TOKEN changes only when a non-empty device token
        // comes back, and a failure is only logged.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    LogUtil.LogDebug("友盟注册成功：deviceToken：-------->  " + s);
                    CommonConstant.UMENG_TOKEN = s;
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.LogDebug("友盟注册失败：-------->  s:" + s + ",s1:" + s1);
            }
        });

        // The device-maker push channels are registered after the main push agent.
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
    }

    /**
     * tbs初始化
     */
    public void initTbs() {
        HashMap<String, Object> map = new HashMap<>();
        // Settings go to initTbsSettings before initX5Environment so the core starts with them.
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        TbsDownloader.needDownload(this, true);
        // Allows the core download over mobile data as well as Wi‑Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(baseApplication, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtil.LogDebug("加载X5内核完成");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtil.LogDebug("加载X5内核结果==" + isX5);
            }
        });

        // Download and install progress is only logged.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                LogUtil.LogDebug("onDownloadFinish");
            }

            @Override
            public void onInstallFinish(int i) {
                LogUtil.LogDebug("onInstallFinish");
            }

            @Override
            public void onDownloadProgress(int i) {
                LogUtil.LogDebug("onDownloadProgress");
            }
        });
    }

    /**
     * 注册监听网络广播
     */
    public void initNetConnect() {
        //广播监听连接网络
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the Application context, so the receiver lasts as long as the process
        // unless onTerminate removes it.
        registerReceiver(connectionReceiver, intentFilter);
    }
}
