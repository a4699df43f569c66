package com.fenbefen.QianBH.mvp.main.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CancelLoginEvent;
import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.UndoFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.WorkTopFragment;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.NotificationUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements CommonDialogListener{


    @BindView(R.id.main_view_pager)
    ViewPager mainViewPager;

    @BindView(R.id.main_tab)
    TabLayout mainTab;

    List<Fragment> fragments;
    /**
     * Tab labels, indexed in the same order as the fragments added in initViewPager.
     */
    String[] titels = {"待办", "工作台", "我的"};

    /**
     * Created on the first showDialog call and reused afterwards.
     */
    CommonDialog commonDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    /**
     * Registers with EventBus first so the subscriber methods receive events; EventBus throws if
     * the same object registers twice, so this must run once per instance.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        hideTitleLayout();
        initViewPager();

        // initViewPager has already run the same check, so with notifications off showDialog runs
        // twice; the second call only re-shows the existing dialog and resets its text.
        if (!NotificationUtil.isNotificationEnabled()) {
            showDialog();
        }
        requestPermissions();
    }

    /**
     * Both requests are issued back to back and the grant result is only logged, so nothing else
     * depends on it.
     */
    private void requestPermissions() {
        requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
            @SuppressLint("CheckResult")
            @Override
            public void permissionResult(View v, boolean grant) {
                LogUtil.LogDebug("WRITE_EXTERNAL_STORAGE=" + grant);
            }
        });

        requestSinglePermission(Manifest.permission.READ_PHONE_STATE, new PermissionListener() {
            @SuppressLint("CheckResult")
            @Override
            public void permissionResult(View v, boolean grant) {
                LogUtil.LogDebug("READ_PHONE_STATE=" + grant);
            }
        });
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(UndoFragment.newInstance());
        fragments.add(WorkTopFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        SimpleFragmentPagersAdapter simpleFragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(),
                this, fragments);
        mainViewPager.setAdapter(simpleFragmentPagersAdapter);
        // A limit of 3 covers all three pages, so no fragment is torn down when switching tabs.
        mainViewPager.setOffscreenPageLimit(3);
        mainTab.setTabMode(TabLayout.MODE_FIXED);
        mainTab.setTabTextColors(ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.main_blue));
        mainTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager rebuilds the tabs from the adapter, so icons and text must be set
        // after this call; getTabAt(0..2) assumes exactly three pages.
        mainTab.setupWithViewPager(mainViewPager);

        mainTab.getTabAt(0).setIcon(R.drawable.tab_undo_selector).setText(titels[0]);
        mainTab.getTabAt(1).setIcon(R.drawable.tab_worktop_selector).setText(titels[1]);
        mainTab.getTabAt(2).setIcon(R.drawable.tab_me_selector).setText(titels[2]);
        // Selecting index 1 makes the workbench page the one shown at start.
        mainTab.getTabAt(1).select();
    /*
    * 判断推送通知是否打开
    */
        if (!NotificationUtil.isNotificationEnabled()) {
            showDialog();
        }


    }

    /**
     * The window is configured only once, right after the first show(): centred, full width,
     * wrap-content height, with an empty BitmapDrawable as background. Later calls just show the
     * same dialog again.
     */
    private void showDialog() {

        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Text is set on every call, after show(), so the reused dialog always carries the same
        // prompt and button labels.
        commonDialog.setContent("温馨提示", "你当前已\u201C关闭\u201D消息推送提醒，建议你开启提醒，开启后第一时间收到消息", "取消", "去开启");
    }

    /**
     * Runs on the main thread. Empties the stored token, account, user name and ID card in
     * preferences and the matching static fields, plus the phone, and resets the two sign settings
     * to -1 before navigating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ReLoginEvent reLoginEvent) {
        SharedPrefUtil.putString(this, CommonConstant.TOKEN_KEY, "");
        SharedPrefUtil.putString(this, CommonConstant.ACCOUNT_KEY, "");
        SharedPrefUtil.putString(this, CommonConstant.USER_NAME_KEY, "");
        SharedPrefUtil.putString(this, CommonConstant.ID_CARD_KEY, "");
        CommonConstant.TOKEN = "";
        CommonConstant.ACCOUNT = "";
        CommonConstant.USER_NAME = "";
        CommonConstant.USER_PHONE = "";
        CommonConstant.ID_CARD = "";
        CommonConstant.ENABLE_SIGN_TIMES_SEND = -1;
        CommonConstant.SIGN_PWD_TYPE = -1;

        // Type 0 opens ReloginDialogActivity; any other type opens MainLoginActivity with
        // transition animations disabled by overridePendingTransition(0, 0).
        if (reLoginEvent.getType() == 0) {
            startActivity(new Intent(this, ReloginDialogActivity.class));
        } else {
            Intent intent = new Intent(this, MainLoginActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Receives CancelLoginEvent on the main thread and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelLoginEvent(CancelLoginEvent cancelLoginEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanFile(ScanFileEvent scanFileEvent) {
        // Passes a one-element path array with no MIME types and no completion callback, so the
        // scan result is not observed here.
        MediaScannerConnection.scanFile(this, new String[]{scanFileEvent.getFilePath()}, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so EventBus stops delivering events to, and
        // holding on to, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Confirm button opens notification settings through NotificationUtil.gotoSet.
     */
    @Override
    public void onDialogConfirmed() {
        NotificationUtil.gotoSet();
    }

    @Override
    public void onDialogCancel() {

    }
}
