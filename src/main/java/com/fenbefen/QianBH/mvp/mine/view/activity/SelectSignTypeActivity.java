/*
 * Lets the user pick code or face verification for signing, shows the pick on two switches where
 * only one is on, and sends it to the server. SafeSetActivity starts the screen for a result and
 * passes the current type. initView sets the switches before any listener is attached. After that,
 * onCheckedChanged keeps the switches in step through selectCodeSign and selectFaceSign. Tapping
 * the confirm text posts the static signType through MinePresenter. On success postSignTypeSuc
 * posts a MineEvent and returns a text label to the caller.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.MineEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SelectSignTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择签名方式
 */
public class SelectSignTypeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,SelectSignTypeInterface {

    @Inject
    MinePresenter minePresenter;

    public static String SELECT_SIGN_TYPE_KEY = "select_sign_type_key";
    /**
     * These fields are static, so every instance shares the chosen type. faceSign is never
     * assigned and keeps the int default of 0, so type 0 means face and type 1 means code.
     */
    public static int signType = -1, passWordSign = 2, codeSign = 1, faceSign;

    @BindView(R.id.select_sign_type_code_switch)
    Switch selectSignTypeCodeSwitch;

    @BindView(R.id.select_sign_type_face_switch)
    Switch selectSignTypeFaceSwitch;

    @BindView(R.id.select_sign_type_text)
    TextView selectSignTypeText;

    @BindView(R.id.select_sign_type_face_tv)
    TextView selectSignTypeFaceTv;

    @BindView(R.id.select_sign_type_code_tv)
    TextView selectSignTypeCodeTv;

    /**
     * The context must be a SafeSetActivity, or the cast throws ClassCastException. The result
     * comes back under request code 1.
     */
    public static void start(Context context,int signTypeSendIndex) {
        Intent intent = new Intent();
        intent.putExtra(SafeSetActivity.SIGN_TYPE_KEY,signTypeSendIndex);
        intent.setClass(context, SelectSignTypeActivity.class);
        ((SafeSetActivity)context).startActivityForResult(intent, 1);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_sgin_type;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.select_sign_type));
        // If the extra is missing, signType becomes -1. That matches neither branch, so both
        // switches keep the state the layout gives them.
        signType = getIntent().getIntExtra(SafeSetActivity.SIGN_TYPE_KEY, -1);
        //人脸识别
        if (signType == faceSign) {
            selectFaceSign();
        }
        //验证码验证
        else if(signType == codeSign){
            selectCodeSign();
        }
        // The listeners are attached only after the first switch state is set, so that setup does
        // not call onCheckedChanged.
        rxClickById(selectSignTypeText,this);
        selectSignTypeCodeSwitch.setOnCheckedChangeListener(this);
        selectSignTypeFaceSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning one switch off selects the other mode, so one switch stays on. setChecked only
        // calls the listener when the state really changes, so the nested calls end. For example,
        // turning code on calls selectCodeSign, which turns face off. The face callback then calls
        // selectCodeSign again, which finds nothing left to change.
        switch (buttonView.getId()) {
            case R.id.select_sign_type_code_switch:
                if (isChecked) {
                    selectCodeSign();
                } else {
                    selectFaceSign();
                }
                break;
            case R.id.select_sign_type_face_switch:
                if (isChecked) {
                    selectFaceSign();
                } else {
                    selectCodeSign();
                }
                break;
        }
    }

    public void selectFaceSign() {
        signType = faceSign;
        selectSignTypeCodeSwitch.setChecked(false);
        selectSignTypeFaceSwitch.setChecked(true);

    }

    public void selectCodeSign() {
        signType = codeSign;
        selectSignTypeCodeSwitch.setChecked(true);
        selectSignTypeFaceSwitch.setChecked(false);

    }


    /**
     * Sends {"signType": type} inside a RequestBean as JSON, along with the stored token. The
     * reply arrives through postSignTypeSuc or OnFail on this activity.
     */
    public void postSignType(int type){
        Map<String, Integer> map = new HashMap<>();
        map.put("signType", type);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);

        minePresenter.postSignType(Contact.NETWORK_INTERFACE.SET_SIGN_TYPE,
                Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),
                this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_sign_type_text:
                postSignType(signType);
                break;
        }

    }

    @Override
    public void postSignTypeSuc(String message) {

        Utils.ToastCustomizeShow(message, Gravity.CENTER);
        // Only types 0 and 1 close the screen and return a label. For -1 the toast shows and the
        // activity stays open.
        if(signType == faceSign){
            EventBus.getDefault().post(new MineEvent());
            Intent intent = new Intent();
            intent.putExtra(SELECT_SIGN_TYPE_KEY,"人脸识别验证");
            setResult(RESULT_OK, intent);
            finish();
        }
        else if(signType == codeSign){
            EventBus.getDefault().post(new MineEvent());
            Intent intent = new Intent();
            intent.putExtra(SELECT_SIGN_TYPE_KEY,"验证码验证");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void OnFail(String message) {
        Utils.ToastCustomizeShow(message, Gravity.CENTER);
    }
}
