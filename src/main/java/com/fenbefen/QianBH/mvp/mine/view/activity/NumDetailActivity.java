/*
 * Shows how many contract copies the user has bought, been gifted and received, using counts
 * passed in the launch intent, and adds a help popup and a give-away bottom dialog. initView
 * copies the intent extras into public static fields, so the last opened instance sets the values
 * every other reader sees. isHaveCome is compared with isVisible (1): it decides whether the
 * "received" row is shown and which explanation page the help entry opens. Receiving a
 * ReturnNumDetailEvent on the main thread posts a ReturnPackageEvent to the default EventBus.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnNumDetailEvent;
import com.fenbefen.QianBH.event.ReturnPackageEvent;
import com.fenbefen.QianBH.listener.GiveSignCountListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.views.dialog.GiveSignCountDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

@SuppressLint("NonConstantResourceId")
public class NumDetailActivity extends BaseActivity implements TitleRightClickListener, GiveSignCountListener, View.OnClickListener {
    @BindView(R.id.num_detail_buy_num_tv)
    TextView numDetailBuyNumTv;
    @BindView(R.id.num_detail_get_num_tv)
    TextView numDetailGetNumTv;
    @BindView(R.id.num_detail_gift_num_tv)
    TextView numDetailGiftNumTv;
    @BindView(R.id.num_detail_give_tv)
    TextView numDetailGiveTv;

    @BindView(R.id.num_detail_get_num_layout)
    RelativeLayout numDetailGetNumLayout;

    private GiveSignCountDialog giveSignCountDialog;
    /**
     * Static, so these counts are overwritten each time any instance runs initView.
     */
    public static int buyNum;
    public static int giftNum;
    public static int getNum;
    public static int isOpenSign;
    public static int isHaveCome;
    /**
     * Intent extra keys shared by start and initView; changing one without the other loses the
     * value.
     */
    public static String BUY_NUM_KEY = "buy_num_key";
    public static String GIFT_NUM_KEY = "gift_num_key";
    public static String GET_NUM_KEY = "get_num_key";
    public static String IS_OPEN_SIGN_KEY = "is_open_sign_key";
    public static String IS_HAVE_COME_KEY = "is_have_come_key";
    /**
     * The value isHaveCome must equal for the received row and the fifth explanation page to be
     * used.
     */
    public int isVisible = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnNumDetailEvent(ReturnNumDetailEvent event) {
        EventBus.getDefault().post(new ReturnPackageEvent());
    }

    public static void start(Context context, int buyNum, int giftNum, int getNum, int isOpenSign, int isHaveCome) {
        Intent intent = new Intent(context, NumDetailActivity.class);
        intent.putExtra(BUY_NUM_KEY, buyNum);
        intent.putExtra(GIFT_NUM_KEY, giftNum);
        intent.putExtra(GET_NUM_KEY, getNum);
        intent.putExtra(IS_OPEN_SIGN_KEY, isOpenSign);
        intent.putExtra(IS_HAVE_COME_KEY, isHaveCome);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_num_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        buyNum = getIntent().getIntExtra(BUY_NUM_KEY, 0);
        giftNum = getIntent().getIntExtra(GIFT_NUM_KEY, 0);
        getNum = getIntent().getIntExtra(GET_NUM_KEY, 0);
        // Both flags fall back to -1 when absent, which never equals isVisible, so the received
        // row is hidden by default.
        isOpenSign = getIntent().getIntExtra(IS_OPEN_SIGN_KEY, -1);
        isHaveCome = getIntent().getIntExtra(IS_HAVE_COME_KEY, -1);
        setTitleLayout("合约份数", R.drawable.ic_system_top_more, this);

        rxClickById(R.id.num_detail_give_tv, this);

        if (isHaveCome == isVisible) {
            numDetailGetNumLayout.setVisibility(View.VISIBLE);
            // For example, a getNum of 3 is shown as "3份".
            numDetailGetNumTv.setText(getNum + "份");
        } else {
            numDetailGetNumLayout.setVisibility(View.GONE);
        }
        numDetailGiveTv.setVisibility(View.GONE);
        numDetailBuyNumTv.setText(buyNum + "份");
        numDetailGiftNumTv.setText(giftNum + "份");
    }

    @Override
    public void rightTitleClick() {
        showAddPop();
    }

    private void showAddPop() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_num_detail_pop_window)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM)
                        .withClick(R.id.package_help_tv, view -> {
                            // Uses the same isHaveCome check as initView, so the help page matches
                            // whether the received row is shown.
                            if (isHaveCome == isVisible) {
                                ProtocolActivity.start(this, ProtocolActivity.SIGN_NUM_EXPLANATION_5);
                            } else {
                                ProtocolActivity.start(this, ProtocolActivity.SIGN_NUM_EXPLANATION_3);
                            }

                        })
                )
                .show(getBaseFunction2());
    }


    private void showBottomDialog() {
        // Built and configured on the first call and reused after that; the personal and company
        // choices come back through onPersonalClicked and onCompanyClicked.
        if (giveSignCountDialog == null) {
            giveSignCountDialog = new GiveSignCountDialog(this);
            giveSignCountDialog.setCanceledOnTouchOutside(true);
            giveSignCountDialog.setCancelable(true);
            giveSignCountDialog.show();
            giveSignCountDialog.setGiveSignCountListener(this);
            Window window = giveSignCountDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else
            giveSignCountDialog.show();
    }

    @Override
    public void onPersonalClicked() {
        // Passes the bought count on to the give screen; the gifted and received counts are not
        // passed.
        GiveSignActivity.start(this, GiveSignActivity.PERSONAL_GIVE, buyNum);
    }

    @Override
    public void onCompanyClicked() {
        GiveSignActivity.start(this, GiveSignActivity.COMPANY_GIVE, buyNum);
    }

    @Override
    public void onClick(View v) {
        // Only the give text view is routed here by rxClickById in initView.
        switch (v.getId()) {
            case R.id.num_detail_give_tv:
                showBottomDialog();
                break;
            default:
                break;
        }
    }
}
