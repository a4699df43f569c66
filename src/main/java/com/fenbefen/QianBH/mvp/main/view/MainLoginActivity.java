/*
 * Presents the login screen: a NoScrollViewPager holding password (0), code (1) and fingerprint
 * (2) login fragments. Pages change only through SelectLoginWayDialog, opened by tapping
 * switch_login_text; the chosen index is kept in loginWay, passed back to the dialog each time it
 * opens and used to switch the pager. The back key is swallowed, so the screen cannot be left that
 * way.
 */
package com.fenbefen.QianBH.mvp.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ShowAccountEvent;
import com.fenbefen.QianBH.listener.OnLoginWaySelectListener;
import com.fenbefen.QianBH.mvp.main.view.fragment.CodeLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.FingerLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment;
import com.fenbefen.QianBH.views.NoScrollViewPager;
import com.fenbefen.QianBH.views.dialog.SelectLoginWayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainLoginActivity extends BaseActivity implements View.OnClickListener, OnLoginWaySelectListener {

    @BindView(R.id.login_view_pager)
    NoScrollViewPager loginViewPager;

    List<Fragment> fragments;
    private SelectLoginWayDialog selectLoginWayDialog;

    /**
     * Index of the selected login page, 0 by default, matching the fragment order.
     */
    private int loginWay;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_main_login;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // Routes clicks on switch_login_text to onClick below.
        rxClickById(R.id.switch_login_text, this);
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(PasswordLoginFragment.newInstance());
        fragments.add(CodeLoginFragment.newInstance());
        fragments.add(FingerLoginFragment.newInstance());
        SimpleFragmentPagersAdapter simpleFragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(),
                this, fragments);
        loginViewPager.setAdapter(simpleFragmentPagersAdapter);
        // A limit of 3 keeps all three login fragments alive while switching.
        loginViewPager.setOffscreenPageLimit(3);

    }

    /**
     * Creates the dialog once, anchored to the bottom at full width with an empty background, and
     * on every call passes it the current loginWay.
     */
    private void showLoginDialog() {
        if (selectLoginWayDialog == null) {
            selectLoginWayDialog = new SelectLoginWayDialog(this);
            selectLoginWayDialog.setCanceledOnTouchOutside(true);
            selectLoginWayDialog.setCancelable(true);
            selectLoginWayDialog.show();
            selectLoginWayDialog.setOnLoginWaySelectListener(this);
            Window window = selectLoginWayDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectLoginWayDialog.show();

        }
        selectLoginWayDialog.showLoginDialog(loginWay);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.switch_login_text) {
            showLoginDialog();
        }
    }

    /**
     * loginType must be a page index from 0 to 2; ViewPager clamps values outside the adapter
     * range. For the password page a ShowAccountEvent is posted first, so selecting (0, true)
     * posts ShowAccountEvent(true) and then shows page 0.
     */
    @Override
    public void onLoginWaySelected(int loginType, boolean showAccount) {
        loginWay = loginType;
        if (loginWay == 0) {
            EventBus.getDefault().post(new ShowAccountEvent(showAccount));
        }
        loginViewPager.setCurrentItem(loginType);
    }

    /**
     * Pass an Activity context, since no FLAG_ACTIVITY_NEW_TASK is added to the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; returning false without calling super skips the default back
        // handling, so back presses do not close this screen.
        if (keyCode == 4) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
