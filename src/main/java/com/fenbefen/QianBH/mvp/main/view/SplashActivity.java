/*
 * Asks the server for the latest app version at startup and routes on the answer. A newer server
 * version code shows a non-cancellable update dialog. Any other answer, a null answer or a request
 * failure opens MainActivity and finishes this activity. The dialog's cancel button goes to
 * MainActivity. Its confirm button requests storage permission and then downloads the APK or
 * leaves. appVersionBean is stored by getAppVersionSuc and read in the permission callback, so
 * confirming relies on a prior successful, non-null version response.
 */
package com.fenbefen.QianBH.mvp.main.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AppVersionBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.UpdateAppClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.AppVersionInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.DownloadApkUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.dialog.UpdateAppDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements AppVersionInterface, UpdateAppClickListener {

    /**
     * Filled through activityComponent.inject in injectActivity before initView runs
     * getAppVersion.
     */
    @Inject
    CommonPresenter commonPresenter;

    private UpdateAppDialog updateAppDialog;
    /**
     * The last non-null version response. confirmUpdateClicked reads its force flag, download URL
     * and version name from it.
     */
    private AppVersionBean appVersionBean;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    public void initView() {
        hideTitleLayout();
        getAppVersion();

    }

    /**
     * 获取应用版本信息
     */
    public void getAppVersion() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", 1);
        requestBean.setData(map);
        commonPresenter.getAppVersion(" https://api.service.example:9003/api/about/GetAppVersion", JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The dialog is built once with cancelling disabled, so the user must pick one of its buttons.
     * isForce is passed to setData on every call, together with the server's remark text.
     */
    public void showUpdateDialog(String tip, boolean isForce) {
        if (updateAppDialog == null) {
            updateAppDialog = new UpdateAppDialog(this);
            updateAppDialog.setCanceledOnTouchOutside(false);
            updateAppDialog.setCancelable(false);
            updateAppDialog.show();
            updateAppDialog.setUpdateAppClickListener(this);
            Window window = updateAppDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            updateAppDialog.show();
        }
        updateAppDialog.setData("发现新版本", tip, isForce);
    }

    /**
     * Delegates to the DownloadApkUtil singleton with this activity, the server URL, a fixed title
     * and the caller's file name.
     */
    private void downloadApk(String downloadUrl, String fileName){
        DownloadApkUtil.getInstance().downloadAPK(this,downloadUrl,"签笔盒",fileName);
    }

    /**
     * Finishing the splash keeps Back on the main screen from returning to it.
     */
    private void goToMain(){
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Compares the server's integer version with the installed version code. For example,
     * installed 5 and server 6 gives 5 < 6, so the dialog shows and is forced when isForceUpdate
     * is 1. Installed 6 and server 6 goes straight to main, because equal versions are not
     * updates.
     */
    @Override
    public void getAppVersionSuc(AppVersionBean bean) {
        dismissProgress();
        if (bean != null) {
            appVersionBean = bean;
            int newVersion = bean.getAppVersion();
            int appVersionCode = CommonTool.getVersionCode(this);
            if (appVersionCode < newVersion) {
                showUpdateDialog(bean.getVersionRemark(), bean.getIsForceUpdate() == 1);
            }else {
                goToMain();
            }
        }else {
            goToMain();
        }
    }

    /**
     * A failed version check does not block startup; it proceeds to MainActivity.
     */
    @Override
    public void OnFail(String message) {
        goToMain();
    }

    @Override
    public void cancelUpdateClicked() {
        goToMain();
    }

    /**
     * Storage permission is requested before downloading. If it is granted, both branches download
     * a file named with a fixed prefix plus versionName, and the activity stays on the splash
     * screen.
     */
    @Override
    public void confirmUpdateClicked() {
        requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void permissionResult(View view, boolean isAllow) {
                // When permission is denied, a forced update ends the process with System.exit(0),
                // while an optional update continues to MainActivity.
                if (appVersionBean.getIsForceUpdate() == 1) {
                    if (isAllow) {
                        downloadApk(appVersionBean.getAppDownloadUrl(),"签笔盒最新版"+appVersionBean.getVersionName());
                    }else {
                        System.exit(0);
                    }
                } else {
                    if (isAllow) {
                        downloadApk(appVersionBean.getAppDownloadUrl(),"签笔盒最新版"+appVersionBean.getVersionName());
                        }else {
                            goToMain();
                        }
                }
            }
        });
    }
}
