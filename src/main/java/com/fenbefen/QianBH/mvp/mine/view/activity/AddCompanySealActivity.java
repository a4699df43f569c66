/*
 * Adds a company seal in two steps. In the first step the user enters a seal name and, for the
 * numbered style, a seal number, and the server generates a seal image. On success the screen
 * switches to a preview of that image and keeps its id. In the second step the name, image id and
 * subject id are sent, and the activity finishes on success. completeInput decides which layout
 * shows, the button label, what the button does and where back leads; sealType, set by the radio
 * group, decides whether a seal number is required.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CreatedSealBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddCompanySealInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CreateCompanySealInterface;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CompanySealExampleDialog;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述
 * 添加企业印章
 * 两种方式添加
 */
public class AddCompanySealActivity extends BaseActivity implements View.OnClickListener, AddCompanySealInterface, RadioGroup.OnCheckedChangeListener, CreateCompanySealInterface {
    @BindView(R.id.real_company_name_edit_text)
    EditText realCompanyNameEditText;
    @BindView(R.id.seal_name_edit_text)
    EditText sealNameEditText;
    @BindView(R.id.seal_number_edit_text)
    EditText sealNumberEditText;
    @BindView(R.id.seal_style_radio_group)
    RadioGroup sealStyleRadioGroup;
    @BindView(R.id.company_seal_image)
    AppCompatImageView companySealImage;
    @BindView(R.id.input_seal_info_layout)
    LinearLayout inputSealInfoLayout;
    @BindView(R.id.show_seal_image_layout)
    LinearLayout showSealImageLayout;
    @BindView(R.id.company_seal_sn_layout)
    LinearLayout companySealSnLayout;
    @BindView(R.id.add_seal_button)
    Button addSealButton;
    @Inject
    MinePresenter minePresenter;

    /**
     * Read from the "subjectId" extra and 0 when it is absent. The second step does nothing while
     * it is 0.
     */
    private int subjectId;
    /**
     * Id of the generated seal image, set in createCompanySealSuc. It stays 0 until a generation
     * succeeds.
     */
    private int sealFileId;
    /**
     * HAS_SN requires a seal number; NO_SN sends an empty one. It starts as HAS_SN in initView.
     */
    private int sealType;
    private CompanySealExampleDialog companySealExampleDialog;
    /**
     * false means the input step and true means the preview step.
     */
    private boolean completeInput;

    private final int NO_SN = 0;
    private final int HAS_SN = 1;

