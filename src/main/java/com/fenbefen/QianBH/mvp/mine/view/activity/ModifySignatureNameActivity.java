/*
 * Lets the user rename either a personal handwritten signature or a company electronic seal. A
 * caller opens the screen through start, which packs the type, id and current name into the launch
 * intent. initView reads them back and pre-fills the text field. On confirm, the edited text is
 * checked and sent through MinePresenter to one of two endpoints chosen by the type, with this
 * activity as the callback. modifySignatureNameSuc closes the screen, while OnFail keeps it open
 * for a retry, and both hide the progress shown before the request.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifySignatureNameInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * describe:修改个人或企业印章名称/
 **/
public class ModifySignatureNameActivity extends BaseActivity implements View.OnClickListener, ModifySignatureNameInterface {

    /**
     * 修改个人手写签名图片名称
     **/
    public static final int MODIFY_PERSON_SIGNATURE_NAME = 1011;
    /**
     * 修改企业电子印章名称
     **/
    public static final int MODIFY_COMPANY_NAME_NAME = 1012;

    /**
     * Only 1011 and 1012 lead to a request; any other value, including the 0 used when the extra
     * is missing, makes confirm do nothing after the checks.
     */
    private int modifyType; // 修改的类型 （个人签名修改传递 MODIFY_PERSON_SIGNATURE_NAME，企业印章修改传递 MODIFY_COMPANY_NAME_NAME）
    /**
     * A value of 0 means no id was passed, and it blocks the request in onClick.
     */
    private int signatureId; // 个人手写或企业印章 id
    /**
     * Starts as the value passed in and is overwritten with the field's text on each confirm, so
     * the request methods send what the user typed.
     */
    private String signatureName; // 个人手写或企业印章名称
    @BindView(R.id.signature_name_edit_text)
    EditText signatureNameEditText;

    @Inject
    MinePresenter minePresenter;

    /**
     * These extra keys must match the ones read in initView; a mismatch leaves the defaults, 0 for
     * the ints and null for the name.
     */
    public static void start(Context context, int modifyType, int signatureId, String signatureName) {
        Intent intent = new Intent(context, ModifySignatureNameActivity.class);
        intent.putExtra("modifyType", modifyType);
        intent.putExtra("signatureId", signatureId);
        intent.putExtra("signatureName", signatureName);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_modify_signature_name;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("修改名称");
        modifyType = getIntent().getIntExtra("modifyType", 0);
        signatureId = getIntent().getIntExtra("signatureId", 0);
        signatureName = getIntent().getStringExtra("signatureName");
        // Routes confirm-button clicks to onClick, with this activity as the listener.
        rxClickById(R.id.confirm_button, this);
        // A null or empty name leaves the field untouched.
        if (!TextUtils.isEmpty(signatureName)) {
            signatureNameEditText.setText(signatureName);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_button) { // 确定按钮
            signatureName = signatureNameEditText.getText().toString();
            // Empty text stops the click here with a prompt, before the id or type is looked at.
            if (TextUtils.isEmpty(signatureName)) {
                Toasty.normal(this, "请输入签名名称").show();
                return;
            }

            // An id of 0 ends the click with no toast and no progress indicator.
            if (signatureId == 0) {
                return;
            }

            if (modifyType == MODIFY_PERSON_SIGNATURE_NAME) {
                modifySignatureName();
            } else if (modifyType == MODIFY_COMPANY_NAME_NAME) {
                modifySealName();
            }
        }
    }

    /**
     * 修改签名名称
     **/
    private void modifySignatureName() {
        // The progress shown here is hidden again in modifySignatureNameSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The data map holds signName and signID, e.g. {signName: "My sign", signID: 7}, and the
        // whole RequestBean is sent as a JSON string.
        map.put("signName", signatureName);
        map.put("signID", signatureId);
        requestBean.setData(map);
        minePresenter.modifySignatureName(" https://backend.example:9003/api/PersonalSign/ChangeSignName", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 修改企业电子印章名称
     **/
    private void modifySealName() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The seal request uses its own keys, sealName and sealId, in place of the signature keys.
        map.put("sealName", signatureName);
        map.put("sealId", signatureId);
        requestBean.setData(map);
        minePresenter.editCompanySealName(" https://backend.example:9003/api/Seal/ChangeSealName", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void modifySignatureNameSuc(String success) {
        dismissProgress();
        ToastUtils.showToasty(success);
        // Finishing returns to the previous screen; OnFail does not finish, so the edited text
        // stays in place for another try.
        finish();
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }
}
