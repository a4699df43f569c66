/*
 * Runs a two-step flow for creating a personal seal. The first press of the bottom button asks the
 * presenter to create a seal image. Once the server returns it, the screen switches to a preview
 * with a name field, and the second press sends that seal's ID and the entered name as a
 * signature. On success the screen closes. The infoComplete flag decides which step is shown,
 * which request the button sends and what the title-bar back action does, so setViewShow must
 * follow every change of that flag to keep the layouts and button text in step.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.SealSignatureBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddSignatureInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CreateSealSignatureInterface;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 个人约签/个人印章界面
 */
public class AddSealSignatureActivity extends BaseActivity implements View.OnClickListener,
        CreateSealSignatureInterface, AddSignatureInterface {

    @BindView(R.id.input_signature_info_layout)
    LinearLayout inputSignatureInfoLayout;
    @BindView(R.id.show_signature_image_layout)
    LinearLayout showSignatureImageLayout;
    @BindView(R.id.add_seal_signature_button)
    Button addSealSignatureButton;
    @BindView(R.id.seal_signature_image)
    AppCompatImageView sealSignatureImage;
    @BindView(R.id.real_name_edit_text)
    EditText realNameEditText;
    @BindView(R.id.seal_signature_name_edit_text)
    EditText sealSignatureNameEditText;

    @Inject
    MinePresenter minePresenter;
    /**
     * False while the info-input step is shown. Only createSealSignatureSuc sets it true, and only
     * the title-bar back action sets it false again.
     */
    private boolean infoComplete;
    /**
     * Read from the "realName" extra and used only to prefill the real-name field.
     */
    private String realName;
    /**
     * The seal returned by the create request. Its personal sign ID is what addSignature sends, so
     * the confirm step returns early while this is null.
     */
    private SealSignatureBean sealSignatureBean;

    /**
     * @param realName 真实姓名
     */
    public static void start(Context context, String realName) {
        // The name travels under the "realName" key, which initView reads back; a null or empty
        // value leaves the field as the layout defines it.
        Intent intent = new Intent(context, AddSealSignatureActivity.class);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_seal_signature;
    }

    @Override
    protected void initView() {
        // From the preview step, back returns to the input step instead of closing the screen;
        // from the input step it finishes the activity.
        setTitleLayout("添加个人印章", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoComplete) {
                    infoComplete = false;
                    setViewShow();
                } else {
                    finish();
                }
            }
        });
        realName = getIntent().getStringExtra("realName");
        if (!TextUtils.isEmpty(realName)) {
            realNameEditText.setText(realName);
        }
        // Applies the starting state, with infoComplete false: input layout visible and the button
        // reading 下一步.
        setViewShow();
        rxClickById(R.id.add_seal_signature_button, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_seal_signature_button:
                // In the preview step the button confirms the seal as a signature; otherwise it
                // starts seal creation.
                if (infoComplete) {
                    if (sealSignatureBean == null) {
                        return;
                    }
                    String signatureName = sealSignatureNameEditText.getText().toString();
                    // The name is optional, so an empty field is still sent, as an empty string.
                    if (TextUtils.isEmpty(signatureName)) {
                        signatureName = "";
                    }
                    addSignature(signatureName);
                } else {
                    createSealSignature();
                }
                break;
        }
    }


    /**
     * 创建个人约签/印章
     */
    private void createSealSignature() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        // The create request carries a null data field, so only the serialized wrapper and the
        // token are sent.
        requestBean.setData(null);
        minePresenter.createSealSignature(" https://api.contract.example:9003/api/PersonalSign/CreateSeal",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 添加 个人签名
     */
    private void addSignature(String sealSignatureName) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> stringObjectMap = new HashMap<>();
        // fileID is the ID of the seal created in the first step, and sealType is always 2 for
        // this screen.
        stringObjectMap.put("fileID", sealSignatureBean.getPersonalSignID());
        stringObjectMap.put("autographName", sealSignatureName);
        stringObjectMap.put("sealType", 2);
        requestBean.setData(stringObjectMap);
        minePresenter.addSignature(" https://api.contract.example:9003/api/PersonalSign/CreateSign",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * Shows the preview layout and 确定 while infoComplete is true, and the input layout and 下一步
     * otherwise.
     */
    private void setViewShow() {
        if (infoComplete) {
            inputSignatureInfoLayout.setVisibility(View.GONE);
            showSignatureImageLayout.setVisibility(View.VISIBLE);
            addSealSignatureButton.setText("确定");
        } else {
            inputSignatureInfoLayout.setVisibility(View.VISIBLE);
            showSignatureImageLayout.setVisibility(View.GONE);
            addSealSignatureButton.setText("下一步");
        }

    }


    @Override
    public void createSealSignatureSuc(SealSignatureBean sealSignatureBean) {
        dismissProgress();
        // A null bean keeps the screen on the input step with infoComplete false, so pressing the
        // button again re-sends the create request.
        if (sealSignatureBean != null) {
            this.sealSignatureBean = sealSignatureBean;
            infoComplete = true;
            setViewShow();
            // The seal image is loaded from the returned URL, with the launcher icon as the
            // placeholder.
            GlideUtil.displayNetworkImage(this, sealSignatureBean.getPersonalSignUrl(),
                    R.mipmap.ic_launcher_round, sealSignatureImage, false);
        }

    }

    @Override
    public void OnFail(String errorMsg) {
        // Failures in either step only hide the progress and show the message. infoComplete and
        // the saved bean are kept, so the user can retry the same step.
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void addSignatureSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // The screen closes only after the signature has been added.
        finish();
    }
}
