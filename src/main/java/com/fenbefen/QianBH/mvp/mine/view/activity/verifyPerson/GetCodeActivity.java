/*
 * Lets the user request an SMS code for a phone number, then hands the entered code and phone back
 * to the screen that opened it. initView reads codeType from the intent (0 if absent), and
 * getVerityCode sends it through CommonPresenter; replies arrive in getCodeSuc or OnFail. A
 * success locks the get-code label with smsVerifyTimer for a minute; onFinish releases it, and
 * onStop resets it. Confirm finishes with RESULT_OK and the code and phone as extras.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GetCodeActivity extends BaseActivity implements View.OnClickListener, GetCodeInterface {

    @BindView(R.id.get_code_text)
    TextView getCodeText;
    @BindView(R.id.phone_edit_text)
    EditText phoneEditText;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;

    @Inject
    CommonPresenter commonPresenter;

    private int codeType;

    public static void start(Context context, int codeType) {
        Intent intent = new Intent(context, GetCodeActivity.class);
        intent.putExtra("codeType", codeType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_get_code;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("获取验证码");
        codeType = getIntent().getIntExtra("codeType", 0);
        phoneEditText.setText(CommonConstant.USER_PHONE);
        rxClickById(R.id.get_code_text, this);
        rxClickById(R.id.confirm_code_text, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.get_code_text:

                // The checks run in order and stop at the first failure: empty, then length, then
                // TextUtil.isMobileNO. For example, "1381234" passes the first check but stops at
                // the length check with its own toast.
                String phone = phoneEditText.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(this, "请输入手机号码").show();
                    return;
                }
                if (phone.length() != 11) {
                    Toasty.normal(this, "请输入11位手机号码").show();
                    return;
                }

                if (!TextUtil.isMobileNO(phone)) {
                    Toasty.normal(this, "请输入正确的手机号码").show();
                    return;
                }
                getVerityCode(phone);
                break;
            case R.id.confirm_code_text:
                // Only the code is required here; the phone is returned as currently typed,
                // without the checks of the get-code branch.
                String code = codeEditText.getText().toString();
                String phone1 = phoneEditText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toasty.normal(this, "请输入验证码").show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("code", code);
                intent.putExtra("phone", phone1);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Sends the phone, a fixed messageType of 2 and the codeType from the intent as the request
     * data. The progress shown here is dismissed in both getCodeSuc and OnFail.
     */
    public void getVerityCode(String phone) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", phone);
        map.put("messageType", 2);
        map.put("messageDetailsType", codeType);
        requestBean.setData(map);
        commonPresenter.getCode(" https://api.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);
    }


    /**
     * 获取验证码时间
     */
    CountDownTimer smsVerifyTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Ticks once a second for sixty seconds, and the label shows whole seconds left: 59400
            // ms remaining gives 59400 / 1000 = 59. The click listener is cleared on every tick,
            // so taps do nothing while counting.
            getCodeText.setTextColor(Color.parseColor("#ffb8b8b8"));
            getCodeText.setText((millisUntilFinished / 1000) + "秒");
            getCodeText.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            // Once the full minute has run, clicks are re-enabled and the label is handed back to
            // rxClickById with this activity as listener.
            getCodeText.setClickable(true);
            getCodeText.setText("重新发送");
            getCodeText.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(getCodeText, GetCodeActivity.this);
        }
    };

    @Override
    protected void onStop() {
        // Cancelling stops onTick and onFinish from touching the label after the screen stops. The
        // label is then reset, so returning to the screen offers a fresh request.
        smsVerifyTimer.cancel();
        getCodeText.setTextColor(Color.parseColor("#3AAAFF"));
        getCodeText.setText("获取验证码");
        rxClickById(getCodeText, GetCodeActivity.this);
        super.onStop();
    }

    @Override
    public void getCodeSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // The timer starts only after the server confirms sending, so a failed request leaves the
        // label usable right away.
        getCodeText.setClickable(false);
        smsVerifyTimer.start();
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);

    }
}
