/*
 * Lets the user choose how a company is verified. They pick who certifies (legal representative 1
 * or authorized staff 2) and which check runs (0 for four elements, 1 for three elements); the
 * name and ID number are prefilled from CommonConstant. initView reads the intent extras into
 * static fields, applies them to both toggles and wires clicks. Next sends the current choices and
 * the displayed name and ID to CompanyVerityActivity. The failure link opens a dialog whose button
 * goes to SelectCompanyCheckActivity with IS_SELECT_VERITY. That screen's return arrives as
 * ReturnSelectVerityEvent, which closes this screen and posts ReturnRealServiceEvent onward.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnRealServiceEvent;
import com.fenbefen.QianBH.event.ReturnSelectVerityEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class SelectCompanyVerityActivity extends BaseActivity implements View.OnClickListener,
        SingleBtnDialogListener {

    @BindView(R.id.select_company_verity_guide_img)
    ImageView selectCompanyVerityGuideImg;
    @BindView(R.id.company_verity_guide_tv)
    TextView companyVerityGuideTv;
    @BindView(R.id.select_company_verity_staff_tv)
    TextView selectCompanyVerityStaffTv;
    @BindView(R.id.select_company_verity_legal_personal_tv)
    TextView selectCompanyVerityLegalPersonalTv;
    @BindView(R.id.select_verify_type_name_tv)
    TextView selectVerifyTypeNameTv;
    @BindView(R.id.select_verity_type_name_et)
    TextView selectVerityTypeNameEt;
    @BindView(R.id.select_verity_type_id_card_tv)
    TextView selectVerityTypeIdCardTv;
    @BindView(R.id.select_verity_type_id_card_et)
    TextView selectVerityTypeIdCardEt;
    @BindView(R.id.select_verity_type_four_tv)
    TextView selectVerityTypeFourTv;
    @BindView(R.id.select_verity_type_three_tv)
    TextView selectVerityTypeThreeTv;
    @BindView(R.id.select_verity_type_fail_tv)
    TextView selectVerityTypeFailTv;
    @BindView(R.id.select_verity_detail_tv)
    TextView selectVerityDetailTv;
    @BindView(R.id.select_verity_type_next_tv)
    TextView selectVerityTypeNextTv;
    /**
     * Created on the first showTextDialog call and reused afterwards.
     */
    private SingleBtnDialog singleBtnDialog;

    /**
     * Static, so this and the next two fields are shared by every instance and outlive the screen;
     * initView overwrites them from the intent each time.
     */
    public static int certifyPersonalType;// 法定人员or员工
    public static int elementType;// 四要素 or 三要素
    public static String companyName;// 企业名称
    public static String CERTIFY_PERSONAL_KEY = "certify_personal_key"; //人员
    public static String KEY_ELEMENT_KEY = "key_element_key"; // 认证方式
    public static String COMPANY_NAME_KEY = "company_name_key"; // 企业名称

    /**
     * Closes this screen before posting ReturnRealServiceEvent, so the screen before it can react
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnSelectVerityEvent(ReturnSelectVerityEvent event) {
        finish();
        EventBus.getDefault().post(new ReturnRealServiceEvent());
    }

    public static void start(Context context, int certifyPersonalType, int elementType,
                             String companyName) {
        Intent intent = new Intent(context, SelectCompanyVerityActivity.class);
        intent.putExtra(CERTIFY_PERSONAL_KEY, certifyPersonalType);
        intent.putExtra(KEY_ELEMENT_KEY, elementType);
        intent.putExtra(COMPANY_NAME_KEY, companyName);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_company_verity;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);

        // Missing extras give 0. A person type of 0 matches neither branch, so both person buttons
        // keep their layout styling, while an element type of 0 selects the four-element option.
        certifyPersonalType = getIntent().getIntExtra(CERTIFY_PERSONAL_KEY, 0);
        elementType = getIntent().getIntExtra(KEY_ELEMENT_KEY, 0);
        companyName = getIntent().getStringExtra(COMPANY_NAME_KEY);

        setTitleLayout("选择企业认证方式");

        rxClickById(R.id.select_company_verity_guide_img, this);
        rxClickById(R.id.company_verity_guide_tv, this);
        rxClickById(R.id.select_verity_type_fail_tv, this);
        rxClickById(R.id.select_verity_type_next_tv, this);

        // These buttons use plain listeners while the others go through rxClickById; both paths
        // end in onClick.
        selectCompanyVerityStaffTv.setOnClickListener(this);
        selectCompanyVerityLegalPersonalTv.setOnClickListener(this);

        // Sets the title labels first, then fills in the values; the element toggle is wired and
        // applied afterwards.
        selectCertifyPersonal(certifyPersonalType);
        setCertifyLayout();

        selectVerityTypeFourTv.setOnClickListener(this);
        selectVerityTypeThreeTv.setOnClickListener(this);

        selectElement(elementType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Example: selectElement(1) highlights the three-element button, greys the four-element one
     * and shows its detail text. Any value other than 0 or 1 changes no views but is still stored.
     */
    public void selectElement(int elementType) {

        if (elementType == 0) {
            selectView(selectVerityTypeFourTv, selectVerityTypeThreeTv);
            selectVerityDetailTv.setText("核验组织名称、组织证件号、法定代表人姓名、法定代表人身份证号；\n选择四要素核验，无法支持外籍法定代表人企业、行政事业单位场景。");
        } else if (elementType == 1) {
            selectView(selectVerityTypeThreeTv, selectVerityTypeFourTv);
            selectVerityDetailTv.setText("核验组织名称、组织证件号、法定代表人姓名；\n选择三要素核验，仅支持对公打款实名方式，请确保对公账户正常使用");
        }

        // Qualified with the class name because the parameter hides the static field.
        SelectCompanyVerityActivity.elementType = elementType;
    }

    // 状态 1.法定代表人 2.员工
    public void selectCertifyPersonal(int personlType) {
        if (personlType == 1) {
            selectView(selectCompanyVerityLegalPersonalTv, selectCompanyVerityStaffTv);
            selectVerifyTypeNameTv.setText("法定代表人姓名");
            selectVerityTypeIdCardTv.setText("法定代表人身份证号");
        } else if (personlType == 2) {
            selectView(selectCompanyVerityStaffTv, selectCompanyVerityLegalPersonalTv);
            selectVerifyTypeNameTv.setText("授权员工姓名");
            selectVerityTypeIdCardTv.setText("授权员工身份证号");
        }
        certifyPersonalType = personlType;
    }

    /**
     * Each field keeps its layout text when the value is null or empty.
     */
    public void setCertifyLayout() {
        if (!TextUtils.isEmpty(CommonConstant.USER_NAME)) {
            selectVerityTypeNameEt.setText(CommonConstant.USER_NAME);
        }
        if (!TextUtils.isEmpty(CommonConstant.ID_CARD)) {
            selectVerityTypeIdCardEt.setText(CommonConstant.ID_CARD);
        }
    }

    /**
     * tv1 is styled as selected and tv2 as unselected.
     */
    public void selectView(TextView tv1, TextView tv2) {
        tv1.setBackgroundResource(R.drawable.blue_verity_button_bg);
        tv1.setTextColor(getResources().getColor(R.color.main_blue));

        tv2.setBackgroundResource(R.drawable.gray_verity_button_bg);
        tv2.setTextColor(getResources().getColor(R.color.main_gary_text_select));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The guide image and the guide text fall through to the same action.
            case R.id.select_company_verity_guide_img://指导
            case R.id.company_verity_guide_tv://指导
                ProtocolActivity.start(this, ProtocolActivity.CERTIFICATION_PROCESS);
                break;
            case R.id.select_company_verity_legal_personal_tv://法定代表人
                selectCertifyPersonal(1);
                break;
            case R.id.select_company_verity_staff_tv://员工
                selectCertifyPersonal(2);
                break;
            case R.id.select_verity_type_fail_tv://认证失败
                showTextDialog();
                break;
            case R.id.select_verity_type_four_tv://四要素认证
                selectElement(0);
                break;
            case R.id.select_verity_type_three_tv://三要素认证
                selectElement(1);
                break;
            case R.id.select_verity_type_next_tv://下一步审核
                // Sends the text currently shown in the name and ID views, with the unit type
                // fixed at 0. Example: legal representative with the three-element check sends 1
                // and 1.
                CompanyVerityActivity.start(this, companyName, certifyPersonalType, elementType,
                        0, selectVerityTypeNameEt.getText().toString(),
                        selectVerityTypeIdCardEt.getText().toString());
                break;
        }
    }

    /**
     * The first call builds and shows the dialog, sets its listener and window layout; later calls
     * just show it again. In both cases the type and content are then set on the visible dialog.
     */
    public void showTextDialog() {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            // Applied after show(): the window is centred, full width and wrap height, with its
            // background replaced by an empty BitmapDrawable.
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }

        // Reset on every call, so the dialog always shows the failure content.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        singleBtnDialog.setContent("温馨提示", "1、四要素认证不支持如下机构:\n\t\t" +
                "a、党政及国家机关;\n\t\tb、非大陆注册企业;\n\t\tc、少数数源未覆盖到的社会" +
                "\n\t\t组织、律所、个体工商户;\n2、人工审核需要另外提交认证人手持身份证照与授权委托书等资料;" +
                "\n3、人工审核认证方式，一般需要1个工作日完成资料审核; ", "人工审核");
    }


    @Override
    public void onDialogClick() {//验证失败 人工审核
        SelectCompanyCheckActivity.start(this, companyName, SelectCompanyCheckActivity.IS_SELECT_VERITY);
    }

}
