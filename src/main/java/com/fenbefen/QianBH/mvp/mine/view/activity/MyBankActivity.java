/*
 * Shows the bank account details for organization verification. On start it asks the presenter for
 * the bank info and shows a progress indicator. The answer fills five text views, and three copy
 * buttons pass the shown account number, account name or bank name to TextUtil.copyText.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.mine.BankInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnPaymentExplainEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.MyBankInterface;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("SetTextI18n")
public class MyBankActivity extends BaseActivity implements MyBankInterface, View.OnClickListener {

    @BindView(R.id.my_bank_account_tv)
    TextView myBankAccountTv;
    @BindView(R.id.my_bank_company_name_tv)
    TextView myBankCompanyNameTv;
    @BindView(R.id.my_bank_name_tv)
    TextView myBankNameTv;
    @BindView(R.id.my_bank_money_tv)
    TextView myBankMoneyTv;
    @BindView(R.id.my_bank_detail_tv)
    TextView myBankDetailTv;

    @Inject
    MinePresenter minePresenter;

    /**
     * Starts the screen with no extras; it loads everything it shows by itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_bank;
    }

    @Override
    protected void initView() {
        setTitleLayout("组织机构实名认证", this);
        rxClickById(R.id.my_bank_account_copy_tv, this);
        rxClickById(R.id.my_bank_company_name_copy_tv, this);
        rxClickById(R.id.my_bank_name_copy_tv, this);
        // Cleared by getMyBankSuc or OnFail, whichever answer arrives.
        showProgress();
        minePresenter.myBankInfo(" https://api.example:9003/api/About/GetBankInfo", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title's back icon closes the screen and also posts ReturnPaymentExplainEvent on
            // the default EventBus.
            case R.id.left_img:
                finish();
                EventBus.getDefault().post(new ReturnPaymentExplainEvent());
                break;
            case R.id.my_bank_account_copy_tv:
                // Copies the text currently shown in the view, not a stored value.
                TextUtil.copyText(myBankAccountTv.getText().toString());
                break;
            case R.id.my_bank_company_name_copy_tv:
                TextUtil.copyText(myBankCompanyNameTv.getText().toString());
                break;
            case R.id.my_bank_name_copy_tv:
                TextUtil.copyText(myBankNameTv.getText().toString());
                break;
            default:
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getMyBankSuc(BankInfoBean bankBean, String s) {
        myBankAccountTv.setText(bankBean.getBankCardNo());
        myBankCompanyNameTv.setText(bankBean.getBankCardName());
        // Bank name and branch share one view, separated by a tab.
        myBankNameTv.setText(bankBean.getBankName() + "\t" + bankBean.getBankBranch());
        myBankMoneyTv.setText(bankBean.getPaymentAmount());
        myBankDetailTv.setText("说明：\n" + bankBean.getBankTransferAuditRemark());
        // Progress is dismissed only after all five views are filled.
        dismissProgress();
    }
}
