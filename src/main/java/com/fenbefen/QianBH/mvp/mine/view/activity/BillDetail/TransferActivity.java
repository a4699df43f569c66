/*
 * Shows the details of one bill record, fetched by its id. start packs the bill id and a type
 * value into an Intent. When the base activity sets up the view, initData reads them back, shows a
 * progress indicator and asks the injected MinePresenter for the bill detail, passing this
 * activity as the callback. The result comes back through getBillDetailSuc, which fills the bound
 * text views via setView, or through OnFail, which shows the message; both hide the progress
 * indicator first.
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

public class TransferActivity extends BaseActivity implements BillDetailInterface {

    /**
     * These are the extra keys written by start and read back by initData, so both sides must use
     * the same key.
     */
    public static String BILL_DETAIL_KEY = "bill_detail_key";
    public static String BILL_TYPE_KEY = "bill_type_key";
    /**
     * The initial values match the fallbacks used in initData: 0 when no id extra is present and
     * -1 when no type extra is present.
     */
    int billDetailId = 0;
    int stype = -1;

    @BindView(R.id.bill_state_tv)
    TextView billStateTv;
    @BindView(R.id.bill_transfer_no_tv)
    TextView billTransferNoTv;
    @BindView(R.id.bill_transfer_come_tv)
    TextView billTransferComeTv;
    @BindView(R.id.bill_transfer_time_tv)
    TextView billTransferTimeTv;
    @BindView(R.id.bill_directions_tv)
    TextView billDirectionsTv;
    @BindView(R.id.bill_transfer_num_tv)
    TextView billTransferNumTv;
    @BindView(R.id.transfer_before_num_tv)
    TextView transferBeforeNumTv;
    @BindView(R.id.transfer_after_num_tv)
    TextView transferAfterNumTv;
    @BindView(R.id.transfer_lave_tv)
    TextView transferLaveTv;
    @BindView(R.id.transfer_expired_tv)
    TextView transferExpiredTv;
    /**
     * Filled by TransferActivity_MembersInjector through injectActivity. initData dereferences it,
     * so it must be set before initData runs.
     */
    @Inject
    MinePresenter minePresenter;
    public static void start(Context context, int billDetailId, int billType) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra(BILL_DETAIL_KEY, billDetailId);
        intent.putExtra(BILL_TYPE_KEY, billType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Calling initData here issues the detail request as soon as the view is initialised.
        initData();
        setTitleLayout("账单详情");
        LogUtil.LogDebug("受让界面");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_transfer;
    }

    public void initData() {
        // Missing extras fall back to 0 and -1, so an activity opened without start requests the
        // detail for id 0.
        billDetailId = getIntent().getIntExtra(BILL_DETAIL_KEY, 0);
        stype = getIntent().getIntExtra(BILL_TYPE_KEY, -1);
        showProgress();
        // The request body is a RequestBean whose data is a one-entry map serialised to JSON. For
        // example, id 42 gives the map {id=42} before serialisation.
        RequestBean requestBean = new RequestBean();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", billDetailId);
        requestBean.setData(map);
        String data = JsonConvert.GsonString(requestBean);
        // The token from CommonConstant goes with the request, and this activity is passed as the
        // BillDetailInterface that receives the result.
        minePresenter.getBillDetail(" https://fzapi.billing.example:9003/api/Give/GetSignTimesBillDetails", CommonConstant.TOKEN, data, this);
    }

    @Override
    public void getBillDetailSuc(String status, BillDetailBean billDetailBean) {
        dismissProgress();
        setView(billDetailBean);
    }

    /**
     * A null bean closes the screen and shows an error toast instead of filling the views.
     */
    public void setView(BillDetailBean billDetailBean) {
        if (billDetailBean != null) {
            billStateTv.setText(billDetailBean.getBillType());
            billTransferNoTv.setText(billDetailBean.getReceiveOrderNo());
            String transferCome = "";
            // The source block puts enterprise, person and phone on separate lines, and it leaves
            // out the enterprise line when that value is null. For example, person A with phone
            // 123 gives "A\n123".
            if (billDetailBean.getReceiveFromEnterprise() != null) {
                transferCome = billDetailBean.getReceiveFromEnterprise() + "\n" + billDetailBean.getReceiveFromMan() + "\n" + billDetailBean.getReceiveFromPhone();
            } else {
                transferCome = billDetailBean.getReceiveFromMan() + "\n" + billDetailBean.getReceiveFromPhone();
            }
            billTransferComeTv.setText(transferCome);
            billTransferTimeTv.setText(billDetailBean.getReceivedDate());
            billDirectionsTv.setText(billDetailBean.getRemark());
            // Each quantity is shown as the number followed by the 份 unit suffix.
            billTransferNumTv.setText(billDetailBean.getQty() + "份");
            transferBeforeNumTv.setText(billDetailBean.getPreQty() + "份");
            transferAfterNumTv.setText(billDetailBean.getAfterQty() + "份");
            transferLaveTv.setText(billDetailBean.getAfterQty() + "份");
            transferExpiredTv.setText(billDetailBean.getExpiredDateForReceived());
        } else {
            finish();
            Toasty.normal(this, "数据错误").show();
        }
    }

    @Override
    public void OnFail(String msg) {
        // A failure also hides the progress indicator, so the one shown in initData does not stay
        // on screen.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
