/*
 * Shows one bill's detail for either a signing or a return entry, chosen by a type code passed in
 * the launch Intent. The bill id is posted to the presenter, and the answer returns through the
 * BillDetailInterface callbacks. getBillDetailSuc checks the bean and hands a non-null one to
 * setView. setView fills the status, quantity and contract views. The type code decides whether
 * the return-number and unsigned-count rows are shown. Both callbacks dismiss the progress
 * indicator that initData shows.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.BillDate.BillDetailBean;
import com.fenbefen.QianBH.constant.BillDateilType;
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

public class SignReturnActivity extends BaseActivity implements BillDetailInterface {
    /**
     * Extra keys shared by start and initData; a mismatch makes initData read its defaults of 0
     * and -1.
     */
    public static String BILL_DETAIL_KEY="bill_detail_key";
    public static String BILL_TYPE_KEY="bill_type_key";
    @BindView(R.id.bill_state_tv)
    TextView billStateTv;
    @BindView(R.id.contract_no_layout)
    RelativeLayout contractNoLayout;
    @BindView(R.id.bill_directions_tv)
    TextView billDirectionsTv;
    @BindView(R.id.bill_freeze_total_tv)
    TextView billFreezeTotalTv;
    @BindView(R.id.bill_freeze_before_tv)
    TextView billFreezeBeforeTv;
    @BindView(R.id.bill_occur_before_total_tv)
    TextView billOccurBeforeTotalTv;
    @BindView(R.id.bill_occur_after_total_tv)
    TextView billOccurAfterTotalTv;
    @BindView(R.id.bill_contract_name_tv)
    TextView billContractNameTv;
    @BindView(R.id.bill_contract_signatory_num_tv)
    TextView billContractSignatoryNumTv;
    @BindView(R.id.bill_contract_signed_num_tv)
    TextView billContractSignedNumTv;
    @BindView(R.id.contract_unsigned_layout)
    RelativeLayout contractUnsignedLayout;
    @BindView(R.id.bill_contract_unsigned_num_tv)
    TextView billContractUnsignedNumTv;
    @BindView(R.id.bill_contract_num_tv)
    TextView billContractNumTv;
    @BindView(R.id.bill_contract_status_tv)
    TextView billContractStatusTv;
    @BindView(R.id.bill_sign_start_time_tv)
    TextView billSignStartTimeTv;
    @BindView(R.id.bill_sign_end_time_tv)
    TextView billSignEndTimeTv;
    @BindView(R.id.bill_return_no_tv)
    TextView billReturnNoTv;
    @BindView(R.id.bill_return_item_tv)
    TextView billReturnItemTv;

    @Inject
    MinePresenter minePresenter;
    /**
     * Set from the Intent in initData. stype's default of -1 matches neither type branch in
     * setView.
     */
    int billDetailId=0;
    int stype=-1;

    /**
     * Packs the bill id and the type code; the type code must match one of the BillDateilType
     * constants for setView to toggle the optional rows.
     */
    public static void start(Context context, int detailid, int type) {
        Intent intent = new Intent(context, SignReturnActivity.class);
        intent.putExtra(BILL_DETAIL_KEY, detailid);
        intent.putExtra(BILL_TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        // initData needs minePresenter, so injection must be complete before this runs.
        initData();
        setTitleLayout("账单详情");
        LogUtil.LogDebug("签约与返还界面");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_return;
    }

    public void initData() {
        billDetailId = getIntent().getIntExtra(BILL_DETAIL_KEY,0);
        stype = getIntent().getIntExtra(BILL_TYPE_KEY,-1);
        showProgress();
        // The body is a RequestBean whose data map holds only id → billDetailId, converted to a
        // JSON string and sent with the shared token.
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
        // The null check lives here rather than in setView, so setView assumes a non-null bean and
        // must only be called after it.
        if (billDetailBean!=null){
            setView(billDetailBean);
        }else {
            finish();
            Toasty.normal(this,"数据错误").show();
        }
    }
    /**
     * Reads from the bean and writes the views in place; it is safe to call more than once because
     * each row's visibility is set afresh for the two known types.
     */
    public void setView(BillDetailBean billDetailBean){
        String billType = billDetailBean.getBillType();
        String remark = billDetailBean.getRemark();
        String contractTitle = billDetailBean.getContractTitle();
        //状态
        billStateTv.setText(billType);
        //备注
        billDirectionsTv.setText(remark);
        //合同名称
        billContractNameTv.setText(contractTitle);
        //返还编号
        if (stype== BillDateilType.BILL_SIGN){
            // For a signing bill the return-number row is hidden. For a return bill it is shown
            // with returnOrderNo. Any other stype, such as -1, leaves the row's visibility as the
            // layout defines it.
            contractNoLayout.setVisibility(View.GONE);
        }else if (stype== BillDateilType.BILL_RETURN){
            //返还编号
            String returnOrderNo = billDetailBean.getReturnOrderNo();
            contractNoLayout.setVisibility(View.VISIBLE);
            billReturnNoTv.setText(returnOrderNo);
        }
        //账单份数
        int enableQty = billDetailBean.getQty();
        //占用份数
        int frozenWithSignedNum = billDetailBean.getFrozenWithSignedNum();
        //发生前
        int preQty = billDetailBean.getPreQty();
        //发生后
        int afterQty = billDetailBean.getAfterQty();
        // The view names do not match the values they show: the freeze-total view shows qty and
        // the freeze-before view shows frozenWithSignedNum. Each value gets the 份 suffix, so 4
        // reads "4份".
        billFreezeTotalTv.setText(enableQty+"份");
        billFreezeBeforeTv.setText(frozenWithSignedNum+"份");
        billOccurBeforeTotalTv.setText(preQty+"份");
        billOccurAfterTotalTv.setText(afterQty+"份");
        String contractStatus = billDetailBean.getContractStatus();
        long contractCreatedTime = billDetailBean.getContractCreatedTime();
        long contractEndTime = billDetailBean.getContractEndTime();
        String contractNo = billDetailBean.getContractNo();
        billContractStatusTv.setText(contractStatus);
        // The start time is always formatted, even when it is 0. The end time is formatted only
        // when it is non-zero, otherwise a dash is shown.
        billSignStartTimeTv.setText(DateTimeUtils.dateToStr(contractCreatedTime,"yyyyMMdd HH:mm:ss"));
        if (contractEndTime!=0){
            billSignEndTimeTv.setText(DateTimeUtils.dateToStr(contractEndTime,"yyyyMMdd HH:mm:ss"));
        }else {
            billSignEndTimeTv.setText("--");
        }
        billContractNumTv.setText(contractNo);
        //合同签约人数
        int signerNum = billDetailBean.getTotalSignCount();
        //合同已签约人数
        int signedCount = billDetailBean.getSignedCount();
        //合同未签约人数
        int unsignCount = billDetailBean.getUnsignCount();
        // Signer counts get a 人 suffix by concatenation, so a signer count of 2 reads "2人".
        billContractSignatoryNumTv.setText(signerNum+"人");
        billContractSignedNumTv.setText(signedCount+"人");
        // The unsigned-count row follows the same rule as the return-number row: it is hidden for
        // signing, shown with unsignCount for return, and left as is for any other type.
        if (stype== BillDateilType.BILL_SIGN){
            contractUnsignedLayout.setVisibility(View.GONE);
        }else if (stype== BillDateilType.BILL_RETURN){
            contractUnsignedLayout.setVisibility(View.VISIBLE);
            billContractUnsignedNumTv.setText(unsignCount+"人");
        }
    }
    @Override
    public void OnFail(String msg) {
        // On failure only the message is toasted and the screen stays open.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }


}
