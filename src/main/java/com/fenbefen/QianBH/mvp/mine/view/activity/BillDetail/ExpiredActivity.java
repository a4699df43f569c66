/*
 * Shows the details of one expired bill. start stores the bill id and type in the Intent; initView
 * calls initData, which reads them, shows progress and requests the bill from the injected
 * MinePresenter with this activity as callback. A success lands in getBillDetailSuc, which hides
 * the progress and fills eight TextViews via setView. A failure lands in OnFail, which hides the
 * progress and toasts the message.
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
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 账单详情界面-过期
 */

public class ExpiredActivity extends BaseActivity implements BillDetailInterface {

    /**
     * Same key strings as the buy and give detail screens; start and initData must agree on them.
     */
    public static String BILL_DETAIL_KEY="bill_detail_key";
    public static String BILL_TYPE_KEY="bill_type_key";
    @BindView(R.id.bill_state_tv)TextView billStateTv;
    @BindView(R.id.bill_expired_no_tv)TextView billExpiredNoTv;
    @BindView(R.id.bill_expired_time_tv)TextView billExpiredTimeTv;
    @BindView(R.id.bill_last_buy_time_tv)TextView billLastBuyTimeTv;
    @BindView(R.id.bill_directions_tv)TextView billDirectionsTv;
    @BindView(R.id.bill_expired_num_tv)TextView billExpiredNumTv;
    @BindView(R.id.expired_before_num_tv)TextView expiredBeforeNumTv;
    @BindView(R.id.expired_after_num_tv)TextView expiredAfterNumTv;

    @Inject
    MinePresenter minePresenter;
    /**
     * Stays 0 when the id extra is absent, and 0 is then sent as the request id; stype defaults to
     * -1 the same way.
     */
    int billDetailId=0;
    int stype=-1;

    public static void start(Context context,int billId,int billType){
        Intent intent=new Intent(context,ExpiredActivity.class);
        intent.putExtra(BILL_DETAIL_KEY,billId);
        intent.putExtra(BILL_TYPE_KEY,billType);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_expired;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initData();
        setTitleLayout("账单详情");
        LogUtil.LogDebug("过期界面");
    }

    public void initData(){
        billDetailId=getIntent().getIntExtra(BILL_DETAIL_KEY,0);
        stype=getIntent().getIntExtra(BILL_TYPE_KEY,-1);
        // Shown before the request; both callbacks dismiss it.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map map=new HashMap();
        map.put("id",billDetailId);
        requestBean.setData(map);
        String requestJson= JsonConvert.GsonString(requestBean);
        // The token and the JSON body, e.g. data {id=12} for bill 12, go to the presenter, which
        // replies through getBillDetailSuc or OnFail.
        minePresenter.getBillDetail(" https://api.billing.example:9003/api/Give/GetSignTimesBillDetails",CommonConstant.TOKEN,requestJson,this);
    }

    @Override
    public void getBillDetailSuc(String json, BillDetailBean billDetailBean) {
        dismissProgress();
        setView(billDetailBean);
    }

    public void setView(BillDetailBean billDetailBean){
        if(billDetailBean!=null) {
            billStateTv.setText(billDetailBean.getBillType());
            billExpiredNoTv.setText(billDetailBean.getExpiredOrderNo());
            billExpiredTimeTv.setText(billDetailBean.getExpiredDate());
            billDirectionsTv.setText(billDetailBean.getRemark());
            // The last purchase time is reformatted with a pattern that runs year, month and day
            // together with no separators, then hours, minutes and seconds.
            billLastBuyTimeTv.setText(DateTimeUtils.dateToStr(billDetailBean.getBuyForLastTime(),"yyyyMMdd HH:mm:ss"));
            // Quantities get the 份 suffix by concatenation, e.g. a quantity of 4 shows as 4份.
            billExpiredNumTv.setText(billDetailBean.getQty()+"份");
            expiredBeforeNumTv.setText(billDetailBean.getPreQty()+"份");
            expiredAfterNumTv.setText(billDetailBean.getAfterQty()+"份");
        }else{
            // No bean means there is no data to show, so the screen closes and an error toast
            // appears.
            finish();
            Toasty.normal(this,"数据错误").show();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Views stay unfilled and the screen stays open; only the message is shown.
        ToastUtils.showToasty(msg);
    }
}
