/*
 * Shows one bill's detail screen, titled 账单详情, for a share transfer. The bill id comes from the
 * launch Intent, goes to the presenter in a JSON body, and the answer returns through the
 * BillDetailInterface callbacks. initView starts the request and shows a progress indicator.
 * getBillDetailSuc and OnFail each dismiss that indicator. A successful answer fills the text
 * views through setView, and a null bean closes the screen with an error toast.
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

public class GiveAwayActivity extends BaseActivity implements BillDetailInterface {
    /**
     * Intent extra keys that start writes and initData reads; if either side used a different key,
     * initData would silently fall back to its defaults.
     */
    public static String BILL_DETAIL_KEY="bill_detail_key";
    public static String BILL_TYPE_KEY="bill_type_key";
    @BindView(R.id.bill_state_tv)
    TextView billStateTv;
    @BindView(R.id.bill_give_away_no_tv)
    TextView billGiveAwayNoTv;
    @BindView(R.id.bill_give_away_time_tv)
    TextView billGiveAwayTimeTv;
    @BindView(R.id.bill_directions_tv)
    TextView billDirectionsTv;
    @BindView(R.id.bill_give_away_num_tv)
    TextView billGiveAwayNumTv;
    @BindView(R.id.give_away_before_num_tv)
    TextView giveAwayBeforeNumTv;
    @BindView(R.id.give_away_after_num_tv)
    TextView giveAwayAfterNumTv;
    @BindView(R.id.give_away_lave_tv)
    TextView giveAwayLaveTv;
    @BindView(R.id.give_away_expired_tv)
    TextView giveAwayExpiredTv;

    @Inject
    MinePresenter minePresenter;
    /**
     * Filled from the Intent in initData; they keep 0 and -1 when an extra is absent, and the id
     * is sent even when it is 0.
     */
    int billDetailId=0;
    int stype=-1;
    /**
     * Launch helper that packs the bill id and type under the two keys above, the only values
     * initData reads back.
     */
    public static void start(Context context, int detailid,int type){
        Intent intent = new Intent(context, GiveAwayActivity.class);
        intent.putExtra(BILL_DETAIL_KEY,detailid);
        intent.putExtra(BILL_TYPE_KEY,type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        // initData uses minePresenter, so injectActivity must already have run when initView is
        // called.
        initData();
        setTitleLayout("账单详情");
        LogUtil.LogDebug("受让界面");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_give_away;
    }

    public void initData() {
        billDetailId = getIntent().getIntExtra(BILL_DETAIL_KEY,0);
        stype = getIntent().getIntExtra(BILL_TYPE_KEY,-1);
        showProgress();
        // The body is a RequestBean whose data field holds the single entry id → billDetailId,
        // turned into a JSON string before being passed with the shared token.
        RequestBean requestBean=new RequestBean();
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("id",billDetailId);
        requestBean.setData(dataMap);
        String body = JsonConvert.GsonString(requestBean);
        String url=" https://api.billing.example:9003/api/Give/GetSignTimesBillDetails";
        minePresenter.getBillDetail(url, CommonConstant.TOKEN,body,this);
    }

    @Override
    public void getBillDetailSuc(String msg, BillDetailBean billDetailBean) {
        dismissProgress();
        setView(billDetailBean);
    }
    /**
     * Only the bean itself is null-checked. A null bean finishes the activity first and then shows
     * the toast with this activity as its context.
     */
    public void setView(BillDetailBean billDetailBean){
        if (billDetailBean!=null){
            String billType = billDetailBean.getBillType();
            //状态
            billStateTv.setText(billType);
            //账单编号
            billGiveAwayNoTv.setText("--");
            //受让日期
            String sendDate = billDetailBean.getSendDate();
            // The bill number view above is always set to a dash placeholder; no field of the bean
            // is read for it.
            billGiveAwayTimeTv.setText(sendDate);
            //备注
            String remark = billDetailBean.getRemark();
            billDirectionsTv.setText(remark);
            //本次受让份数
            int qty = billDetailBean.getQty();
            // Counts are shown by string concatenation with a 份 suffix, so a qty of 3 reads "3份"
            // and a qty of zero reads "0份" rather than a placeholder.
            billGiveAwayNumTv.setText(qty+"份");
            //受让前份数
            int preQty = billDetailBean.getPreQty();
            giveAwayBeforeNumTv.setText(preQty+"份");
            //受让后份数
            int afterQty = billDetailBean.getAfterQty();
            // giveAwayLaveTv just below receives this same afterQty value, so with afterQty 5 both
            // views read "5份".
            giveAwayAfterNumTv.setText(afterQty+"份");
            //剩余
            giveAwayLaveTv.setText(afterQty+"份");
        }else {
            finish();
            Toasty.normal(this,"数据错误").show();
        }
    }

    @Override
    public void OnFail(String msg) {
        // The screen stays open after a failure, keeping whatever the views held, and only the
        // message is toasted.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

}
