/*
 * Shows the details of one recharge-purchase bill. start puts a bill id and type into the Intent;
 * initView then runs initData, which reads them back, shows progress and asks the injected
 * MinePresenter to fetch the bill, passing this activity as the callback. The presenter answers
 * through getBillDetailSuc, which hides the progress and fills the eleven bound TextViews via
 * setView, or through OnFail, which hides the progress and toasts the message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.BillDate.BillDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BillDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 充值购买的账单详情界面
 */

public class BuyActivity extends BaseActivity implements BillDetailInterface {

    /**
     * Extra keys written by start and read by initData; both sides must use the same string.
     */
    public static String BILL_DETAIL_KEY="bill_detail_key";
    public static String BILL_TYPE_KEY="bill_type_key";

    @BindView(R.id.bill_state_tv)TextView billStateTv;
    @BindView(R.id.bill_buy_no_tv)TextView billBuyNoTv;
    @BindView(R.id.bill_cost_tv)TextView billCostTv;
    @BindView(R.id.bill_contract_account_tv)TextView billContractAccountTv;
    @BindView(R.id.bill_order_status_tv)TextView billOrderStatusTv;
    @BindView(R.id.bill_generate_time_tv)TextView billGenerateTimeTv;
    @BindView(R.id.bill_directions_tv)TextView billDirectionsTv;
    @BindView(R.id.bill_buy_num_tv)TextView billBuyNumTv;
    @BindView(R.id.buy_before_num_tv)TextView buyBeforeNumTv;
    @BindView(R.id.buy_after_num_tv)TextView buyAfterNumTv;
    @BindView(R.id.buy_valid_period_tv)TextView buyValidPeriodTv;
    @Inject
    MinePresenter minePresenter;
    /**
     * Stays 0 when the Intent lacks the id extra, and that 0 is then sent as the request id.
     */
    int billDetailId=0;
    int stype=-1;

    public static void start(Context context,int billId,int billType){
        Intent intent=new Intent(context,BuyActivity.class);
        intent.putExtra(BILL_DETAIL_KEY,billId);
        intent.putExtra(BILL_TYPE_KEY,billType);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_buy;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // initData calls minePresenter, so injection through injectActivity has to have happened
        // before this hook runs.
        initData();
        setTitleLayout("账单详情");
        LogUtil.LogDebug("充值购买界面");
    }

    public void initData(){
        billDetailId=getIntent().getIntExtra(BILL_DETAIL_KEY,0);
        stype=getIntent().getIntExtra(BILL_TYPE_KEY,-1);
        // Both getBillDetailSuc and OnFail dismiss this progress, so either outcome clears it.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map map=new HashMap();
        // The request body is the id wrapped as the RequestBean's data, e.g. bill 12 gives the map
        // {id=12}, which is then serialized to JSON.
        map.put("id",billDetailId);
        requestBean.setData(map);
        String requestJson= JsonConvert.GsonString(requestBean);
        minePresenter.getBillDetail(" https://api.billing.example:9003/api/Give/GetSignTimesBillDetails",CommonConstant.TOKEN,requestJson,this);
    }

    @Override
    public void getBillDetailSuc(String json, BillDetailBean billDetailBean) {
        dismissProgress();
        setView(billDetailBean);
    }

    /**
     * Numbers get unit suffixes by string concatenation, e.g. a cost of 30 shows as 30元 and a
     * quantity of 5 as 5份.
     */
    public void setView(BillDetailBean billDetailBean){
        if(billDetailBean!=null) {
            billStateTv.setText(billDetailBean.getBillType());
            billBuyNoTv.setText(billDetailBean.getBuyOrderNo());
            billCostTv.setText(billDetailBean.getBuyCost()+"元");
            billContractAccountTv.setText(billDetailBean.getBuyPlatformAccount());
            billOrderStatusTv.setText(billDetailBean.getBuyStatus());
            billGenerateTimeTv.setText(billDetailBean.getBuyedDate());
            billDirectionsTv.setText(billDetailBean.getRemark());
            billBuyNumTv.setText(billDetailBean.getQty()+"份");
            buyBeforeNumTv.setText(billDetailBean.getPreQty()+"份");
            buyAfterNumTv.setText(billDetailBean.getAfterQty()+"份");
            buyValidPeriodTv.setText(billDetailBean.getBugExpirationDate());
        }else{
            finish();
            Toasty.normal(this,"数据错误").show();
        }
    }

    @Override
    public void OnFail(String msg) {
        // The screen stays open with unfilled views; only the message is shown.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
