/*
 * Shows a contract for review and sends a pass or reject decision for it. initView reads the
 * contract and sub-company ids from the intent, builds the file spinner, asks for an RSA public
 * key, and loads the sign-page file list, which fills the spinner and one pager fragment per file.
 * Both decision buttons set auditState; reject first collects a reason from RefuseReasonActivity,
 * and then both open ConfirmVerifyDialog. The dialog's callbacks either request an SMS code or
 * take a password, and then audit posts the decision. On success the screen sets RESULT_OK and
 * finishes; on any failure it clears the progress indicator and shows the server message.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.adapter.worktop.SignFileSpinnerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.VerifyWayListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.OperateWaitCheckContractFragment;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AuditContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSignPageDataInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.RSAUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollViewPager;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OperateWaiCheckContractActivity extends BaseActivity implements View.OnClickListener, RsaInterface, AuditContractInterface, VerifyWayListener, GetCodeInterface, AdapterView.OnItemSelectedListener, GetSignPageDataInterface {

    /**
     * All three presenters are assigned by
     * OperateWaiCheckContractActivity_MembersInjector.injectMembers.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.file_spinner)
    AppCompatSpinner fileSpinner;
    @BindView(R.id.file_pager)
    NoScrollViewPager filePager;


    @BindView(R.id.operate_layout)
    LinearLayout operateLayout;
    /**
     * One list instance is shared with signFileSpinnerAdapter, so it is refilled in place and
     * never reassigned; the pager is rebuilt from the same list, so spinner position i and page i
     * name the same file.
     */
    private List<SignFileBean> signFileBeans;
    private List<Fragment> fragments;
    private SignFileSpinnerAdapter signFileSpinnerAdapter;
    /**
     * Used both as the request code and as the "type" extra sent to RefuseReasonActivity.
     */
    private final int REQUEST_NO_PASS_REASON = 203;
    private final int REQUEST_SET_VERIFY_PASSWORD = 1010;
    /**
     * Reset to "" on each button press and sent as auditRemark, so a pass always carries an empty
     * remark and a reject carries the text returned from the reason screen.
     */
    private String noPassReason;
    /**
     * Built on the first showVerifyDialog call and reused after that, so the listener and window
     * setup run once.
     */
    private ConfirmVerifyDialog confirmVerifyDialog;
    /**
     * Both ids default to 0 when the extra is missing; a contractId of 0 skips loading the files.
     */
    private int subCompanyId;
    private int contractId;

    /**
     * Passes no needShowSign extra, so initView reads false for it.
     */
    public static void start(Context context, int contractId, int subCompanyId) {
        Intent intent = new Intent(context, OperateWaiCheckContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subjectEid", subCompanyId);
        context.startActivity(intent);
    }

    /**
     * The older detail screen's form. Of its values this screen reads needShowSign, contractId and
     * the sub-company id; onlyCheck and subId have no use here.
     */
    public static void start(Context context, boolean onlyCheck, boolean needShowSign, int contractId, int subId, int subCompanyId) {
        Intent intent = new Intent(context, OperateWaiCheckContractActivity.class);
        intent.putExtra("needShowSign", needShowSign);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subjectEid", subCompanyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_operate_wait_check_contract;
    }

    /**
     * initFileSpinner must run before getSignPageData, because getSignPageDataSuc writes into the
     * list and adapter it creates. The key request is not awaited, so a password entered before
     * the key arrives is passed to audit unencrypted.
     */
    @Override
    protected void initView() {
        setTitleLayout("审核合约");
        needShowSign = getIntent().getBooleanExtra("needShowSign", false);
        contractId = getIntent().getIntExtra("contractId", 0);
        subCompanyId = getIntent().getIntExtra("subjectEid", 0);
        rxClickById(R.id.check_contract_no_pass_text, this);
        rxClickById(R.id.check_contract_pass_text, this);
        initFileSpinner();
        getRsaPublicKey();
        if (contractId != 0) {
            getSignPageData();//获取签署文件
        }
    }

    /**
     * The progress shown here is hidden by getSignPageDataSuc or OnFail.
     */
    private void getSignPageData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The same two ids are sent under the keys "cid" and "eid" in audit.
        map.put("contractId", contractId);
        map.put("subjectEid", subCompanyId);
        requestBean.setData(map);
        worktopPresenter.getSignPageData(" https://api.example:9003/api/Contract/GetSignPageData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), OperateWaiCheckContractActivity.this);
    }

    private void initFileSpinner() {
        signFileBeans = new ArrayList<>();
        signFileSpinnerAdapter = new SignFileSpinnerAdapter(this, signFileBeans);
        signFileSpinnerAdapter.setShowState(false);
        fileSpinner.setAdapter(signFileSpinnerAdapter);
        fileSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Builds a new fragment list on each call, and hands each fragment its file serialized to
     * JSON. An offscreen limit of 10 keeps up to ten pages on each side alive; for example, with
     * four files no page is ever destroyed.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        for (int i = 0; i < signFileBeans.size(); i++) {
            fragments.add(OperateWaitCheckContractFragment.newInstance(JsonConvert.GsonString(signFileBeans.get(i))));
        }
        SimpleFragmentPagersAdapter simpleFragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragments);
        filePager.setAdapter(simpleFragmentPagersAdapter);
        filePager.setOffscreenPageLimit(10);
    }

    public void getRsaPublicKey() {
        loginPresenter.getRsaPublicKey(" https://api.example:9003/api/Tool/GetRSAPublicKey", this);
    }


    //获取验证码
    public void getVerityCode() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("messageDetailsType", 56);
        requestBean.setData(data);
        commonPresenter.authentication(" https://api.example:9003/api/SendMsg/DefaultCaptcha", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), OperateWaiCheckContractActivity.this);
    }

    /**
     * 0 means reject and 1 means pass; onClick sets it before the dialog can call audit.
     */
    private int auditState;//1审核通过

    //审核合约
    private void audit(String verifyCode, String password) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("cid", contractId);
        data.put("isPass", auditState);
        data.put("eid", subCompanyId);
        data.put("captcha", verifyCode);
        data.put("signPwd", password);
        data.put("auditRemark", noPassReason);
        requestBean.setData(data);
        worktopPresenter.auditContract(" https://api.example:9003/api/Contract/AuditContract_v2", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), OperateWaiCheckContractActivity.this);
    }

    private String rsaPublicKey;


    /**
     * The dialog type is applied after show() on both the first and later calls. The type comes
     * either from ConfirmVerifyDialog.getDialogType() or from the literal 102 or 103 passed by the
     * callbacks below.
     */
    private void showVerifyDialog(int type) {
        if (confirmVerifyDialog == null) {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setCanceledOnTouchOutside(true);
            confirmVerifyDialog.setCancelable(true);
            confirmVerifyDialog.show();
            confirmVerifyDialog.setVerifyWayListener(this);
            Window window = confirmVerifyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmVerifyDialog.show();
        }
        confirmVerifyDialog.setDialogType(type);
    }

    @Override
    public void onClick(View v) {

        // A reject does not open the dialog here. It waits until onActivityResult receives the
        // reason.
        switch (v.getId()) {
            case R.id.check_contract_no_pass_text:
                auditState = 0;
                noPassReason = "";
                Intent intent = new Intent(this, RefuseReasonActivity.class);
                intent.putExtra("type", REQUEST_NO_PASS_REASON);
                startActivityForResult(intent, REQUEST_NO_PASS_REASON);
                break;
            case R.id.check_contract_pass_text:
                auditState = 1;
                noPassReason = "";
                showVerifyDialog(ConfirmVerifyDialog.getDialogType());
                break;
            default:
                break;
        }
    }

    boolean needShowSign;

    @Override
    public void getSignPageDataSuc(SignPageDetailBean signPageDetailBean) {
        dismissProgress();
        if (signPageDetailBean != null) {
            List<SignFileBean> signFileBeans = signPageDetailBean.getMainFileList();
            if (signFileBeans != null && signFileBeans.size() > 0) {
                this.signFileBeans.clear();
                this.signFileBeans.addAll(signFileBeans);
                signFileSpinnerAdapter.notifyDataSetChanged();
                initViewPager();
            }
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        filePager.setCurrentItem(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * An OK result that carries data and the reject code stores the reason and opens the dialog. A
     * non-OK return from the password-setup screen reopens the dialog as type 103. Any other
     * combination, including a cancelled reason screen, does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("content");
                if (requestCode == REQUEST_NO_PASS_REASON) {
                    noPassReason = content;
                    showVerifyDialog(ConfirmVerifyDialog.getDialogType());
                }
            }
        } else if (requestCode == REQUEST_SET_VERIFY_PASSWORD) {
            showVerifyDialog(103);
        }
    }

    @Override
    public void auditSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCodeVerifyConfirm(String code) {
        audit(code, "");
    }

    @Override
    public void onCodeGet() {
        getVerityCode();
    }

    @Override
    public void onCodeVerifyWaySelected() {
        showVerifyDialog(102);
    }

    @Override
    public void onPasswordSetSelected() {
        Intent intent = new Intent(this, SetVerifyPasswordActivity.class);
        startActivityForResult(intent, REQUEST_SET_VERIFY_PASSWORD);
    }

    @Override
    public void onPasswordVerifyConfirm(String password) {
        if (!TextUtils.isEmpty(rsaPublicKey)) {
            audit("", RSAUtil.encryptByPublicKey(password, rsaPublicKey));
        } else {
            audit("", password);
        }
    }

    @Override
    public void getCodeSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        if (confirmVerifyDialog != null && confirmVerifyDialog.isShowing()) {
            confirmVerifyDialog.startTimer();
        }
    }

    @Override
    public void getRsaPublicKeySuc(String publicKey) {
        this.rsaPublicKey = publicKey;
    }
}
