/*
 * Shows the detail of one bill. It reads a bill id and a bill type from the launching Intent,
 * sends the id as JSON through the injected MinePresenter, and fills five TextViews when the
 * presenter answers through the BillDetailInterface callbacks. The bill type stored in initData
 * decides in getBillDetailSuc which setter runs, so initData must have run before that callback
 * arrives. A failed request hides the progress indicator and shows an error toast.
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
import com.fenbefen.QianBH.constant.BillDateilType;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BillDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignGiveReturnActivity extends BaseActivity implements BillDetailInterface {
    /**
     * Intent extra keys written by start and read back by initData; renaming one side only makes
     * initData fall back to its defaults.
     */
    public static String BILL_DETAIL_KEY = "bill_detail_key";
    public static String BILL_TYPE_KEY = "bill_type_key";
    @BindView(R.id.bill_state_tv)
    TextView billStateTv;
    @BindView(R.id.bill_directions_tv)
    TextView billDirectionsTv;
    @BindView(R.id.bill_contract_name_tv)
    TextView billContractNameTv;
    @BindView(R.id.bill_freeze_total_tv)
    TextView billFreezeTotalTv;
    @BindView(R.id.bill_freeze_before_tv)
    TextView billFreezeBeforeTv;
    @Inject
    MinePresenter minePresenter;
    /**
     * Both are copied from the Intent in initData; 0 and -1 are also the fallbacks getIntExtra
     * returns when an extra is missing.
     */
    int billDetailId = 0;
    int stype = -1;

    /**
     * Entry point for this screen: packs both ints under the keys that initData reads.
     */
    public static void start(Context context, int billDetailId, int billType) {
        Intent intent = new Intent(context, SignGiveReturnActivity.class);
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
        // The detail request goes out before the title is set; its answer comes back later through
        // getBillDetailSuc or OnFail.
        initData();
        setTitleLayout("账单详情");
    }

    public void initData() {
        // The request body is a RequestBean whose data is a one-entry map, so for id 42 the JSON
        // data holds only id -> 42.
        billDetailId = getIntent().getIntExtra(BILL_DETAIL_KEY, 0);
        stype = getIntent().getIntExtra(BILL_TYPE_KEY, -1);
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("id", billDetailId);
        requestBean.setData(params);
        String json = JsonConvert.GsonString(requestBean);
        minePresenter.getBillDetail(" https://api.example:9003/api/Give/GetSignTimesBillDetails", CommonConstant.TOKEN, json, this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_give_return;
    }

    @Override
    public void getBillDetailSuc(String message, BillDetailBean billDateilBean) {
        dismissProgress();
        // A null bean is dropped after hiding progress, and only the sign type fills the views;
        // for any other stype the views are not touched.
        if (null != billDateilBean) {
            if (stype == BillDateilType.BILL_SIGN) {
                setSignView(billDateilBean);
            } else {
                if (stype == BillDateilType.BILL_TRANSFER) {

                } else if (stype == BillDateilType.BILL_RETURN) {

                }

            }
        }

    }

    /**
     * Bill type goes to the state view, contract status to the directions view and contract title
     * to the name view.
     */
    public void setSignView(BillDetailBean billDateilBean) {
        String billTypeStr = billDateilBean.getBillType();
        String contractStatus = billDateilBean.getContractStatus();
        String contractNo = billDateilBean.getContractNo();
        String title = billDateilBean.getContractTitle();
        billStateTv.setText(billTypeStr);
        billDirectionsTv.setText(contractStatus);
        billContractNameTv.setText(title);
        // Counts get a 次 suffix: qty 5 and signedCount 2 show as "5次" in the freeze-total view and
        // "2次" in the freeze-before view.
        int surplusTime = billDateilBean.getQty();
        int useTime = billDateilBean.getSignedCount();
        billFreezeTotalTv.setText(surplusTime + "次");
        billFreezeBeforeTv.setText(useTime + "次");
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }
}
