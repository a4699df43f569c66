/*
 * Shows a manual review screen filled with the user's name and ID number from CommonConstant and a
 * company name taken from the intent. The user toggles between legal representative (1) and
 * authorized staff (2) before going on to CompanyVerityActivity. start packs the company name and
 * caller type into extras, and initView reads them back, registers with EventBus, fills the layout
 * and wires clicks to onClick. When a ReturnSelectCheckEvent arrives, the screen closes and posts
 * a return event chosen by comeType, so the screen that opened it can close too.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnCompanyVerityEvent;
import com.fenbefen.QianBH.event.ReturnSelectCheckEvent;
import com.fenbefen.QianBH.event.ReturnSelectVerityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCompanyCheckActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.select_company_check_company_name_tv)
    TextView selectCompanyCheckCompanyNameTv;
    @BindView(R.id.select_company_check_again_tv)
    TextView selectCompanyCheckAgainTv;
    @BindView(R.id.select_company_check_legal_tv)
    TextView selectCompanyCheckLegalTv;
    @BindView(R.id.select_company_check_staff_tv)
    TextView selectCompanyCheckStaffTv;
    @BindView(R.id.select_company_check_name_tv)
    TextView selectCompanyCheckNameTv;
    @BindView(R.id.select_company_check_id_card_tv)
    TextView selectCompanyCheckIdCardTv;
    @BindView(R.id.select_company_check_title_name_tv)
    TextView selectCompanyCheckTitleNameTv;
    @BindView(R.id.select_company_check_title_id_card_tv)
    TextView selectCompanyCheckTitleIdCardTv;
    /**
     * Selected person type: 1 is legal representative, 2 is authorized staff. setCertifyLayout
     * sets it to 2 during initView, and the next step receives it.
     */
    private int personlType = 0;
    /**
     * Nothing in this class changes it, so the next step always receives 0 here.
     */
    private int unitType = 0;
    private String companyName;
    /**
     * Which screen opened this one, compared with IS_SELECT_VERITY or IS_COMPANY_VERITY. If the
     * extra is missing it is 0, and the event handler then only finishes without posting anything.
     */
    private int comeType;
    public static int IS_SELECT_VERITY = 1; // 认证方式页面
    public static int IS_COMPANY_VERITY = 2; // 企业认证页面
    public static String COMPANY_NAME_KEY = "company_name_key";
    public static String COME_TYPE_KEY = "come_type_key";

    /**
     * Runs on the main thread. With comeType 1 it posts ReturnSelectVerityEvent, which
     * SelectCompanyVerityActivity handles by finishing and posting ReturnRealServiceEvent, so a
     * whole chain of screens closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnSelectVerityEvent(ReturnSelectCheckEvent event) {
        finish();
        if (comeType == IS_SELECT_VERITY) {
            EventBus.getDefault().post(new ReturnSelectVerityEvent());
        } else if (comeType == IS_COMPANY_VERITY) {
            EventBus.getDefault().post(new ReturnCompanyVerityEvent());
        }
    }

    /**
     * comeType should be one of the IS_ constants. The extra keys written here must match the ones
     * read in initView.
     */
    public static void start(Context context, String companyName, int comeType) {
        Intent intent = new Intent(context, SelectCompanyCheckActivity.class);
        intent.putExtra(COMPANY_NAME_KEY, companyName);
        intent.putExtra(COME_TYPE_KEY, comeType);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_company_check;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // Registration lasts for the life of the screen and is undone in onDestroy; without that,
        // EventBus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);

        setTitleLayout("人工审核");

        companyName = getIntent().getStringExtra(COMPANY_NAME_KEY);
        // Defaults to 0 when the extra is absent.
        comeType = getIntent().getIntExtra(COME_TYPE_KEY, 0);

        // Uses the bound TextView fields, so the bindings must exist by the time initView runs.
        setCertifyLayout(companyName);
        rxClickById(R.id.select_company_check_legal_tv, this);
        rxClickById(R.id.select_company_check_staff_tv, this);
        rxClickById(R.id.select_company_check_again_tv, this);
        // The next button has no bound field and is reached only through its id.
        rxClickById(R.id.select_company_check_next_tv, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies the name and ID number from CommonConstant and the company name from the intent into
     * the layout, then preselects staff. Unlike selectCertifyPersonal(2), it switches only the
     * button styling; the title labels keep their layout text.
     */
    public void setCertifyLayout(String companyName) {

        if (!TextUtils.isEmpty(CommonConstant.USER_NAME) || CommonConstant.USER_NAME != null) {
            selectCompanyCheckNameTv.setText(CommonConstant.USER_NAME);
        }

        if (!TextUtils.isEmpty(CommonConstant.ID_CARD) || CommonConstant.ID_CARD != null) {
            selectCompanyCheckIdCardTv.setText(CommonConstant.ID_CARD);
        }

        if (!TextUtils.isEmpty(companyName)) {
            selectCompanyCheckCompanyNameTv.setText(companyName);
        }

        selectView(selectCompanyCheckStaffTv, selectCompanyCheckLegalTv);
        personlType = 2;//授权人员

    }

    /**
     * Two-option toggle: tv1 gets the blue background and text colour, tv2 the grey ones.
     */
    public void selectView(TextView tv1, TextView tv2) {
        tv1.setBackgroundResource(R.drawable.blue_verity_button_bg);
        tv1.setTextColor(getResources().getColor(R.color.main_blue));

        tv2.setBackgroundResource(R.drawable.gray_verity_button_bg);
        tv2.setTextColor(getResources().getColor(R.color.main_gary_text_select));
    }

    /**
     * A value other than 1 or 2 changes no views but is still stored.
     */
    public void selectCertifyPersonal(int personlType) {
        if (personlType == 1) {
            selectView(selectCompanyCheckLegalTv, selectCompanyCheckStaffTv);
            selectCompanyCheckTitleNameTv.setText("法定代表人姓名");
            selectCompanyCheckTitleIdCardTv.setText("法定代表人身份证号");
        } else if (personlType == 2) {
            selectView(selectCompanyCheckStaffTv, selectCompanyCheckLegalTv);
            selectCompanyCheckTitleNameTv.setText("授权员工姓名");
            selectCompanyCheckTitleIdCardTv.setText("授权员工身份证号");
        }
        this.personlType = personlType;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_company_check_again_tv://重新验证
                // Finishes this screen only, returning to whichever screen started it.
                finish();
                break;
            case R.id.select_company_check_legal_tv://法定人
                selectCertifyPersonal(1);
                break;
            case R.id.select_company_check_staff_tv://员工
                selectCertifyPersonal(2);
                break;
            case R.id.select_company_check_next_tv://下一步
                // The element type is fixed at 2, and the name and ID come from CommonConstant
                // rather than from what the screen shows.
                CompanyVerityActivity.start(this, companyName, personlType, 2,
                        unitType, CommonConstant.USER_NAME, CommonConstant.ID_CARD);
                break;

        }
    }


}
