/*
 * Collects a person's name, ID number, mobile number and SMS code, requests the code, and submits
 * either a first-time personal verification or an edit of existing verification data. initView
 * reads the isEdit extra set by start; in edit mode it asks the mine presenter for the saved data,
 * and getPersonVerifyInfoSuc copies that data into the fields. onClick validates input and sends
 * confirm to modifyPersonVerify or personVerify, and the code button to getVerityCode. Each
 * request shows progress, and the presenter answers through the interface callbacks, which dismiss
 * it. A successful code request starts a 60-second timer that locks the code button; onStop
 * cancels the timer and restores the button.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyDataBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifyPersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/***
 *
 *
 * 个人手机认证界面
 *
 *
 */


public class PersonPhoneVerifyActivity extends BaseActivity implements View.OnClickListener, GetCodeInterface, VerityInterface, SingleBtnDialogListener
        , PersonVerifyInfoInterface, ModifyPersonVerifyInfoInterface {

    /**
     * Set by the members injector; sends the info lookup, edit and verification requests.
     */
    @Inject
    MinePresenter minePresenter;


    /**
     * Set by the members injector; in this screen it is used only to request the SMS code.
     */
    @Inject
    CommonPresenter commonPresenter;


    @BindView(R.id.person_name_edit_text)
    EditText personNameEditText;


    @BindView(R.id.person_id_edit_text)
    EditText personIdEditText;


    @BindView(R.id.person_phone_edit_text)
    EditText personPhoneEditText;

    /**
     * 验证码输入框
     */

    @BindView(R.id.verify_code_edit_text)
    EditText verifyCodeEditText;


    /**
     * 认证失败
     */

    @BindView(R.id.verify_fail_text)
    TextView verifyFailText;


    /**
     * Serves as the code button; its click handler is removed during the countdown and reattached
     * by onFinish or onStop.
     */
    @BindView(R.id.get_verify_code_text)
    TextView getVerifyCodeText;


    /**
     *
     * 展示dialog
     */

    private SingleBtnDialog singleBtnDialog;


    /**
     *
     * 获取验证码
     */

    CountDownTimer loginVerifyTimer = new CountDownTimer(60000, 1000) {
        // Runs about once per second for 60000 ms and shows whole seconds left, e.g. 59500 / 1000
        // = 59. Removing the listener on each tick stops a second code request while counting.
        @Override
        public void onTick(long millisUntilFinished) {
            getVerifyCodeText.setTextColor(Color.parseColor("#ffb8b8b8"));
            getVerifyCodeText.setText(millisUntilFinished / 1000 + "秒");
            getVerifyCodeText.setOnClickListener(null);
        }

        // Restores the label and color and reattaches the click handler so a new code can be
        // requested.
        @Override
        public void onFinish() {
            // Undoes the setClickable(false) made in getCodeSuc before the timer started.
            getVerifyCodeText.setClickable(true);
            getVerifyCodeText.setText("获取验证码");
            getVerifyCodeText.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(getVerifyCodeText, PersonPhoneVerifyActivity.this);
        }
    };


    /**
     *
     * 是否编辑
     */

    private boolean isEdit;


    /**
     *
     * 个人认证参数设置类
     */

    private RealNameAuthRequestBean realNameAuthRequestBean;


    /**
     * Passes isEdit as an extra; true opens the screen in edit mode, which preloads saved data and
     * submits through modifyPersonVerify.
     */
    public static void start(Context context, boolean isEdit) {
        Intent intent = new Intent(context, PersonPhoneVerifyActivity.class);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_person_phone_verify;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("手机认证");


        // Defaults to false, so a launch without the extra runs first-time verification.
        isEdit = getIntent().getBooleanExtra("isEdit", false);


        // The manual-review link is shown only when CommonConstant.CAN_AUDIT_BY_PERSON is set.
        if (CommonConstant.CAN_AUDIT_BY_PERSON) {
            verifyFailText.setVisibility(View.VISIBLE);
        } else {
            verifyFailText.setVisibility(View.GONE);
        }


        // All three views send their clicks to onClick, which branches on the view id.
        rxClickById(R.id.confirm_text, this);

        rxClickById(R.id.get_verify_code_text, this);


        rxClickById(R.id.verify_fail_text, this);


        /**
         *
         * 如果是修改信息，还需要获取个人认证信息，并且展示
         */

        if (isEdit)
            getPersonVerifyInfo();

    }


    /**
     *
     * 获取个人认证信息
     */


    public void getPersonVerifyInfo() {
        // Progress is dismissed in getPersonVerifyInfoSuc or OnFail.
        showProgress();

        RequestBean requestBean = new RequestBean();
        // The body carries no data; only CommonConstant.TOKEN goes with it.
        requestBean.setData(null);

        minePresenter.getPersonVerifyInfo(" https://api.sample-sign.example:9003/api/UserBaseInfo/GetUserInfo",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);


    }


    /**
     *
     * 修改用户信息
     */

    public void modifyPersonVerify() {

        showProgress();


        // One bean is created lazily and reused; every field set below is overwritten on each
        // submission.
        if (realNameAuthRequestBean == null)
            realNameAuthRequestBean = new RealNameAuthRequestBean();


        RequestBean requestBean = new RequestBean();

        // onClick has already checked these fields; the checks below repeat that and use each
        // field's hint as the message.
        String phoneNumber = personPhoneEditText.getText().toString();
        String name = personNameEditText.getText().toString();
        String idNumber = personIdEditText.getText().toString();
        String verifyCode = verifyCodeEditText.getText().toString();


        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToasty(personPhoneEditText.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToasty(personNameEditText.getHint().toString());
            return;
        }


        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showToasty(personIdEditText.getHint().toString());
            return;
        }


        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToasty(verifyCodeEditText.getHint().toString());
            return;
        }


        // Bank card and face order number are empty, both type codes are 0 and nationality is
        // fixed; only captcha, phone, ID number and name come from the form.
        realNameAuthRequestBean.setBankCardNo("");
        realNameAuthRequestBean.setCaptcha(verifyCode);
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setCertifyType(0);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setMobilePhoneNo(phoneNumber);
        realNameAuthRequestBean.setIdCard(idNumber);
        realNameAuthRequestBean.setNationality("中国");
        realNameAuthRequestBean.setRealName(name);


        requestBean.setData(realNameAuthRequestBean);


        // The reply arrives in modifyPersonVerifyInfoSuc or OnFail.
        minePresenter.modifyPersonVerifyInfo(" https://api.sample-sign.example:9003/api/InfoChange/UserInfoChange",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);


    }


    /**
     *
     * 展示个人认证失败提醒
     */

    public void showTextDialog() {

        // The dialog is built once and reused. On the first call its window is set to full width,
        // centered, with an empty background drawable after the first show.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            singleBtnDialog.show();
        }
        // Type and text are set on every call. The text lists cases that are not supported, and
        // the single button leads to onDialogClick.
        singleBtnDialog.setDialogType(SingleBtnDialog.FAIL_TV_LOG);
        singleBtnDialog.setContent("以下情况不支持", "1. 港澳台及外籍人士；\n" +
                "2.户籍变动等特殊情况", "人工审核");
    }


    /**
     *
     * 个人认证
     *
     * @param phoneNumber   手机号
     * @param name          用户姓名
     * @param idNumber      身份证号码
     * @param verifyCode    验证码
     */

    public void personVerify(String phoneNumber, String name, String idNumber, String verifyCode) {

        // Progress is dismissed in VeritySuc or OnFail.
        showProgress();


        RequestBean requestBean = new RequestBean();


        PersonVerifyDataBean personVerifyDataBean = new PersonVerifyDataBean();


        // A fresh bean is built for each call. Bank card is empty and certify type and face file
        // id are 0; the other fields come from the checked form values.
        personVerifyDataBean.setBankCardNo("");
        personVerifyDataBean.setCaptcha(verifyCode);
        personVerifyDataBean.setCertifyType(0);
        personVerifyDataBean.setFaceFileId(0);
        personVerifyDataBean.setIdCard(idNumber);
        personVerifyDataBean.setMobilePhoneNo(phoneNumber);
        personVerifyDataBean.setRealName(name);

        requestBean.setData(personVerifyDataBean);


        minePresenter.personalVerity(" https://api.sample-sign.example:9003/api/Authentication/PersonAuth",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }


    /**
     *
     * 获取验证码
     *
     * @param phoneNumber   手机号码
     */

    public void getVerityCode(String phoneNumber) {
        // Sends the phone with fixed message type codes. getCodeSuc starts the countdown, and
        // OnFail only shows the message.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", phoneNumber);
        map.put("messageType", 2);
        map.put("messageDetailsType", 49);

        requestBean.setData(map);


        commonPresenter.getCode(" https://api.sample-sign.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Checks run in this order: phone empty, length 11, mobile format, code, name, ID
            // number. The first failure shows a toast and stops, e.g. a 10-digit number fails the
            // length check before the format check.
            case R.id.confirm_text:
                String phoneNumber = personPhoneEditText.getText().toString();
                String name = personNameEditText.getText().toString();
                String idNumber = personIdEditText.getText().toString();
                String verifyCode = verifyCodeEditText.getText().toString();

                if (TextUtils.isEmpty(phoneNumber)) {
                    Toasty.normal(this, "请输入手机号码").show();
                    return;
                }


                if (phoneNumber.length() != 11) {
                    Toasty.normal(this, "请输入11位手机号码").show();
                    return;
                }


                if (!TextUtil.isMobileNO(phoneNumber)) {
                    Toasty.normal(this, "请输入正确的手机号码").show();
                    return;
                }


                if (TextUtils.isEmpty(verifyCode)) {
                    Toasty.normal(this, verifyCodeEditText.getHint().toString()).show();
                    return;
                }


                if (TextUtils.isEmpty(name)) {
                    Toasty.normal(this, personNameEditText.getHint().toString()).show();
                    return;
                }


                if (TextUtils.isEmpty(idNumber)) {
                    Toasty.normal(this, personIdEditText.getHint().toString()).show();
                    return;
                }


                // isEdit chooses between editing existing data and a first verification.
                if (isEdit)
                    modifyPersonVerify();
                else
                    personVerify(phoneNumber, name, idNumber, verifyCode);
                break;


            // Uses the same three phone checks as confirm, then requests the code.
            case R.id.get_verify_code_text:
                String phoneString = personPhoneEditText.getText().toString();

                if (TextUtils.isEmpty(phoneString)) {
                    Toasty.normal(this, "请输入手机号码").show();
                    return;
                }
                if (phoneString.length() != 11) {
                    Toasty.normal(this, "请输入11位手机号码").show();
                    return;
                }
                if (!TextUtil.isMobileNO(phoneString)) {
                    Toasty.normal(this, "请输入正确的手机号码").show();
                    return;
                }

                getVerityCode(phoneString);
                break;


            // Opens the dialog of unsupported cases, whose button leads to VerifyPersonActivity.
            case R.id.verify_fail_text:
                showTextDialog();
                break;
        }

    }


    /**
     * Cancels the countdown when the screen stops and resets the button label, color and click
     * handler, so the button is usable again on return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        loginVerifyTimer.cancel();
        getVerifyCodeText.setTextColor(Color.parseColor("#3AAAFF"));
        getVerifyCodeText.setText("获取验证码");
        rxClickById(getVerifyCodeText, this);
    }


    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {

    }

    /**
     *
     * 获取验证码成功
     *
     * @param object    返回对象
     */

    @Override
    public void getCodeSuc(String object) {
        // setClickable(false) before start keeps the button inert until onFinish restores it.
        dismissProgress();
        ToastUtils.showToasty(object);

        getVerifyCodeText.setClickable(false);
        loginVerifyTimer.start();
    }


    /**
     * 失败对象
     *
     * @param msg 失败返回消息
     */

    @Override
    public void OnFail(String msg) {
        // Failure callback for this screen's requests: it hides progress and shows the returned
        // message.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }


    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocrIDCardBean, String type) {

    }

    @Override
    public void ocrIdCardFail(String code) {

    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrCompanyBean, String type) {

    }

    @Override
    public void ocrIdCompanyFail(String code) {

    }


    /**
     *
     * 个人认证成功
     *
     * @param object 认证成功返回对象
     */

    @Override
    public void VeritySuc(String object) {
        // Posts GetMineDataEvent so its subscribers are notified, then opens the result screen
        // with arguments 2 and 0 and closes this one.
        dismissProgress();
        ToastUtils.showToasty(object);

        EventBus.getDefault().post(new GetMineDataEvent());


        PersonVerifyResultActivity.start(this, 2, 0);
        finish();

    }

    /**
     * The dialog button opens VerifyPersonActivity with argument 3 and closes this screen.
     */
    @Override
    public void onDialogClick() {

        VerifyPersonActivity.start(this, 3);
        finish();
    }


    /**
     *
     * 获取个人认证信息成功
     */

    @Override
    public void getPersonVerifyInfoSuc(PersonVerifyInfoBean personVerifyInfoBean) {
        dismissProgress();

        // A null bean leaves the fields as they are. The code field is never prefilled, so the
        // user must still request a code before confirming.
        if (personVerifyInfoBean != null) {
            personNameEditText.setText(personVerifyInfoBean.getReallyName());
            personPhoneEditText.setText(personVerifyInfoBean.getMobilePhone());
            personIdEditText.setText(personVerifyInfoBean.getIdCard());
        }

    }


    /**
     *
     * 修改个人信息成功
     *
     * @param result    返回成功信息
     */

    @Override
    public void modifyPersonVerifyInfoSuc(String result) {
        dismissProgress();
        ToastUtils.showToasty(result);

        EventBus.getDefault().post(new GetMineDataEvent());

        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
        // task, so the user returns to it after the edit.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
