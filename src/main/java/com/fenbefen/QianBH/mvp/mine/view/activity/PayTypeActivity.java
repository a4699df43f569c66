/*
 * Shows the amount due for a recharge order, loads the payment methods into a list and lets the
 * user pay only while the agreement box is ticked. Tapping pay reads the chosen method into
 * payType and, unless it is WECHAT_PAY, submits an order through MinePresenter with this activity
 * as the callback. submitOrderSuc stores the order number, then either starts Alipay authorisation
 * on a worker thread or, for BALANCE_PAY, queries the order at once. The Alipay result returns on
 * the main thread through MyHandler, which calls getQueryOrder. getQueryOrderSuc posts a
 * RechargeEvent and closes the screen once the order reports IS_RECHARGE.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.EnvUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.PackagePayAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AuthResultBean;
import com.fenbefen.QianBH.bean.CreateOrderBean;
import com.fenbefen.QianBH.bean.PayTypeBean;
import com.fenbefen.QianBH.bean.RechargeOrderBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RechargeEvent;
import com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PayTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayTypeActivity extends BaseActivity implements View.OnClickListener,PayTypeInterface {

    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.pay_type_need_money_tv)
    TextView payTypeNeedMoneyTv;
    @BindView(R.id.pay_type_rv)
    RecyclerView payTypeRv;
    @BindView(R.id.pay_type_check_box)
    CheckBox payTypeCheckBox;
    @BindView(R.id.pay_type_pay_tv)
    TextView payTypePayTv;
    /**
     * Amount shown as "¥" plus the value, read from NEED_MONEY_KEY.
     */
    private int money;
    /**
     * Sent to the server as rechargeConfigID when the order is submitted.
     */
    private int orderId;
    private int accountMoney;
    private List<PayTypeBean> payTypeBeans;
    private PackagePayAdapter packagePayAdapter;
    /**
     * Set in onClick from the selected bean and read later in submitOrderSuc to pick the payment
     * path, so it must be set before submitOrder runs; it is 0 until a method is chosen.
     */
    private int payType;
    /**
     * Last tapped row, null until the user taps one.
     */
    private PayTypeBean payTypeBean;
    /**
     * Set by submitOrderSuc and read by getQueryOrder, so it is null before any order has been
     * created.
     */
    private String orderNo;
    public static String NEED_MONEY_KEY = "need_money_key";
    public static String ORDER_ID_KEY = "order_id_key";
    /**
     * Created during construction on the main thread, so its messages are handled there; it holds
     * the activity weakly so a late auth result does not keep a closed screen in memory.
     */
    private MyHandler handler = new MyHandler(this);

    private static class MyHandler extends Handler {
        WeakReference<PayTypeActivity> weakReference;

        public MyHandler(PayTypeActivity payTypeActivity) {
            this.weakReference = new WeakReference<>(payTypeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 2, the code aliPayAuth sends, is handled; any other message is ignored.
            switch (msg.what) {
                // Alipay auth result
                case 2:
                    AuthResultBean authResultBean = new AuthResultBean((Map<String, String>) msg.obj, true);
                    // 判断resultStatus 为9000则代表授权成功
                    String resultStatus = authResultBean.getResultStatus();
                    LogUtil.LogDebug("支付宝状态码:" + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtil.LogDebug("支付宝_账号授权成功");
                        // The activity may already have been collected, in which case the
                        // successful result is dropped without a query.
                        PayTypeActivity payTypeActivity = weakReference.get();
                        if (payTypeActivity != null)
                            payTypeActivity.getQueryOrder();
                    } else {
                        // 其他状态值则为授权失败
                        LogUtil.LogDebug("支付宝_账号授权失败");
                    }
            }
        }
    }

    /**
     * The balance travels under RechargePackageActivity's key so both screens read the same extra.
     */
    public static void start(Context context, int money, int accountMoney, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra(NEED_MONEY_KEY, money);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(RechargePackageActivity.ACCOUNT_BALANCE_KEY, accountMoney);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Starts with the pay button grey and unclickable; it is enabled only when the agreement box
     * is checked. The adapter is built before getPayType so the response has a list to fill.
     */
    @Override
    protected void initView() {
        // Selects the Alipay SDK sandbox environment before any AuthTask is built.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        setTitleLayout(getResources().getString(R.string.order_payment_title));
        // A missing extra reads as 0 for all three values.
        money = getIntent().getIntExtra(NEED_MONEY_KEY, 0);
        orderId = getIntent().getIntExtra(ORDER_ID_KEY, 0);
        accountMoney = getIntent().getIntExtra(RechargePackageActivity.ACCOUNT_BALANCE_KEY, 0);
        payTypeNeedMoneyTv.setText("¥" + money);
        payTypeBeans = new ArrayList<>();
        initAgreementText();
        payTypeCheckBox.setOnCheckedChangeListener(new PayTypeCheck());
        Utils.setBackgroundOfVersion(payTypePayTv, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
        payTypePayTv.setClickable(false);
        payTypePayTv.setOnClickListener(null);
        initRecycler();
        getPayType();
    }

    /**
     * 支付宝账户授权业务
     *
     * @param context
     * @param authInfo 授权信息
     */
    public void aliPayAuth(final Context context, final String authInfo) {
        // authV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // handed back as message what = 2.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask((Activity) context);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * The adapter is built over payTypeBeans, which getPayTypeSuc refills in place rather than
     * replacing, and it also receives the account balance.
     */
    public void initRecycler() {
        packagePayAdapter = new PackagePayAdapter(R.layout.item_pakeage_pay, payTypeBeans, accountMoney);
        packagePayAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        payTypeRv.setAdapter(packagePayAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        payTypeRv.setLayoutManager(linearLayoutManager);
        packagePayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps the selected index, which onClick checks against -1 to tell
                // whether a method was chosen.
                packagePayAdapter.setSelectPosition(position);
                payTypeBean = payTypeBeans.get(position);
            }
        });
    }

    /**
     * Indexes 3 to 11 cover "《用户服务协议》": 我 is 0, 《 is 3 and the closing 》 is 10, so end 11 is the
     * string's length. Only that title opens the agreement screen.
     */
    private void initAgreementText() {
        SpannableStringBuilder ex_signature = new SpannableStringBuilder("我同意《用户服务协议》");
        // 设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.USER_SERVICES_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        };
        ex_signature.setSpan(clickableSpan, 3, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payTypeCheckBox.setText(ex_signature, TextView.BufferType.SPANNABLE);
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        payTypeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The request carries only rechargeType; the reply arrives in getPayTypeSuc or OnFail, and
     * both dismiss the progress shown here.
     */
    public void getPayType() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("rechargeType", Contact.RECHARGE_TYPE.RECHARGE_SIGN);
        requestBean.setData(map);
        minePresenter.getPayType(Contact.NETWORK_INTERFACE.GET_PAY_TYPE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Shows no progress, since getQueryOrderSuc does not dismiss any.
     */
    public void getQueryOrder() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        requestBean.setData(map);
        minePresenter.queryOrder(Contact.NETWORK_INTERFACE.QUERY_ORDER, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * paymentType stays -1 when the user type is neither PERSON_USER nor COMPANY_OWNER.
     */
    public void submitOrder(int payTypeId, int rechargeId) {
        showProgress();
        int paymentType = -1;
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.PERSON_USER) {
            paymentType = 1;
        } else if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            paymentType = 2;
        }
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("rechargeConfigID", rechargeId);
        map.put("rechargeType", Contact.RECHARGE_TYPE.RECHARGE_SIGN);
        map.put("payMoney", 0);
        map.put("rechargeSingCount", 0);
        map.put("payTypeID", payTypeId);
        map.put("deviceType", 1);
        map.put("paymentType", paymentType);
        map.put("return_url", "");
        requestBean.setData(map);
        minePresenter.submitOrder(Contact.NETWORK_INTERFACE.CREATE_ORDER, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_type_pay_tv:
                // Without a tapped row payType keeps its previous value.
                if (payTypeBean != null)
                    payType = payTypeBean.getPayType();
                if (packagePayAdapter.getSelectPosition() == -1) {
                    Utils.ToastCustomizeShow("请选择支付方式", Gravity.CENTER);
                } else if (payType == Contact.PAY_TYPE.WECHAT_PAY) {
                    Utils.ToastCustomizeShow("敬请期待开通微信支付", Gravity.CENTER);
                } else {
                    // The selected method's id becomes payTypeID and orderId becomes the recharge
                    // configuration id.
                    submitOrder(payTypeBean.getId(), orderId);
                }
                break;
        }
    }

    /**
     * The list is cleared on every reply, but the adapter is notified only when the reply holds at
     * least one method.
     */
    @Override
    public void getPayTypeSuc(String msg, List<PayTypeBean> payTypeBeans) {
        dismissProgress();
        this.payTypeBeans.clear();
        if (payTypeBeans != null && !payTypeBeans.isEmpty()) {
            this.payTypeBeans.addAll(payTypeBeans);
            packagePayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void submitOrderSuc(String msg, CreateOrderBean createOrderBean) {
        dismissProgress();
        orderNo = createOrderBean.getOrderNo();
        // The branch follows payType as it was at click time; any other type only dismisses the
        // progress.
        if (payType == Contact.PAY_TYPE.ALI_PAY) {
            aliPayAuth(this, createOrderBean.getLaunchParamsString());
        } else if (payType == Contact.PAY_TYPE.WECHAT_PAY) {
            Utils.ToastCustomizeShow("敬请期待开通微信支付", Gravity.CENTER);
        } else if (payType == Contact.PAY_TYPE.BALANCE_PAY) {
            getQueryOrder();
        }
    }

    @Override
    public void getQueryOrderSuc(String msg, RechargeOrderBean rechargeOrderBean) {
        // On success it notifies EventBus subscribers with RechargeEvent(1) and closes the screen;
        // any other status shows a failure toast and stays open.
        if (rechargeOrderBean.getOrderStatus() == Contact.RECHARGE_ORDER_STATUS.IS_RECHARGE) {
            Utils.ToastCustomizeShow("充值成功", Gravity.CENTER);
            EventBus.getDefault().post(new RechargeEvent(1));
            finish();
        } else {
            Utils.ToastCustomizeShow("充值失败", Gravity.CENTER);
        }
    }

    /**
     * Shared failure path for all three requests.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(context, msg);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pay_type;
    }

    private class PayTypeCheck implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            payTypeOnClickable(isChecked);
        }
    }

    /**
     * Unchecked restores the grey, unclickable state and removes the listener; checked turns the
     * button blue and routes its clicks to onClick through rxClickById.
     */
    public void payTypeOnClickable(boolean isCheck) {
        if (!isCheck) {
            Utils.setBackgroundOfVersion(payTypePayTv, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
            payTypePayTv.setClickable(false);
            payTypePayTv.setOnClickListener(null);
        } else {
            Utils.setBackgroundOfVersion(payTypePayTv, getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
            payTypePayTv.setClickable(true);
            rxClickById(payTypePayTv, this);
        }
    }
}