    /**
     * Callers must pass the subject id, because the add request cannot be sent with 0.
     */
    public static void start(Context context, int subject) {
        Intent intent = new Intent(context, AddCompanySealActivity.class);
        intent.putExtra("subjectId", subject);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("添加企业印章", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the preview returns to the input step and keeps sealFileId. Back from
                // the input step closes the screen.
                if (completeInput) {
                    completeInput = false;
                    setViewShow();
                } else {
                    finish();
                }
            }
        });

        // Runs while completeInput is still false, so the input layout and its button label show
        // first.
        setViewShow();
        sealType = HAS_SN;
        rxClickById(R.id.seal_style_intro_image, this);
        rxClickById(R.id.add_seal_button, this);
        sealStyleRadioGroup.setOnCheckedChangeListener(this);
        subjectId = getIntent().getIntExtra("subjectId", 0);
        // Prefills the company name only when CommonConstant.SUBJECTS_NAME is non-empty.
        if (!TextUtils.isEmpty(CommonConstant.SUBJECTS_NAME)) {
            realCompanyNameEditText.setText(CommonConstant.SUBJECTS_NAME);
        }
    }

    /**
     * Switches the two layouts and the button label to match completeInput. It must be called
     * after every change to that flag.
     */
    private void setViewShow() {
        if (completeInput) {
            inputSealInfoLayout.setVisibility(View.GONE);
            showSealImageLayout.setVisibility(View.VISIBLE);
            addSealButton.setText("确定");
        } else {
            inputSealInfoLayout.setVisibility(View.VISIBLE);
            showSealImageLayout.setVisibility(View.GONE);
            addSealButton.setText("下一步");
        }
    }

    /**
     * 添加企业印章
     */
    private void addCompanySeal(String sealName) {
        showProgress();
        RequestBean noPaperContractBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The id returned by image generation links the new seal to that image.
        map.put("sealFileID", sealFileId);
        map.put("sealName", sealName);
        map.put("subjectId", subjectId);
        noPaperContractBean.setData(map);

        minePresenter.addCompanySeal(" https://api.signhub.example:9003/api/Seal/AddSeal",
                CommonConstant.TOKEN, JsonConvert.GsonString(noPaperContractBean), this);
    }

    /**
     * 生成企业印章
     */
    private void createCompanySealImage(String sealContent, String sealCode) {
        showProgress();
        RequestBean noPaperContractBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("sealContent", CommonConstant.SUBJECTS_NAME);
        map.put("sealName", sealContent);
        map.put("sealCode", sealCode);
        map.put("eid", CommonConstant.SUBJECTS_ID);
        noPaperContractBean.setData(map);

        minePresenter.createCompanySealImage(" https://api.signhub.example:9003/api/Seal/CreateESeal",
                CommonConstant.TOKEN, JsonConvert.GsonString(noPaperContractBean), this);
    }

    private void showExampleDialog() {
        // The example dialog is created once and reused. Its window layout is set only on the
        // first show.
        if (companySealExampleDialog == null) {
            companySealExampleDialog = new CompanySealExampleDialog(this);
            companySealExampleDialog.setCanceledOnTouchOutside(true);
            companySealExampleDialog.setCancelable(true);
            companySealExampleDialog.show();

            Window dialogWindow = companySealExampleDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            companySealExampleDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seal_style_intro_image:
                showExampleDialog();
                break;
            case R.id.add_seal_button:
                // The seal name is checked in both steps, and its hint text is shown as the toast
                // when it is empty.
                String sealName = sealNameEditText.getText().toString();
                if (TextUtils.isEmpty(sealName)) {
                    Toasty.normal(this, sealNameEditText.getHint().toString()).show();
                    return;
                }

                if (completeInput) {
                    // Returns without any message while either id is still 0.
                    if (subjectId == 0 || sealFileId == 0) {
                        return;
                    }
                    addCompanySeal(sealName);
                } else {
                    String sealNumber = sealNumberEditText.getText().toString();
                    if (sealType == HAS_SN) {
                        if (TextUtils.isEmpty(sealNumber)) {
                            Toasty.normal(this, sealNumberEditText.getHint().toString()).show();
                            return;
                        }
                    } else {
                        // In the no-number style the code sent is empty even if the number field
                        // still holds text.
                        sealNumber = "";
                    }
                    createCompanySealImage(sealName, sealNumber);
                }
                break;
        }
    }

    @Override
    public void addCompanySealSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Success closes the screen, so the add request is not repeated from here.
        finish();
    }

    @Override
    public void createCompanySealSuc(CreatedSealBean createdSealBean) {
        dismissProgress();
        // A null result keeps the user in the input step.
        if (createdSealBean != null) {
            completeInput = true;
            setViewShow();
            // Stored so the second step can send it as sealFileID.
            sealFileId = createdSealBean.geteSealID();
            GlideUtil.displayNetworkImage(this, createdSealBean.geteSealUrl(),
                    R.mipmap.cut_out_sign_bg, companySealImage, false);
        }
    }

    @Override
    public void OnFail(String msg) {
        // A failure leaves the current step and the stored ids unchanged.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.style1_radio_button:
                sealType = HAS_SN;
                // Showing or hiding the number field matches whether a number will be required on
                // submit.
                companySealSnLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.style2_radio_button:
                companySealSnLayout.setVisibility(View.GONE);
                sealType = NO_SN;
                break;
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_company_seal;
    }
}
