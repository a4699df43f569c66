/*
 * Shows a prompt that cannot be dismissed as soon as the activity's view is set up. Its single
 * button replaces this activity with MainLoginActivity. The dialog is built on the first
 * showLogoutDialog call and reused after that, and its text is applied again on every call.
 */
package com.fenbefen.QianBH.mvp.main.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

public class ReloginDialogActivity extends BaseActivity implements SingleBtnDialogListener {
    /**
     * Created lazily by showLogoutDialog and kept for later calls, so repeated calls reuse one
     * dialog instead of stacking new ones.
     */
    private SingleBtnDialog singleBtnDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_relogin;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        showLogoutDialog();
    }

    /**
     * Back presses and outside touches are disabled, so the button is the only way out. The window
     * is set to full width and wrap-content height, and an empty BitmapDrawable replaces the
     * default window background so only the dialog layout is drawn.
     */
    public void showLogoutDialog() {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(false);
            singleBtnDialog.setCancelable(false);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Runs on both the first-build path and the reuse path, so a reshown dialog always carries
        // the current title, message and button text.
        singleBtnDialog.setContentCenter(true);
        singleBtnDialog.setContent("重新登录", "您的账号长时间没有操作，为保证隐私安全，请重新登录", "重新登录");
    }


    /**
     * Finishing here keeps Back on the login screen from returning to this prompt.
     */
    @Override
    public void onDialogClick() {
        Intent intent = new Intent(this, MainLoginActivity.class);
        startActivity(intent);
        finish();
    }
}
