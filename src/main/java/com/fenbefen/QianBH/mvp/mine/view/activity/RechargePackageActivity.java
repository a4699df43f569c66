/*
 * Shows recharge packages in a two-column grid and the number of remaining uses passed in by the
 * caller. On launch it asks MinePresenter for the recharge configuration and replaces the list
 * when a non-empty one comes back. Tapping an item records the selection in the adapter, and the
 * recharge button opens PayTypeActivity with that item's price and id plus the account balance.
 * The activity listens on EventBus between initView and onDestroy; a RechargeEvent with page index
 * 1 posts a MineEvent and closes the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.SelectPackageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;
import com.fenbefen.QianBH.bean.mine.RechargeConfigListBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.MineEvent;
import com.fenbefen.QianBH.event.RechargeEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RechargePackageInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargePackageActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener
        , RechargePackageInterface, BaseQuickAdapter.OnItemClickListener {

    public static String ACCOUNT_BALANCE_KEY = "account_balance_key";
    @BindView(R.id.recharge_package_rv)
    RecyclerView rechargePackageRv;
    @BindView(R.id.recharge_package_tv)
    TextView rechargePackageTv;
    @BindView(R.id.recharge_package_values_tv)
    TextView rechargePackageValuesTv;

    private SelectPackageAdapter selectPackageAdapter;
    private List<RechargeConfigListBean> selectPackageBeans;
    /**
     * Intent key for the remaining package count shown on screen; ACCOUNT_BALANCE_KEY carries the
     * balance passed on to payment.
     */
    public static String PACKAGE_VALUES_KEY = "package_values_key";
    private int packageCount, money, orderId, accountBalance;
    @Inject
    MinePresenter minePresenter;

    /**
     * Puts both values in the intent extras that initView reads back, with 0 as the fallback when
     * an extra is missing.
     */
    public static void start(Context context, int packageValues, int accountBalance) {
        Intent intent = new Intent();
        intent.setClass(context, RechargePackageActivity.class);
        intent.putExtra(PACKAGE_VALUES_KEY, packageValues);
        intent.putExtra(ACCOUNT_BALANCE_KEY, accountBalance);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeEvent messageEvent) {
        // Only page index 1 closes this screen; it posts a MineEvent first so its subscribers are
        // told of the change.
        if (messageEvent.getPageIndex() == 1) {
            EventBus.getDefault().post(new MineEvent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        accountBalance = getIntent().getIntExtra(ACCOUNT_BALANCE_KEY, 0);
        setTitleLayout(getResources().getString(R.string.package_recharge), getResources().getString(R.string.user_detail), this);
        selectPackageBeans = new ArrayList<>();
        packageCount = getIntent().getIntExtra(PACKAGE_VALUES_KEY, 0);
        // A count of 5 shows as "剩余5次".
        rechargePackageValuesTv.setText("剩余" + packageCount + "次");
        rxClickById(rechargePackageTv, this);
        initRecycler();
        getRecharge();
    }

    public void initRecycler() {
        selectPackageAdapter = new SelectPackageAdapter(R.layout.item_select_package, selectPackageBeans);
        selectPackageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        selectPackageAdapter.setOnItemClickListener(this);
        rechargePackageRv.setAdapter(selectPackageAdapter);
        // Two columns in a vertical staggered grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rechargePackageRv.setLayoutManager(manager);
    }

    /*
     * 获取充值配置
     * */
    public void getRecharge() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // Asks only for configurations of the RECHARGE_SIGN type.
        data.put("rechargeType", Contact.RECHARGE_TYPE.RECHARGE_SIGN);
        requestBean.setData(data);
        minePresenter.getRecharge(Contact.NETWORK_INTERFACE.GET_RECHARGE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_package_tv:  //立即充值
                int position = selectPackageAdapter.getSelectPosition();
                // A negative position is treated as no selection, and the user is asked to pick an
                // amount.
                if (position < 0) {
                    Utils.ToastCustomizeShow("请选择充值的金额", Gravity.CENTER);
                } else {
                    // Price and id both come from the selected item in the list the adapter shows,
                    // so the position indexes selectPackageBeans directly.
                    money = selectPackageBeans.get(position).getNeedMoney();
                    orderId = selectPackageBeans.get(position).getId();
                    PayTypeActivity.start(context, money, accountBalance, orderId);
                }
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        // The details screen opens in company or personal mode depending on the current client
        // type.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            AmountDetailsActivity.start(context, AmountDetailsActivity.isPackage, AmountDetailsActivity.isCompany);
        } else {
            AmountDetailsActivity.start(context, AmountDetailsActivity.isPackage, AmountDetailsActivity.isPersonal);
        }
    }

    @Override
    public void getRechargeSuc(String message, GetRechargeBean data) {
        dismissProgress();
        // A null or empty configuration list leaves the current items as they are.
        if (data.getRechargeConfigList() == null || data.getRechargeConfigList().isEmpty()) {
            return;
        }
        // The list object is cleared and refilled rather than replaced, because the adapter holds
        // this same list.
        selectPackageBeans.clear();
        selectPackageBeans.addAll(data.getRechargeConfigList());
        selectPackageAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastCustomizeShow(message, Gravity.CENTER);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records the selection; payment waits until the recharge button is tapped.
        selectPackageAdapter.setSelectPosition(position);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_recharge_package;
    }
}
