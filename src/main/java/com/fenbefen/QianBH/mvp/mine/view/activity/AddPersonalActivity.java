/*
 * A single screen that adds a partner person, a partner company or a company member, or edits an
 * existing partner, depending on which title string the launching code passes in. The static start
 * overloads put that title and any existing partner data into the intent. initView compares the
 * title against string resources to relabel the form, and onClick compares it again to choose the
 * matching submit method. Each submit method validates the name and phone, builds a RequestBean
 * map and hands it to the injected MinePresenter. The presenter reports back through the
 * AddPersonalInterface callbacks, which show a toast and finish with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddPersonalInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddPersonalActivity extends BaseActivity implements AddPersonalInterface, View.OnClickListener {

    @BindView(R.id.add_personal_phone_number_tv)
    TextView addPersonalPhoneNumberTv;
    @BindView(R.id.add_personal_name_tv)
    TextView addPersonalNameTv;
    @BindView(R.id.add_personal_determine_layout)
    RelativeLayout addPersonalDetermineLayout;
    @BindView(R.id.add_personal_number_et)
    EditText addPersonalNumberEt;
    @BindView(R.id.add_personal_name_et)
    EditText addPersonalNameEt;
    @BindView(R.id.add_personal_determine_tv)
    TextView addPersonalDetermineTv;
    /**
     * Set once in initView from the intent and then read by every onClick; all mode decisions are
     * string comparisons against this value.
     */
    private String addPersonalTitle;
    /**
     * Filled from the intent in edit modes and overwritten from the text fields on each confirm
     * click.
     */
    private String partnerNumber;
    private String partnerName;
    /**
     * Defaults to 0 when the intent carries no "change_partner_id"; only edit modes read it, and
     * changePartner sends it as partnerID.
     */
    private int partnerId;

    /*
    从管理员处添加个人
     */
    public static final int membersType = 1001;
    /*
    从合伙人处添加个人
     */
    public static final int partnerType = 1002;
    /*
    从合伙人处添加企业
     */
    public static final int companyType = 1003;
    /**
     * Assigned by AddPersonalActivity_MembersInjector during injectActivity, so it is null until
     * injection has run.
     */
    @Inject
    MinePresenter minePresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_personal;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /*
    从增加企业跳转过来添加
     */
    public static void start(Context context, String title, String companyName, String partnerName, String phoneNumber, int partnerId) {
        Intent intent = new Intent(context, AddManagerActivity.class);
        intent.putExtra("change_manager_title", title);
        intent.putExtra("add_manager_company", companyName);
        intent.putExtra("change_partner_name", partnerName);
        intent.putExtra("change_partner_phone", phoneNumber);
        intent.putExtra("add_manager_company_id", partnerId);
        ((PartnershipActivity) context).startActivityForResult(intent, 1);
    }

    /*
    从合伙人添加个人
     */
    public static void start(Context context, String title, String partnerName, String phoneNumber, int partnerId) {
        // The context must be a PartnershipActivity or the cast throws ClassCastException; request
        // code 1 lets that activity react to the RESULT_OK set by finishCallback.
        Intent intent = new Intent(context, AddPersonalActivity.class);
        intent.putExtra("go_to_add_personal_title", title);
        intent.putExtra("change_partner_name", partnerName);
        intent.putExtra("change_partner_phone", phoneNumber);
        intent.putExtra("change_partner_id", partnerId);
        ((PartnershipActivity) context).startActivityForResult(intent, 1);
    }

    /*
    修改合伙人
     */
    public static void start(Context context, String partnerName, String phoneNumber, int partnerId) {
        // The title is fixed to change_personal_title, so initView prefills the form and onClick
        // routes the confirm click to changePartner; the context must be a CompanyMembersActivity.
        Intent intent = new Intent(context, AddPersonalActivity.class);
        intent.putExtra("go_to_add_personal_title", context.getResources().getString(R.string.change_personal_title));
        intent.putExtra("change_partner_name", partnerName);
        intent.putExtra("change_partner_phone", phoneNumber);
        intent.putExtra("change_partner_id", partnerId);
        ((CompanyMembersActivity) context).startActivityForResult(intent, 1);
    }

    /*
    按类型添加成员、合作人或合作企业
     */
    public static void start(Context context, int type) {
        // Any type other than the three constants matches no branch, so nothing is launched and no
        // exception is thrown.
        Intent intent = new Intent();
        if (type == membersType) {
            intent.setClass(context, AddPersonalActivity.class);
            intent.putExtra("go_to_add_personal_title", context.getResources().getString(R.string.add_company_member_title));
            ((CompanyMembersActivity) context).startActivityForResult(intent, 1);
        } else if (type == partnerType) {
            intent.setClass(context, AddPersonalActivity.class);
            intent.putExtra("go_to_add_personal_title", context.getResources().getString(R.string.add_personal_title));
            ((PartnershipActivity) context).startActivityForResult(intent, 1);
        } else if (type == companyType) {
            intent.putExtra("go_to_add_personal_title", context.getResources().getString(R.string.add_company_title));
            intent.setClass(context, AddPersonalActivity.class);
            ((PartnershipActivity) context).startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets RESULT_OK before the default back handling, so the caller refreshes even when the
        // user leaves without submitting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCallback();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        Intent titleIntent = getIntent();
        addPersonalTitle = titleIntent.getStringExtra("go_to_add_personal_title");
        // getStringExtra returns null when the title extra is missing, and equals would then
        // throw; every launcher shown that targets this class sets it.
        if (addPersonalTitle.equals(getResources().getString(R.string.add_personal_title))) {
            setTitleLayout(addPersonalTitle, 0, "", this);
            addPersonalNameTv.setText("名称");
            addPersonalNameEt.setHint("请输入合作人名称");
        }
        if (addPersonalTitle.equals(getResources().getString(R.string.add_company_title))) {
            setTitleLayout(addPersonalTitle, 0, "", this);
            addPersonalNameTv.setText("企业名称");
            addPersonalNameEt.setHint("请输入合作企业名称");
        }
        if (addPersonalTitle.equals(getResources().getString(R.string.add_company_member_title))) {
            setTitleLayout(addPersonalTitle, 0, "", this);
            addPersonalNameTv.setText("成员名称");
            addPersonalNameEt.setHint("请输入成员名称");
            addPersonalPhoneNumberTv.setText("登录账号");
        }
        // Only the two edit titles read the name, phone and id extras, so in add modes partnerId
        // stays 0 and the fields start empty.
        if (addPersonalTitle.equals(getResources().getString(R.string.change_personal_title))) {
            partnerName = titleIntent.getStringExtra("change_partner_name");
            partnerNumber = titleIntent.getStringExtra("change_partner_phone");
            partnerId = titleIntent.getIntExtra("change_partner_id", 0);
            setTitleLayout(addPersonalTitle, 0, "", this);
            addPersonalNameTv.setText("名称");
            addPersonalNameEt.setText(partnerName);
            addPersonalNumberEt.setText(partnerNumber);
            addPersonalDetermineTv.setText("确认修改");
        }
        if (addPersonalTitle.equals(getResources().getString(R.string.change_company_title))) {
            partnerName = titleIntent.getStringExtra("change_partner_name");
            partnerNumber = titleIntent.getStringExtra("change_partner_phone");
            partnerId = titleIntent.getIntExtra("change_partner_id", 0);
            setTitleLayout(addPersonalTitle, 0, "", this);
            addPersonalNameTv.setText("企业名称");
            addPersonalNameEt.setText(partnerName);
            addPersonalNumberEt.setText(partnerNumber);
            addPersonalDetermineTv.setText("确认修改");
        }
        // The confirm button goes through rxClickById, while the title bar's left_img is wired by
        // setTitleLayout with this listener; both arrive in onClick.
        rxClickById(R.id.add_personal_determine_layout, this);
    }

    /*
    销毁当前页面,刷新数据
     */
    public void finishCallback() {
        // RESULT_OK is what the launching activity's onActivityResult can check for request code 1
        // before it reloads its list.
        setResult(RESULT_OK);
        finish();
    }

    /*
    添加合作人或合作企业
     */
    public void submitPersonalInfo(String partnerName, String partnerNumber, int oprType) {
        // Checks run in order and stop at the first failure with a toast. For example,
        // "1380013800" has 10 characters, so it fails the length test before isMobileNO is called.
        if (TextUtils.isEmpty(partnerName)) {
            Utils.ToastCustomizeShow("姓名未填写", Gravity.CENTER);
            return;
        }
        if (TextUtils.isEmpty(partnerNumber)) {
            Utils.ToastCustomizeShow("联系号码未填写", Gravity.CENTER);
            return;
        }
        if (partnerNumber.length() < 11) {
            Utils.ToastCustomizeShow("手机号格式不正确", Gravity.CENTER);
            return;
        }
        if (!Utils.isMobileNO(partnerNumber)) {
            Utils.ToastCustomizeShow("手机号格式不正确", Gravity.CENTER);
            return;
        }
        // An empty string is used when no token is stored; unlike changePartner, the request is
        // still sent in that case.
        String capToken = SharedPrefUtil.getString(this, "capture_token", "");
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("oprType", oprType);
        // partnerID is always 0 for a new entry; oprType is 0 for a partner person and 2 for a
        // partner company, as chosen in onClick.
        objectMap.put("partnerID", 0);
        objectMap.put("name", partnerName);
        objectMap.put("phoneNumber", partnerNumber);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(objectMap);
        // The presenter receives the JSON body and this view, and it answers through
        // submitPersonalSuc or OnFail.
        minePresenter.submitPersonalInfo(Contact.NETWORK_INTERFACE.ADD_PARTNER_PERSONAL_INTERFACE, capToken, JsonConvert.GsonString(requestBean), this);
    }

    /*
    添加企业成员
     */
    public void submitCompanyMembersInfo(String memberName, String memberPhone) {
        if (TextUtils.isEmpty(memberName)) {
            Utils.ToastCustomizeShow("姓名未填写", Gravity.CENTER);
            return;
        }
        if (TextUtils.isEmpty(memberPhone)) {
            Utils.ToastCustomizeShow("登录账号未填写", Gravity.CENTER);
            return;
        }
        if (memberPhone.length() < 11) {
            Utils.ToastCustomizeShow("手机号格式不正确", Gravity.CENTER);
            return;
        }
        if (!Utils.isMobileNO(memberPhone)) {
            Utils.ToastCustomizeShow("手机号格式不正确", Gravity.CENTER);
            return;
        }
        String capToken = SharedPrefUtil.getString(this, "capture_token", "");
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("userRealName", memberName);
        objectMap.put("phoneNumber", memberPhone);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(objectMap);
        minePresenter.submitCompanyMembersInfo(Contact.NETWORK_INTERFACE.ADD_COMPANY_MEMBERS, capToken, JsonConvert.GsonString(requestBean), this);
    }

    public void changePartner(int partnerId, String partnerName, String partnerNumber) {
        // The token is read before validation, but it is only tested after all the field checks
        // pass.
        String capToken = SharedPrefUtil.getString(this, "capture_token", "");
        if (TextUtils.isEmpty(partnerName)) {
            Utils.ToastCustomizeShow("姓名未填写", Gravity.CENTER);
            return;
        }
        if (TextUtils.isEmpty(partnerNumber)) {
            Utils.ToastCustomizeShow("联系号码未填写", Gravity.CENTER);
            return;
        }
        if (partnerNumber.length() < 11) {
            Utils.ToastCustomizeShow("手机号格式不正确", Gravity.CENTER);
            return;
        }
        if (!Utils.isMobileNO(partnerNumber)) {
            Utils.ToastCustomizeShow("手机号格式不正确", Gravity.CENTER);
            return;
        }
        // With no stored token the method returns without sending a request or showing a message.
        if (!TextUtils.isEmpty(capToken)) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("partnerID", partnerId);
            objectMap.put("name", partnerName);
            objectMap.put("phoneNumber", partnerNumber);
            RequestBean requestBean = new RequestBean();
            requestBean.setData(objectMap);
            minePresenter.changePartner(Contact.NETWORK_INTERFACE.POST_CHANGE_PARTNER_SHIP, capToken, JsonConvert.GsonString(requestBean), this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finishCallback();
                break;
            case R.id.add_personal_determine_layout:
                // Both fields are read fresh on every click, overwriting any values that initView
                // prefilled into the partner fields.
                partnerNumber = Utils.EditString(addPersonalNumberEt);
                partnerName = Utils.EditString(addPersonalNameEt);
                // The title comparisons mirror initView, so adding a mode means adding a branch
                // both here and there.
                if (addPersonalTitle.equals(getResources().getString(R.string.add_personal_title))) {
                    submitPersonalInfo(partnerName, partnerNumber, 0);
                    return;
                }
                if (addPersonalTitle.equals(getResources().getString(R.string.add_company_title))) {
                    // 添加企业到合伙人
                    submitPersonalInfo(partnerName, partnerNumber, 2);
                    return;
                }
                if (addPersonalTitle.equals(getResources().getString(R.string.add_company_member_title))) {
                    // 添加企业成员
                    submitCompanyMembersInfo(partnerName, partnerNumber);
                    return;
                }
                if (addPersonalTitle.equals(getResources().getString(R.string.change_personal_title))) {
                    changePartner(partnerId, partnerName, partnerNumber);
                    return;
                }
                if (addPersonalTitle.equals(getResources().getString(R.string.change_company_title))) {
                    changePartner(partnerId, partnerName, partnerNumber);
                    return;
                }
                // Reached only when the title matches none of the five resources; the click is
                // then ignored.
                break;
        }
    }

    /**
     * Any failure only shows the message and keeps the screen open, so the user can correct the
     * fields and resubmit.
     */
    @Override
    public void OnFail(String msg) {
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
    }

    /**
     * Each success callback toasts the server message and then closes the screen with RESULT_OK.
     */
    @Override
    public void submitPersonalSuc(String msg) {
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
        finishCallback();
    }

    @Override
    public void submitCompanyMembersSuc(String msg) {
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
        finishCallback();
    }

    @Override
    public void changePartnerSuc(String msg) {
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
        finishCallback();
    }
}
