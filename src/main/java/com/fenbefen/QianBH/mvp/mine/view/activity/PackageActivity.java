/*
 * Shows the user's total contract count together with either the packages on offer or customer
 * service contacts. initView registers with EventBus and calls getRecharge, which asks
 * MinePresenter for the recharge configuration; the reply arrives in getRechargeSuc or OnFail.
 * getRechargeSuc stores the user's counts and flags in fields and passes the visibility flag to
 * setPackageView, which picks between the package grid and the service panel. The stored counts
 * are passed on to NumDetailActivity when the total row is tapped. A ReturnPackageEvent sends a
 * fresh request.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.SelectPackageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;
import com.fenbefen.QianBH.bean.mine.RechargeConfigListBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnPackageEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PackageInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 合约包
 */
public class PackageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, PackageInterface, View.OnClickListener, TitleRightClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, PackageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_package;
    }

    /**
     * Supplied through injectActivity; getRecharge calls it, so it must be set before initView
     * runs.
     */
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.package_rv)
    RecyclerView packageRv;
    @BindView(R.id.package_next_tv)
    TextView packageNextTv;
    @BindView(R.id.server_tel_text)
    TextView serverTelText;
    @BindView(R.id.server_wechat_text)
    TextView serverWechatText;
    @BindView(R.id.server_qq_text)
    TextView serverQQText;
//套餐

    @BindView(R.id.package_all_num_tv)
    TextView packageAllNumTv;
    @BindView(R.id.sever_layout)
    LinearLayout severLayout;
    @BindView(R.id.package_layout)
    LinearLayout packageLayout;
    @BindView(R.id.package_title_tv)
    TextView packageTitleTv;


    /**
     * Backing list shared with selectPackageAdapter. It is cleared and refilled in place rather
     * than replaced, so the adapter keeps reading the same list object.
     */
    private List<RechargeConfigListBean> selectPackageBeans;
    private SelectPackageAdapter selectPackageAdapter;

    private int uIsRealName;
    private int eIsRealName;
    private int canUseCount;
    private int useableSignCount;
    private int canGiveCount;
    private int useableGiveSignCount;
    /**
     * getRecharge overwrites this on each call: get_personal (1) when CommonConstant.USER_IDENTIFY
     * is 1, and get_company (2) for any other value.
     */
    private int subjectType = 0;//客户类型
    private int get_personal = 1;//筛选类型：个人
    private int get_company = 2;//筛选类型：企业
    /**
     * setPackageView compares visibleType against these values: 1 shows packages or a fallback, 0
     * shows customer service. The initial -1, and any other value, leaves the views unchanged.
     */
    private int OPEN_PACKAGE = 1;
    private int CLOSE_PACKAGE = 0;
    private int visibleType = -1;
    private int isHaveCome;
    private int allGiveAwayCount;


