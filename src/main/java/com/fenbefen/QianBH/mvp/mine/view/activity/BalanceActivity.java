/*
 * Shows the balance handed in by the launching Intent, loads suggested recharge amounts into a
 * two-column grid, and runs a recharge through a chain of presenter requests and callbacks. A
 * recharge tap takes the amount from the typed text or from the selected grid item. It then
 * fetches pay types if none are cached and shows a bottom pay-type dialog; picking Alipay creates
 * an order. The order result starts Alipay auth on a worker thread, whose result comes back
 * through MyHandler, which on success queries the order and closes the screen. The fields money,
 * dialogType and orderNo carry state between these asynchronous steps, so each callback relies on
 * an earlier step having set them.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.EnvUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SelectBalanceAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AuthResultBean;
import com.fenbefen.QianBH.bean.CreateOrderBean;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;
import com.fenbefen.QianBH.bean.PayTypeBean;
import com.fenbefen.QianBH.bean.mine.RechargeConfigListBean;
import com.fenbefen.QianBH.bean.RechargeOrderBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.MineEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BalanceInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.PayTypeDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 余额的类
 */
public class BalanceActivity extends BaseActivity implements TitleRightClickListener,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        TextWatcher,
        BalanceInterface, PayTypeDialog.PayTypeItemOnClickLister {
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.balance_customize_et)
    EditText balanceCustomizeEt;
    @BindView(R.id.balance_withdraw_tv)
    TextView balanceWithdrawTv;
    @BindView(R.id.balance_recharge_tv)
    TextView balanceRechargeTv;
    @BindView(R.id.balance_recharge_rv)
    RecyclerView balanceRechargeRv;
    //推荐充值金额的
    private SelectBalanceAdapter selectBalanceAdapter;
    /**
     * Backing list shared by reference with selectBalanceAdapter; getRechargeSuc replaces its
     * contents in place so the adapter sees the change, and onClick reads the chosen entry from it
     * by the adapter's select position.
     */
    private List<RechargeConfigListBean> selectBalanceBeans;


    @Inject
    MinePresenter minePresenter;
    /**
     * Intent extra key under which start stores the balance and initView reads it back.
     */
    public static String BALANCE_KEY = "balance_key";
    //余额
    private long balanceValue;
    /**
     * Built during activity construction, so it handles messages on the main thread; it holds the
     * activity only weakly so a pending auth result does not keep a closed screen alive.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Created lazily on first show and reused afterwards, so window setup and the item listener
     * are applied once; recharge and withdraw share this one instance and tell it the mode through
     * setData.
     */
    private PayTypeDialog payTypeDialog;
    /**
     * Cache of pay types filled by getPayTypeSuc; while it is non-empty, later taps open the
     * dialog at once instead of calling getPayType again.
     */
    private List<PayTypeBean> payTypeBeans;
    //选择的充值金额或者是输入的充值金额
    private long money;

    /**
     * 501 means recharge and 502 withdraw; onClick sets it before any request so getPayTypeSuc
     * knows which dialog to open when the pay types arrive.
     */
    private int dialogType;
    //创建订单时候返回的订单号
    private String orderNo;

    public static void start(Context context, long balance) {
        Intent intent = new Intent();
        intent.setClass(context, BalanceActivity.class);
        intent.putExtra(BALANCE_KEY, balance);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_balance;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // Points the Alipay SDK at its sandbox environment before aliPayAuth ever builds an
        // AuthTask.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setTitleLayout(getResources().getString(R.string.user_balance_title),
                getResources().getString(R.string.user_detail), this);
        //得到余额
        balanceValue = getIntent().getLongExtra(BALANCE_KEY, 0);
        // A missing extra defaults to 0 and is shown as ￥0.00; any other value is printed as the
        // raw long with no decimal part, e.g. 150 shows as ￥150.
        if (balanceValue != 0) {
            balanceTv.setText("￥" + balanceValue);
        } else {
            balanceTv.setText("￥" + "0.00");
        }
        // Both lists must exist before initRecycler gives selectBalanceBeans to the adapter and
        // before any callback fills them.
        selectBalanceBeans = new ArrayList<>();
        payTypeBeans = new ArrayList<>();
        rxClickById(balanceRechargeTv, this);
        rxClickById(balanceWithdrawTv, this);
        balanceCustomizeEt.addTextChangedListener(this);
        initRecycler();
        // Requested last, after the adapter is attached, so getRechargeSuc can notify it.
        getRecharge();

    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {

        selectBalanceAdapter = new SelectBalanceAdapter(R.layout.item_select_balance, selectBalanceBeans);
        selectBalanceAdapter.openLoadAnimation(1);
        selectBalanceAdapter.setOnItemClickListener(this);
        balanceRechargeRv.setAdapter(selectBalanceAdapter);
        // Two vertical spans: the amounts fill two columns and scroll downward.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        balanceRechargeRv.setLayoutManager(staggeredGridLayoutManager);
    }

    /**
     * Sends a data map holding only rechargeType, serialized to JSON with the token; the progress
     * shown here is hidden again in getRechargeSuc or OnFail.
     */
    public void getRecharge() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("rechargeType", Contact.RECHARGE_TYPE.RECHARGE_MONEY);
        requestBean.setData(map);
        minePresenter.getRecharge(Contact.NETWORK_INTERFACE.GET_RECHARGE,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);
    }

    /**
     * Same request shape as getRecharge but for pay types; the answer lands in getPayTypeSuc,
     * which uses dialogType to pick the dialog.
     */
    public void getPayType() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("rechargeType", Contact.RECHARGE_TYPE.RECHARGE_MONEY);
        requestBean.setData(map);
        minePresenter.getPayType(Contact.NETWORK_INTERFACE.GET_PAY_TYPE,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);
    }

    /**
     * Uses the orderNo saved by submitOrderSuc, so it only makes sense after an order was created;
     * it shows no progress, and the answer goes to getQueryOrderSuc.
     */
    public void getQueryOrder() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        requestBean.setData(map);
        minePresenter.queryOrder(Contact.NETWORK_INTERFACE.QUERY_ORDER,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);

    }

    /**
     * Builds the create-order payload from the chosen pay-type id and amount; paymentType is 1 for
     * a person user, 2 for a company owner, and stays -1 for any other user type.
     */
    public void submitOrder(int payType, long money) {
        showProgress();
        int paymentType = -1;
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.PERSON_USER) {
            //个客类型
            paymentType = 1;
        } else if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            //企客类型
            paymentType = 2;
        }
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // Config id and sign count are sent as 0 and return_url as empty for every order, so only
        // payMoney carries the amount, whether typed or picked from the grid.
        map.put("rechargeConfigID", 0);
        map.put("rechargeType", Contact.RECHARGE_TYPE.RECHARGE_MONEY);
        map.put("payMoney", money);
        map.put("rechargeSingCount", 0);
        map.put("payTypeID", payType);
        //1为手机类型
        map.put("deviceType", 1);
        map.put("paymentType", paymentType);
        map.put("return_url", "");
        requestBean.setData(map);
        minePresenter.submitOrder(Contact.NETWORK_INTERFACE.CREATE_ORDER,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);

    }

    /**
     * Opens the balance detail screen in company mode for a company owner and in personal mode for
     * every other user type.
     */
    @Override
    public void rightTitleClick() {
        //跳转到充值/提现明细页面
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            AmountDetailsActivity.start(context, AmountDetailsActivity.isBalance,
                    AmountDetailsActivity.isCompany);
        } else {
            AmountDetailsActivity.start(context, AmountDetailsActivity.isBalance,
                    AmountDetailsActivity.isPersonal);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balance_recharge_tv:
                //501为充值
                dialogType = 501;
                // A non-empty typed amount takes priority over any grid selection.
                String rechargeCustomizeMoney = Utils.EditString(balanceCustomizeEt);
                if (rechargeCustomizeMoney.length() > 0) {
                    // Parsed as whole units with no decimal part, e.g. typing 200 sets money to
                    // 200.
                    money = Long.parseLong(rechargeCustomizeMoney);
                    //不能大于一百万
                    if (money > 1000000L) {
                        Utils.ToastCustomizeShow("充值金额超出限制", Gravity.CENTER);
                        return;
                    }
                    //点击充值弹起支付方式的dialog
                    if (!payTypeBeans.isEmpty() && dialogType == 501) {
                        showPayDialog(payTypeBeans, 501);
                    } else {
                        getPayType();
                    }
                } else {
                    /**
                     * 是否选中的item
                     */
                    if (selectBalanceAdapter.getSelectPosition() < 0) {
                        Utils.ToastCustomizeShow("请选择或填写充值金额", Gravity.CENTER);
                        return;
                    }
                    // Takes the amount from the selected config, e.g. selecting position 1 uses
                    // the second entry's needMoney.
                    money = selectBalanceBeans.get(selectBalanceAdapter.getSelectPosition()).getNeedMoney();
                    //点击充值弹起支付方式的dialog
                    if (!payTypeBeans.isEmpty() && dialogType == 501) {
                        showPayDialog(payTypeBeans, 501);
                    } else {
                        getPayType();
                    }

                }
                break;
            case R.id.balance_withdraw_tv:
                //点击提现弹起提现佣金方式的dialog，502为提现
                dialogType = 502;
                // Shares the pay-type cache with recharge, so after one fetch both buttons open
                // the dialog without a network call.
                if (!payTypeBeans.isEmpty() && dialogType == 502) {
                    showWithdrawDialog(payTypeBeans, 502);
                } else {
                    getPayType();
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Typed text is not cleared here, so a non-empty field still wins when recharge is tapped.
        selectBalanceAdapter.setSelectPosition(position);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the field does not restore the earlier selection; the user has to pick an item
        // again.
        if (s.length() > 0) {
            //自定义充值金额的时候，就不选中其他的金额了
            selectBalanceAdapter.setSelectPosition(-1);
        }

    }

    @Override
    public void getRechargeSuc(String tag, GetRechargeBean getRechargeBean) {
        dismissProgress();
        // An empty config list leaves the grid as it was; otherwise the shared list is replaced in
        // place and the adapter is refreshed.
        if (!getRechargeBean.getRechargeConfigList().isEmpty()) {
            selectBalanceBeans.clear();
            selectBalanceBeans.addAll(getRechargeBean.getRechargeConfigList());
            selectBalanceAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void getPayTypeSuc(String tag, List<PayTypeBean> payTypes) {
        dismissProgress();
        // The cache is cleared first, so an empty or null answer leaves it empty and opens no
        // dialog; the next tap fetches again.
        payTypeBeans.clear();
        if (payTypes != null && !payTypes.isEmpty()) {
            if (dialogType == 502) {
                payTypeBeans.addAll(payTypes);
                showWithdrawDialog(payTypeBeans, 502);
            } else if (dialogType == 501) {
                payTypeBeans.addAll(payTypes);
                showPayDialog(payTypeBeans, 501);
            }

        }
    }

    @Override
    public void submitOrderSuc(String tag, CreateOrderBean createOrderBean) {
        dismissProgress();
        // Stores the order number for the later getQueryOrder, then hands the launch parameters to
        // Alipay auth.
        orderNo = createOrderBean.getOrderNo();
        aliPayAuth(this, createOrderBean.getLaunchParamsString());
    }

    @Override
    public void getQueryOrderSuc(String tag, RechargeOrderBean rechargeOrderBean) {
        // Only the IS_RECHARGE status counts as success; success also posts MineEvent for
        // subscribers, and the screen closes in both branches.
        if (rechargeOrderBean.getOrderStatus() == Contact.RECHARGE_ORDER_STATUS.IS_RECHARGE) {
            Utils.ToastCustomizeShow("充值成功", Gravity.CENTER);
            //成功的话，通知上一层刷新界面
            EventBus.getDefault().post(new MineEvent());
            finish();
        } else {
            Utils.ToastCustomizeShow("充值失败", Gravity.CENTER);
            //充值失败
            finish();
        }

    }

    /**
     * Common failure path for every presenter request; it hides the progress even for
     * getQueryOrder, which never showed any.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastCustomizeShow(message, Gravity.CENTER);
    }

    /**
     * @param type 弹窗类型
     */
    private void showWithdrawDialog(List<PayTypeBean> payTypes, int type) {
        // On first use the dialog is shown before its window is styled: anchored to the bottom,
        // full width, with the bottom-menu animation. setData then supplies the list and the mode
        // that onItemClickLister receives back.
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(this);
            payTypeDialog.setCanceledOnTouchOutside(true);
            payTypeDialog.setCancelable(true);
            payTypeDialog.show();
            //判断item的点击事件
            payTypeDialog.setOnClickItemListener(this);
            Window window = payTypeDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_menu_animStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            payTypeDialog.show();
        }
        payTypeDialog.setData(payTypes, type);
    }

    /**
     * @param type 弹窗类型
     */
    private void showPayDialog(List<PayTypeBean> payTypes, int type) {
        // Same steps as showWithdrawDialog; because the instance is shared, whichever method runs
        // first does the window setup for both.
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(this);
            payTypeDialog.setCanceledOnTouchOutside(true);
            payTypeDialog.setCancelable(true);
            payTypeDialog.show();
            //判断item的点击事件
            payTypeDialog.setOnClickItemListener(this);
            Window window = payTypeDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_menu_animStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            payTypeDialog.show();
        }
        payTypeDialog.setData(payTypes, type);
    }

    @Override
    public void onItemClickLister(int index, int dialogType) {
        // This dialogType is the mode passed to setData, not the field of the same name; index
        // points into payTypeBeans, the list the dialog was given.
        switch (dialogType) {
            case 501:
                //支付宝付款类型
                if (payTypeBeans.get(index).getPayType() == Contact.PAY_TYPE.ALI_PAY) {
                    submitOrder(payTypeBeans.get(index).getId(), money);
                } else {
                    Utils.ToastCustomizeShow("敬请期待微信支付的开通", Gravity.CENTER);
                }
                break;
            case 502:
                //提现的点击响应
                Utils.ToastCustomizeShow("敬请期待提现功能的开通", Gravity.CENTER);

                break;
        }

    }

    /**
     * 支付宝授权组件
     */
    public void aliPayAuth(Context context, String authInfo) {
        // authV2 runs on a new thread, and its result map is posted to handler with what = 2,
        // which handleMessage then reads on the main thread.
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

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Receives the auth result on the main thread and looks the activity up through the weak
     * reference before acting on it.
     */
    private static class MyHandler extends android.os.Handler {
        WeakReference<BalanceActivity> weakReference;

        public MyHandler(BalanceActivity balanceActivity) {
            this.weakReference = new WeakReference<>(balanceActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // msg.obj is the result map that aliPayAuth put into the message.
                    AuthResultBean authResultBean = new AuthResultBean((Map<String, String>) msg.obj, true);
                    LogUtil.LogDebug("支付宝状态码:" + authResultBean.getResultStatus());
                    // 判断resultStatus 为9000则代表授权成功
                    if (TextUtils.equals(authResultBean.getResultStatus(), "9000")) {
                        LogUtil.LogDebug("支付宝_账号授权成功");
                        // If the activity has already been collected, or the status is anything
                        // else, no order query is made and the screen is not closed from here.
                        BalanceActivity activity = weakReference.get();
                        if (activity != null) {
                            activity.getQueryOrder();
                        }
                    } else {
                        // 其他状态值则为授权失败
                        LogUtil.LogDebug("支付宝_账号授权失败");
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
