/*
 * Shows the notice of what information personal or company verification collects, and decides
 * whether the user may go on. initView reads isCompany and isEdit, fills in the matching title,
 * image and text, and asks the server which verification types are offered. getVerityTypeSuc sets
 * canAudit only when that list is non-empty. The next button also needs the agreement box ticked
 * and, for a company, a name, before it opens the next step and closes this screen.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VerifyTipActivity extends BaseActivity implements View.OnClickListener, VerityTypeInterface, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.verify_tip_text)
    TextView verifyTipText;
    @BindView(R.id.verify_service_image)
    ImageView verifyServiceImage;
    @BindView(R.id.agreement_check_box)
    CheckBox agreementCheckBox;
    @BindView(R.id.verify_next_text)
    TextView verifyNextText;

    @Inject
    MinePresenter minePresenter;
    /**
     * Chooses both the texts shown in initView and the next screen opened in onClick.
     */
    private boolean isCompany = false;
    private boolean isEdit = false;//是否是重新编辑
    /**
     * Only read from the intent for company verification; a null extra is treated like an empty
     * name in onClick.
     */
    private String companyName = "";
    /**
     * Starts false and only becomes true on a non-empty type list. While the request is pending,
     * or after it fails, the next button shows the maintenance dialog instead.
     */
    private boolean canAudit = false;//认证服务是否可用
    /**
     * Created on first use and reused for later showings.
     */
    private SingleBtnDialog singleBtnDialog;

    /**
     * @param context
     * @param isCompany 跳转至个人或企业认证页
     */
    public static void start(Context context, boolean isCompany, String companyName) {
        Intent intent = new Intent(context, VerifyTipActivity.class);
        intent.putExtra("isCompany", isCompany);
        intent.putExtra("companyName", companyName);
        context.startActivity(intent);
    }

    /**
     * Lets a company step open the edit flow, and passes isEdit on to the personal step.
     */
    public static void start(Context context, boolean isCompany, String companyName, boolean isEdit) {
        Intent intent = new Intent(context, VerifyTipActivity.class);
        intent.putExtra("isCompany", isCompany);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("companyName", companyName);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_verify_tip;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        rxClickById(R.id.agreement_text, VerifyTipActivity.this);
        rxClickById(R.id.verify_next_text, VerifyTipActivity.this);
        // The listener only restyles the button; onClick checks the box state again itself.
        agreementCheckBox.setOnCheckedChangeListener(VerifyTipActivity.this);

        isCompany = getIntent().getBooleanExtra("isCompany", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isCompany) {
            companyName = getIntent().getStringExtra("companyName");
            setTitleLayout("认证服务协议");
            verifyServiceImage.setImageResource(R.drawable.img_mine_realname_enterprise_start);
            verifyTipText.setText("为满足您的业务需求，需要您使用认证服务，服务可能采集如下信息：\n" +
                    "\n" +
                    "\n" +
                    " 1. 组织机构名称及同一社会信用代码或工商户注册号\n" +
                    " 2. 法定代表人姓名及证件号\n" +
                    " 3. 经办人姓名及证件号\n" +
                    " 4. 网络运营商注册手机号（仅手机认证）\n" +
                    " 5. 操作人人脸视频（仅人脸认证）");
            // Key 4 asks for the company verification types, and the answer sets canAudit.
            getVerifyTypes(4);
        } else {
            setTitleLayout("实名服务");
            verifyServiceImage.setImageResource(R.drawable.icon_realname_mainpic);
            verifyTipText.setText("为满足您的业务需求，需要您使用认证服务，服务可能采集如下信息：\n" +
                    "\n" +
                    "\n" +
                    "1. 操作人姓名、证件号\n" +
                    "2. 网络运营商注册手机号（仅手机认证获取）\n" +
                    "3. 银行卡或预留手机号（仅银行卡认证获取）\n" +
                    "4. 操作人人脸视频（仅人脸识别获取）\n");
            // Key 1 asks for the personal verification types.
            getVerifyTypes(1);
        }
    }

    /**
     * type 用来判断认证类型的，1 个人 4企业
     */
    private void getVerifyTypes(int type) {
        // Progress stays up until getVerityTypeSuc or OnFail dismisses it.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("key", type);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.getVerityType(" https://api.example:9003/api/Authentication/GetSafetyTypesForAuth", JsonConvert.GsonString(requestBean), VerifyTipActivity.this);
    }

    /**
     * 服务升级维护中
     */
    public void showTipDialog() {
        // On first use the dialog is built so that the back key and outside touches do not close
        // it, then shown and stretched to full width. Later calls only show it again.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(VerifyTipActivity.this);
            singleBtnDialog.setCanceledOnTouchOutside(false);
            singleBtnDialog.setCancelable(false);
            singleBtnDialog.show();
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());  //去掉dialog的边框
        } else
            singleBtnDialog.show();

        // The text is set after show() on every call, so a reused dialog always carries the same
        // message.
        singleBtnDialog.setContentCenter(true);
        singleBtnDialog.setContent("注销提示", "系统升级中，暂不开放认证服务，敬请期待！", "知道了");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_text:
                ProtocolActivity.start(VerifyTipActivity.this, ProtocolActivity.PERSONAL_VERITY_AGREEMENT);
                break;
            case R.id.verify_next_text:
                // The checks run in order: service availability, then the agreement, then the
                // company name. The first one that fails shows its message and stops the click.
                if (!canAudit) {
                    showTipDialog();
                    return;
                }
                if (!agreementCheckBox.isChecked()) {
                    ToastUtils.showToasty("请阅读并同意《实名认证服务协议");
                    return;
                }
                // A company edit goes to the edit flow without the name, and a new company
                // verification passes companyName on. A person goes to the verification-way screen
                // with isEdit.
                if (isCompany) {
                    if (TextUtils.isEmpty(companyName)) {
                        ToastUtils.showToasty("企业名称为空");
                        return;
                    }
                    if (isEdit) {
                        EditCompanyVerifyInfoStep1Activity.start(VerifyTipActivity.this);
                    } else {
                        CompanyVerifyStep1Activity.start(VerifyTipActivity.this, companyName);
                    }
                } else {
                    SelectPersonVerifyWayActivity.start(VerifyTipActivity.this, isEdit);
                }
                // This screen closes once the next step has started, so going back does not return
                // here.
                finish();
                break;
        }
    }

    @Override
    public void getVerityTypeSuc(String message, List<VerityTypeBean> typeBeanList) {
        dismissProgress();
        // A null or empty list means no verification method is offered, so the dialog is shown at
        // once as well as on later clicks.
        if (typeBeanList != null && typeBeanList.size() > 0) {
            canAudit = true;
        } else {
            canAudit = false;
            showTipDialog();
        }
    }

    @Override
    public void OnFail(String errorMsg) {
        // canAudit stays as it was, false unless an earlier call set it, so the next button keeps
        // showing the maintenance dialog.
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes the button's look: blue with white text when ticked, grey otherwise.
        if (isChecked) {
            TextUtil.setBackgroundOfVersion(verifyNextText, getResources().getDrawable(R.drawable.blue_button_bg));
            verifyNextText.setTextColor(getResources().getColor(R.color.white));
        } else {
            TextUtil.setBackgroundOfVersion(verifyNextText, getResources().getDrawable(R.drawable.gary_button_bg));
            verifyNextText.setTextColor(getResources().getColor(R.color.main_gary_text_select));
        }
    }
}
