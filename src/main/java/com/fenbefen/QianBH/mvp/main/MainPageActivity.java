/*
 * Hosts the app's five main tabs in a pager that is driven by a radio group, and reacts to
 * app-wide EventBus events. initView registers with EventBus, builds the fragment list once and
 * wires the radio group, whose checked id maps to a pager index; onDestroy unregisters. On restart
 * it posts a RefreshFragmentEvent for the current page so the fragment on that page can reload. It
 * handles logout, offline-dialog, media-scan and tab-visibility events on the main thread. The
 * back key is consumed, so back never leaves this screen.
 */
package com.fenbefen.QianBH.mvp.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.DisplayTabEvent;
import com.fenbefen.QianBH.event.MainPageEvent;
import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.event.RefreshFragmentEvent;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.fenbefen.QianBH.mvp.login.view.activity.LoginActivity;
import com.fenbefen.QianBH.mvp.main.fragment.LawFragment;
import com.fenbefen.QianBH.mvp.main.fragment.ManagementFragment;
import com.fenbefen.QianBH.mvp.main.fragment.SignFragment;
import com.fenbefen.QianBH.mvp.main.fragment.TemplateFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.views.NoScrollViewPager;
import com.fenbefen.QianBH.view.dialog.OffLineDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pager index order is set in initFragments: 0 sign, 1 law, 2 template, 3 management, 4 mine.
 * onCheckedChanged and the RefreshFragmentEvent indices depend on this order.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class MainPageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.main_viewpager)
    NoScrollViewPager mainViewpager;
    @BindView(R.id.main_radio_group)
    RadioGroup mainRadioGroup;

    /**
     * Tab fragments in pager order, filled once by initFragments, which returns early if the list
     * already has entries.
     */
    private List<Fragment> fragmentList;
    @BindView(R.id.manage_radio_button)
    RadioButton manageRadioButton;

    /**
     * Created on the first ReLoginEvent and reused afterwards, so repeated events show the same
     * dialog instance.
     */
    OffLineDialog offLineDialog;

    /**
     * With CLEAR_TOP, an existing instance in the task is brought back and the activities above it
     * are finished, instead of stacking a second main page.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Page 0 gets Contact.PAGE_TYPE.PAGE_TYPE as the second argument and every other page gets
        // 0. Subscribers filter by page index; for example, ManagementFragment reloads only for
        // index 3.
        int index = mainViewpager.getCurrentItem();
        if (index == 0) {
            EventBus.getDefault().post(new RefreshFragmentEvent(index, Contact.PAGE_TYPE.PAGE_TYPE));
        } else {
            EventBus.getDefault().post(new RefreshFragmentEvent(index, 0));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_main_page;
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so back never closes the main page; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {
        // Registered at the start of setup so the subscriber methods below receive events from
        // here on.
        EventBus.getDefault().register(this);
        hideTitleLayout();
        fragmentList = new ArrayList<>();
        initFragments();
        mainRadioGroup.setOnCheckedChangeListener(this);

    }

    private void initFragments() {
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(SignFragment.newInstance());
        fragmentList.add(LawFragment.newInstance());
        fragmentList.add(TemplateFragment.newInstance());
        fragmentList.add(ManagementFragment.newInstance());
        fragmentList.add(MineFragment.newInstance());
        SimpleFragmentPagersAdapter adapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragmentList, null);
        mainViewpager.setAdapter(adapter);
        // A limit of 5 with five pages keeps every tab alive once created, so switching tabs
        // doesn't recreate fragments.
        mainViewpager.setOffscreenPageLimit(5);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainPageEvent event) {
        // MainPageEvent sends the user to the login screen and closes this activity.
        Utils.gotoActivity(context, LoginActivity.class);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ReLoginEvent event) {
        showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanFile(ScanFileEvent event) {
        // Passes the single file path from the event to the media scanner, with no mime type and
        // no completion callback.
        MediaScannerConnection.scanFile(this, new String[]{event.getFilePath()}, null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTab(DisplayTabEvent event) {
        // GONE also frees the button's space in the radio group, unlike INVISIBLE.
        if (event.isShow()) {
            manageRadioButton.setVisibility(View.VISIBLE);
        } else {
            manageRadioButton.setVisibility(View.GONE);
        }
    }

    private void showDialog() {
        // The first call creates and configures the dialog; later calls only show it again.
        if (offLineDialog == null){
            offLineDialog = new OffLineDialog(this);
            offLineDialog.setCanceledOnTouchOutside(false);
            offLineDialog.setCancelable(true);
            offLineDialog.show();
            // The window is adjusted after show().
            Window window = offLineDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // full width, content height
            window.setLayout(-1, -2);
            // An empty BitmapDrawable replaces the default dialog window background.
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            offLineDialog.show();
        }


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each tab button to its pager index, and the true argument animates the switch. An
        // unmatched id changes nothing.
        switch (checkedId) {
            case R.id.law_radio_button:
                mainViewpager.setCurrentItem(1, true);
                break;
            case R.id.manage_radio_button:
                mainViewpager.setCurrentItem(3, true);
                break;
            case R.id.mine_radio_button:
                mainViewpager.setCurrentItem(4, true);
                break;
            case R.id.sign_radio_button:
                mainViewpager.setCurrentItem(0, true);
                break;
            case R.id.template_radio_button:
                mainViewpager.setCurrentItem(2, true);
                break;
        }
    }

}
