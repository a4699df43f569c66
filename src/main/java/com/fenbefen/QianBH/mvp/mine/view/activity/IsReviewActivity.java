/*
 * Runs a company verification step in which the user types a short random code. start packs eid
 * and euid into the intent, and initView reads them back; only when both are non-zero does it ask
 * the presenter for the code rules. The success callback writes the payment details into the rules
 * text. Typing mirrors the first four characters of the edit box into four separate TextViews. The
 * submit button's label picks the action: with the submit label it sends euid and the code, with
 * the re-authenticate label it closes the screen, and a failure with server code 80015 switches
 * the button to that label.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RandomCodeRulesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.IsReviewInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IsReviewActivity extends BaseActivity implements View.OnClickListener,IsReviewInterface{

    @BindView(R.id.is_review_not_pass_img)
    ImageView isReviewNotPassImg;
    @BindView(R.id.is_review_random_code_et)
    EditText isReviewRandomCodeEt;
    @BindView(R.id.is_review_submit_layout)
    RelativeLayout isReviewSubmitLayout;
    @BindView(R.id.is_review_random_code_rules_tv)
    TextView isReviewRandomCodeRulesTv;
    @BindView(R.id.is_review_not_pass_tv)
    TextView isReviewNotPassTv;
    @BindView(R.id.is_review_submit_tv)
    TextView isReviewSubmitTv;
    @BindView(R.id.is_review_random_code_et_layout)
    FrameLayout isReviewRandomCodeEtLayout;

    @Inject
    MinePresenter minePresenter;

    /**
     * Intent extra keys; start writes them and initView reads them, so both sides must use these
     * same constants.
     */
    public static final String USER_INFO_TO_IS_REVIEW_EUID = "user_info_to_is_review_euid";
    public static final String USER_INFO_TO_IS_REVIEW_EID = "user_info_to_is_review_eid";

    /**
     * Read once in initView; 0 means the extra was absent or passed as 0, and it blocks the rules
     * request.
     */
    private int companyEuid;
    private int companyEid;
    /**
     * Latest edit box text; the watcher overwrites it on every change, and onClick overwrites it
     * before submitting.
     */
    private String isReviewRandomCode;

    /**
     * Number of single-character boxes; textViews gets exactly this many slots, filled by id in
     * initView, so raising it without adding ids leaves null slots that the watcher would
     * dereference.
     */
    private static int MAX = 4;
    private TextView[] textViews;

    /**
     * Takes eid before euid, e.g. start(ctx, 12, 34) stores eid 12 and euid 34 as extras.
     */
    public static void start(Context context,int eid,int euid){
        Intent intent = new Intent(context,IsReviewActivity.class);
        intent.putExtra(USER_INFO_TO_IS_REVIEW_EUID,euid);
        intent.putExtra(USER_INFO_TO_IS_REVIEW_EID,eid);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_is_review;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        setTitleLayout(getResources().getString(R.string.is_review_title));
        rxClickById(isReviewSubmitLayout,this);

        textViews = new TextView[MAX];
        textViews[0] = (TextView) findViewById(R.id.tv_0);
        textViews[1] = (TextView) findViewById(R.id.tv_1);
        textViews[2] = (TextView) findViewById(R.id.tv_2);
        textViews[3] = (TextView) findViewById(R.id.tv_3);

        //去掉光标
        isReviewRandomCodeEt.setCursorVisible(false);
        isReviewRandomCodeEt.addTextChangedListener(new IsReviewETChange());

        // Missing extras default to 0, which the check below treats as bad data.
        companyEuid = getIntent().getIntExtra(USER_INFO_TO_IS_REVIEW_EUID,0);
        companyEid = getIntent().getIntExtra(USER_INFO_TO_IS_REVIEW_EID,0);
        //查询规则
        if (companyEid != 0 && companyEuid != 0){
            // The rules request always uses authStatus 1. The submit label is set only on this
            // path, and onClick compares against this exact text, including its space.
            getRandomCodeRules(companyEid,1);
            isReviewSubmitTv.setText("提 交");
        }else {
            // Shows a data-error toast, and no request is made.
            Utils.ToastCustomizeShow("数据错误",Gravity.CENTER);
        }
    }

    /**
     *   获取随机码规则
     */
    public void getRandomCodeRules(int eid,int authStatus){
        // The progress indicator is dismissed in both the success and the failure callback.
        showProgress();
        Map<String,Object> map = new HashMap<>();
        map.put("eid",eid);
        map.put("authStatus",authStatus);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.getRandomCodeRules(Contact.NETWORK_INTERFACE.GET_ENTERPRISE_AUTHENTICATION_DATA
        ,Contact.CONSTANT_VALUE.TOKEN
        ,JsonConvert.GsonString(requestBean),this);
        LogUtil.LogDebug("发送的数据:"+JsonConvert.GsonString(requestBean));
    }

    /**
     *   提交验证码
     * @param code
     */
    public void submitCode(String code){

        // Only emptiness is checked here, not length. A null or empty code stops with a toast
        // asking for the complete code.
        if (TextUtils.isEmpty(code)){
            Utils.ToastCustomizeShow("请填写完整验证码",Gravity.CENTER);
            return;
        }
        Map<String,Object> map = new HashMap<>();
        // The code is submitted with euid, not eid.
        map.put("euid",companyEuid);
        map.put("authCode",code);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.submitCode(Contact.NETWORK_INTERFACE.COMPANY_RANDOM_CODE_SUBMIT,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.is_review_submit_layout:
                //提交验证码
                if (isReviewSubmitTv.getText().equals("提 交")){
                    // Runs only while the label reads the submit text; the code is read again from
                    // the edit box rather than taken from the watcher's copy.
                    isReviewRandomCode = Utils.EditString(isReviewRandomCodeEt);
                    submitCode(isReviewRandomCode);
                }
                //重新认证
                if (isReviewSubmitTv.getText().equals("重新认证")){
                   // Reached after a failure with code 80015 has relabelled the button; the click
                   // just closes the screen.
                   IsReviewActivity.this.finish();
                }
                break;
        }
    }
    @Override
    public void submitCodeSuc(String message) {
        // Closes the screen, then shows the server's message.
        this.finish();
        Utils.ToastCustomizeShow(message,Gravity.CENTER);
    }

    @Override
    public void submitCodeFail(String code ,String message) {
        // Code 80015 hides the code entry and the rules text, shows the not-passed text and image,
        // and relabels the button so the next click closes the screen; any other code only shows
        // the message.
        if (code.equals("80015")){
            isReviewRandomCodeEtLayout.setVisibility(View.GONE);
            isReviewRandomCodeRulesTv.setVisibility(View.GONE);
            isReviewNotPassTv.setVisibility(View.VISIBLE);
            isReviewNotPassImg.setVisibility(View.VISIBLE);
            isReviewSubmitTv.setText("重新认证");
            Utils.ToastCustomizeShow(message,Gravity.CENTER);
        }
        Utils.ToastCustomizeShow(message,Gravity.CENTER);
    }

    @Override
    public void getRandomCodeRulesSuc(String code, RandomCodeRulesBean rulesBean) {
        dismissProgress();
        // Builds the rules text from the payment date (formatted by DateTimeUtils), payer, payee
        // and account number, one item per line. It tells the user a payment reached their
        // corporate account and asks them to enter the random code.
        isReviewRandomCodeRulesTv.setText("我们已于"+
                DateTimeUtils.getNetFileDate(rulesBean.getPoDate())+
                "向您的对公账户成功打款一笔金额，请到账金额摘要信息，回到当前页面，输入随机码。\n"+
                "打款方："+rulesBean.getMoneyMaker()+"\n"+
                "收款方："+rulesBean.getPayee()+"\n"+
                "银行帐号："+rulesBean.getPayeeNo());

    }

    @Override
    public void getRandomCodeRulesFail(String code, String message) {
        // Hides the progress shown by getRandomCodeRules and shows the message; the rules text
        // stays as the layout set it.
        dismissProgress();
        Utils.ToastCustomizeShow(message,Gravity.CENTER);
    }

    /**
     * Spreads the edit box text across the four TextViews so each shows one character.
     */
    private class IsReviewETChange implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the box directly, which holds the same text as editable here.
            isReviewRandomCode = isReviewRandomCodeEt.getText().toString();
            //逐个赋值
            for (int i = 0; i < MAX; i++) {

                // For example, text "7a2" puts 7, a and 2 in tv_0 to tv_2 and clears tv_3;
                // characters past the fourth are not shown.
                if (i < isReviewRandomCode.length()) {
                    textViews[i].setText(String.valueOf(isReviewRandomCode.charAt(i)));
                } else {
                    textViews[i].setText("");
                }
            }
        }
    }

}
