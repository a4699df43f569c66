package com.fenbefen.QianBH.activity;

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
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.InputCompleteListener;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.LoginViewInterface;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.DealSealApplyInterface;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.RefuseSignInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.InputVerifyCodeDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 填写拒绝原因
 */
public class RefusalReasonActivity extends BaseActivity implements View.OnClickListener, InputCompleteListener,
        LoginViewInterface,
        RefuseSignInterface,
        DealSealApplyInterface {

    /**
     * These are the values of the "refuseType" extra. They pick the title, the hint, the dialog
     * button text and which request inputComplete sends.
     */
    public static final int REFUSE_SIGN = 1010;//refuseType 拒绝签署
    public static final int RESCIND_SIGN = 1011;//refuseType 撤销合约
    public static final int REFUSE_SEAL_APPLY = 1012;//refuseType 拒绝用印申请
    @BindView(R.id.refusal_reason_et)
    EditText refuseReasonEt;

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    SignPresenter signPresenter;
    @Inject
    ManagementPresenter managementPresenter;

    private String phone;
    private InputVerifyCodeDialog inputVerifyCodeDialog;
    int refuseType;//拒绝操作类型
    int contractId;//合同id
    int applyId;//用印申请id

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refusal_reason;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // If no phone is stored, tapping confirm sends no code request and the dialog never opens.
        phone = SharedPrefUtil.getString(this, "user_phone", "");
        refuseType = getIntent().getIntExtra("refuseType", 0);
        contractId = getIntent().getIntExtra("contractId", 0);
        applyId = getIntent().getIntExtra("applyId", 0);
        String title;
        if (refuseType == REFUSE_SIGN) {
            title = "拒绝签署";
            refuseReasonEt.setHint("请输入拒绝签署原因");
        } else if (refuseType == RESCIND_SIGN) {
            title = "撤销合约";
            refuseReasonEt.setHint("请输入撤销合约原因");
        } else if (refuseType == REFUSE_SEAL_APPLY) {
            title = "拒绝授权";
            refuseReasonEt.setHint("请输入拒绝授权原因");
        } else {
            // Any other refuseType, including 0 when the extra is missing, gets the generic title
            // and hint.
            title = "填写原因";
            refuseReasonEt.setHint("请输入原因");
        }
        setTitleLayout(title);
        rxClickById(R.id.refuse_reason_confirm_text, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm first asks for an SMS code. The reason is read only after the code is
            // entered in the dialog that getCodeSuc opens.
            case R.id.refuse_reason_confirm_text:
                if (!TextUtils.isEmpty(phone)) {
                    String json = createCodeJson(phone);
                    loginPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE, json, this);
                }
                break;
        }
    }

    /**
     * Builds the SMS code request. messageType and messageDetailsType are always sent as these
     * fixed values.
     */
    private String createCodeJson(String phone) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", phone);
        map.put("messageType", 2);
        map.put("messageDetailsType", 6);
        map.put("messageParamsValue", "");
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * 创建拒绝签署json
     *
     * @param captcha
     * @param remark
     * @return
     */
    private String createRefuseJson(String captcha, String remark) {
        // Used for both refusing and rescinding. The contract id comes from the "contractId" extra
        // and is 0 if that extra is missing.
        Map<String, Object> map = new HashMap<>();
        map.put("contractID", contractId);
        map.put("captcha", captcha);
        map.put("remark", remark);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * 拒绝用印申请
     *
     * @param remark
     */
    private void refuseSeal(String remark) {
        // The seal rejection request carries no verification code, only the apply id, the reason
        // and isPass 0.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("remark", remark);
        map.put("isPass", 0);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        managementPresenter.dealSealApply(Contact.NETWORK_INTERFACE.DEAL_APPLY_SEAL, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The dialog is built and configured only once, so the listener and window layout are set on
     * the first call alone. Later calls just show it again.
     */
    private void showDialog(String phone) {
        if (inputVerifyCodeDialog == null) {
            inputVerifyCodeDialog = new InputVerifyCodeDialog(this);
            inputVerifyCodeDialog.setCanceledOnTouchOutside(true);
            inputVerifyCodeDialog.setCancelable(true);
            inputVerifyCodeDialog.show();
            inputVerifyCodeDialog.setInputCompleteListener(this);
            Window window = inputVerifyCodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams contentParams = (WindowManager.LayoutParams) window.getAttributes();
            contentParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            contentParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(contentParams.width, contentParams.height);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            inputVerifyCodeDialog.show();
        }
        // The phone text and confirm label are refreshed on every call.
        inputVerifyCodeDialog.showText(phone);
        if (refuseType == REFUSE_SIGN) {
            inputVerifyCodeDialog.setConfirmText("确定拒签");
        } else if (refuseType == RESCIND_SIGN) {
            inputVerifyCodeDialog.setConfirmText("确定撤销");
        } else if (refuseType == REFUSE_SEAL_APPLY) {
            inputVerifyCodeDialog.setConfirmText("确定拒绝");
        } else {
            inputVerifyCodeDialog.setConfirmText("确定");
        }
    }

    @Override
    public void inputComplete(String code) {
        String remark = refuseReasonEt.getText().toString();
        // An empty reason stops here with a toast, and the entered code is not sent.
        if (TextUtils.isEmpty(remark)) {
            Utils.ToastShow(this, "请填写原因");
            return;
        }
        // This is built before the branch, but the seal branch sends its own request through
        // refuseSeal instead.
        String json = createRefuseJson(code, remark);
        if (refuseType == REFUSE_SIGN) {
            //拒绝签署
            showProgress();
            signPresenter.refuseSign(Contact.NETWORK_INTERFACE.REFUSE_SIGN,
                    Contact.CONSTANT_VALUE.TOKEN, json, this);
        } else if (refuseType == REFUSE_SEAL_APPLY) {
            // With applyId 0, nothing is sent and no progress is shown.
            if (applyId != 0) {
                //拒绝申请
                refuseSeal(remark);
            }
        } else {
            //撤销合约
            showProgress();
            signPresenter.rescindContract(Contact.NETWORK_INTERFACE.RESCIND_CONTRACT,
                    Contact.CONSTANT_VALUE.TOKEN, json, this);
        }
    }

    /**
     * Requests another SMS code for the same stored phone, again only when it is non-empty.
     */
    @Override
    public void getCode() {
        if (!TextUtils.isEmpty(phone)) {
            String json = createCodeJson(phone);
            loginPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE, json, this);
        }
    }

    /**
     * The code dialog opens only after the code request succeeds.
     */
    @Override
    public void getCodeSuc(String message) {
        dismissProgress();
        showDialog(phone);
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void loginSuc(LoginBean loginBean) {

    }

    @Override
    public void refuseSignSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        // RESULT_OK tells the calling screen that the action went through before this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rescindContractSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void dealSealApplySuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rescindSealAuthorizeSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getRegularSuc(String message) {

    }
}