//events

    /**
     * 收到ReturnPackageEvent时刷新页面数据
     *
     * @param returnPackageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnPackageEvent(ReturnPackageEvent returnPackageEvent) {
        // Runs on the main thread, so the refresh can update views through the same path as the
        // first load.
        getRecharge();
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so a ReturnPackageEvent refreshes the
        // page only while the activity is alive.
        EventBus.getDefault().register(this);
        setTitleLayout("合约份数", R.drawable.ic_system_top_more, this);
        selectPackageBeans = new ArrayList<>();
        rxClickById(R.id.package_next_tv, this);
        rxClickById(R.id.package_all_num_layout, this);
        rxClickById(R.id.copy_server_tel_text, this);
        rxClickById(R.id.copy_server_wechat_text, this);
        rxClickById(R.id.copy_server_qq_text, this);
        // The adapter must exist before any reply arrives, because setPackageView refills
        // selectPackageBeans and calls notifyDataSetChanged on it.
        initRecycler();
        getRecharge();
    }

    public void initRecycler() {
        selectPackageAdapter = new SelectPackageAdapter(R.layout.item_select_package, selectPackageBeans);
        selectPackageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        selectPackageAdapter.setOnItemClickListener(this);
        packageRv.setAdapter(selectPackageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        packageRv.setLayoutManager(staggeredGridLayoutManager);
    }

    public void getRecharge() {
        // The progress shown here is dismissed in getRechargeSuc or OnFail, whichever answers the
        // request.
        showProgress();
        RequestBean<Object> mRequestBean = new RequestBean<Object>();
        Map<String, Object> map = new HashMap<>();
        if (CommonConstant.USER_IDENTIFY == 1) {
            subjectType = get_personal;
        } else {
            subjectType = get_company;
        }
        map.put("subjectType", subjectType);
        map.put("subjectID", CommonConstant.SUBJECTS_ID);
        map.put("rechargeType", 0);
        mRequestBean.setData(map);
        LogUtil.LogDebug("获取套餐");
        // The map, wrapped in a RequestBean and serialised to JSON, forms the request body; this
        // activity receives the answer as the PackageInterface callback.
        minePresenter.getPackage(" https://api.example:9003/api/Recharge/GetRechargeConfigList", CommonConstant.TOKEN, JsonConvert.GsonString(mRequestBean), this);
    }

    @Override
    public void rightTitleClick() {
        showAddPop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置选中的套餐位置
        selectPackageAdapter.setSelectPosition(position);

    }

    @Override
    public void getRechargeSuc(String msg, GetRechargeBean getRechargeBean) {
        dismissProgress();
        // A null bean or null user leaves the stored fields and every view as they were, although
        // the progress has already been dismissed.
        if (getRechargeBean != null) {
            if (getRechargeBean.getUser() != null) {
                uIsRealName = getRechargeBean.getUser().getUIsRealName();
                eIsRealName = getRechargeBean.getUser().getEIsRealName();

                canUseCount = getRechargeBean.getUser().getCanUseCount();
                useableSignCount = getRechargeBean.getUser().getUseableSignCount();
                canGiveCount = getRechargeBean.getUser().getCanGiveCount();
                useableGiveSignCount = getRechargeBean.getUser().getUseableGiveSignCount();
                visibleType = getRechargeBean.getUser().getIsOpenSignTimesToBuy();
                isHaveCome = getRechargeBean.getUser().getIsHaveCome();
                allGiveAwayCount = getRechargeBean.getUser().getAllGiveAwayCount();

                //签署数量和赠让数量之和
                int allAuthorizeCount = allGiveAwayCount + useableGiveSignCount + useableSignCount;
                // The total counts three fields. For example, allGiveAwayCount 2,
                // useableGiveSignCount 3 and useableSignCount 5 display as "10份".
                packageAllNumTv.setText(allAuthorizeCount + "份");
                setPackageView(visibleType, getRechargeBean);




            }
        }

    }

    /**
     * 显示套餐或客服信息
     *
     * @param type
     */
    public void setPackageView(int type, GetRechargeBean getRechargeBean) {

        // With buying open, a missing or empty package list falls back to the service panel. If no
        // service info was sent either, the error title appears and the next button is hidden.
        if (type == OPEN_PACKAGE) {
            if (getRechargeBean.getRechargeConfigList() == null || getRechargeBean.getRechargeConfigList().isEmpty()) {
                if (getRechargeBean.getCustomerServiceInfo() != null) {
                    packageTitleTv.setText("购买套餐请联系客服");
                    packageLayout.setVisibility(View.GONE);
                    severLayout.setVisibility(View.VISIBLE);


                    String serverTel = getRechargeBean.getCustomerServiceInfo().getCustomerTelphone();
                    String serverQQ = getRechargeBean.getCustomerServiceInfo().getCustomerQQ();
                    String serverWechat = getRechargeBean.getCustomerServiceInfo().getCustomerWX();
                    serverTelText.setText(serverTel);
                    serverQQText.setText(serverQQ);
                    serverWechatText.setText(serverWechat);
                } else {
                    packageTitleTv.setText("获取数据失败");
                    // Only the title and the next button change here; packageLayout and
                    // severLayout keep whatever visibility they had before.
                    packageNextTv.setVisibility(View.GONE);
                }


            } else {
                // The grid is shown and the service panel hidden, and the list contents are
                // swapped in place before the adapter is notified.
                packageTitleTv.setText("购买套餐");
                packageLayout.setVisibility(View.VISIBLE);
                severLayout.setVisibility(View.GONE);
                selectPackageBeans.clear();
                selectPackageBeans.addAll(getRechargeBean.getRechargeConfigList());
                selectPackageAdapter.notifyDataSetChanged();
            }


        } else if (type == CLOSE_PACKAGE) {
            // With buying closed, packages are never shown. The service panel appears when contact
            // info exists; otherwise the error title appears and the next button is hidden.
            if (getRechargeBean.getCustomerServiceInfo() != null) {
                packageTitleTv.setText("购买套餐请联系客服");
                packageLayout.setVisibility(View.GONE);
                severLayout.setVisibility(View.VISIBLE);


                String serverTel = getRechargeBean.getCustomerServiceInfo().getCustomerTelphone();
                String serverQQ = getRechargeBean.getCustomerServiceInfo().getCustomerQQ();
                String serverWechat = getRechargeBean.getCustomerServiceInfo().getCustomerWX();
                serverTelText.setText(serverTel);
                serverQQText.setText(serverQQ);
                serverWechatText.setText(serverWechat);
            } else {
                packageTitleTv.setText("获取数据失败");
                packageNextTv.setVisibility(View.GONE);
            }

        }

    }

    private void showAddPop() {
        // Bottom popup whose only click handler, on package_bill_tv, opens BillActivity.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_package_pop_window)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.package_bill_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BillActivity.start(PackageActivity.this);
                            }
                        })
                ).show(getBaseFunction2());
    }

    @Override
    public void OnFail(String msg) {
        // A failure also ends the progress shown in getRecharge and toasts the message, while the
        // views keep their previous state.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.package_next_tv://下一步
                int index = selectPackageAdapter.getSelectPosition();
                // The range check ignores a negative selection, or one past the end of the current
                // list after a refresh has shortened it.
                if (index >= 0 && index < selectPackageBeans.size()) {
                    selectPackageBeans.get(index).getNeedMoney();
                    selectPackageBeans.get(index).getId();
                }
                break;
            case R.id.copy_server_tel_text:
                // Copies the displayed text, which is whatever setPackageView last wrote, or the
                // view's earlier text if no service info has arrived.
                copy(serverTelText.getText().toString());
                break;
            case R.id.copy_server_wechat_text:
                copy(serverWechatText.getText().toString());
                break;
            case R.id.copy_server_qq_text:
                copy(serverQQText.getText().toString());
                break;
            case R.id.package_all_num_layout:
                // Passes the counts stored by the last getRechargeSuc. Before any reply they are
                // all 0, and visibleType is -1.
                NumDetailActivity.start(this, useableSignCount, allGiveAwayCount, useableGiveSignCount, visibleType, isHaveCome);
                break;
            default:
                break;
        }
    }

    /**
     * 复制到剪切板
     *
     * @param text
     */

    private void copy(String text) {
        // The text goes onto the system clipboard as plain text labelled "Label", and a toast
        // confirms the copy.
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        manager.setPrimaryClip(clipData);
        Toasty.normal(this, "复制成功").show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }
}
