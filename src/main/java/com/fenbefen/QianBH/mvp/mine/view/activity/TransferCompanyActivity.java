/*
 * Collects a receiver name and account for transferring the enterprise whose id arrives as the
 * "subId" extra, then sends the transfer through MinePresenter after a confirmation dialog. The
 * confirm button's onClick validates both fields and the id before showing the dialog.
 * onDialogConfirmed reads the fields again and calls transferCompany. The presenter answers
 * through transferCompanySuc, which shows the message and finishes, or OnFail, which only shows
 * the error and keeps the screen open.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.TransferCompanyInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransferCompanyActivity extends BaseActivity implements View.OnClickListener, TransferCompanyInterface,
        CommonDialogListener {
    @BindView(R.id.company_receiver_name_edit_text)
    EditText companyReceiverNameEditText;
    @BindView(R.id.company_receiver_phone_edit_text)
    EditText companyReceiverPhoneEditText;
    @Inject
    MinePresenter minePresenter;
    /**
     * 0 is both the default when the extra is missing and the value onClick rejects, so callers of
     * start must pass a non-zero id.
     */
    private int subId;
    private CommonDialog commonDialog;

    /**
     * 转让企业activity
     *
     * @param context
     */
    public static void start(Context context, int subId) {
        Intent intent = new Intent(context, TransferCompanyActivity.class);
        intent.putExtra("subId", subId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_transfer_company;
    }

    @Override
    protected void initView() {
        setTitleLayout("转让企业");
        // Sends the confirm button's clicks to onClick below.
        rxClickById(R.id.confirm_transfer_button, this);
        subId = getIntent().getIntExtra("subId", 0);
    }

    /**
     * 转让企业
     *
     * @param name
     * @param account
     */
    private void transferCompany(String name, String account) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The keys eid, account and name form the data object inside RequestBean, which
        // JsonConvert.GsonString serializes.
        map.put("eid", subId);
        map.put("account", account);
        map.put("name", name);
        requestBean.setData(map);
        minePresenter.transferCompany(" https://api.example:9003/api/PersonalEnterprise/TransferEnterprise",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * 弹出确认转让dialog
     */
    private void showCommonDialog() {
        // The dialog is created and configured on first use, then reused. The listener and window
        // setup therefore run only once.
        if (null == commonDialog) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // setContent runs after every show, so the title, message and button labels are applied
        // each time.
        commonDialog.setContent("操作确认", "请确认是否将企业转让予他人", "取消", "确认");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_transfer_button:
                String name = companyReceiverNameEditText.getText().toString();
                String account = companyReceiverPhoneEditText.getText().toString();
                // An empty field shows its own hint as the toast text. TextUtils.isEmpty does not
                // trim, so input made only of spaces passes.
                if (TextUtils.isEmpty(name)) {
                    Toasty.normal(this, companyReceiverNameEditText.getHint().toString()).show();
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    Toasty.normal(this, companyReceiverPhoneEditText.getHint().toString()).show();
                    return;
                }
                // A missing or zero id stops here, before the dialog opens.
                if (subId == 0) {
                    Toasty.normal(this, "企业ID错误").show();
                    return;
                }
                showCommonDialog();
                break;
        }
    }


    @Override
    public void transferCompanySuc(String s) {
        dismissProgress();
        ToastUtils.showToasty(s);
        finish();
    }


    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }


    @Override
    public void onDialogConfirmed() {
        // The values are read again here rather than carried over from onClick, and they are not
        // validated a second time.
        String name = companyReceiverNameEditText.getText().toString();
        String account = companyReceiverPhoneEditText.getText().toString();
        transferCompany(name, account);
    }

    /**
     * Cancelling sends nothing, and the entered values stay in the fields.
     */
    @Override
    public void onDialogCancel() {
    }
}
