/*
 * Form screen that adds a manager for a partner company, or edits an existing one when a
 * change_manager_title extra is present. initView reads the intent into fields. onClick reads the
 * two edit texts and calls submitManagerInfo or changeManager, which validate the input and build
 * a JSON request with the stored capture_token for the injected MinePresenter. The presenter
 * answers through submitManagerSuc, changeManagerSuc or OnFail, and both success callbacks close
 * the screen with RESULT_OK.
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
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddManagerInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddManagerActivity extends BaseActivity implements View.OnClickListener,AddManagerInterface {

    @BindView(R.id.add_manager_name_et)
    EditText addManagerNameEt;
    @BindView(R.id.add_manager_number_et)
    EditText addManagerPhoneEt;
    @BindView(R.id.add_manager_determine_layout)
    RelativeLayout addManagerDetermineBtn;
    @BindView(R.id.add_manager_company_name_tv)
    TextView addManagerCompanyNameTv;
    @BindView(R.id.add_manager_determine_tv)
    TextView addManagerDetermineTv;
    @BindView(R.id.add_manager_add_btn)
    TextView addManagerAddBtn;

    @Inject
    MinePresenter minePresenter;

    /**
     * Company id from the add_manager_company_id extra; 0 when that extra is absent.
     */
    private int partnerID;
    /**
     * Null or empty means add mode; any other value is the edit-mode title and makes onClick call
     * changeManager.
     */
    private String addManagerTitle;
    private String addManagerName;
    private String addManagerPhone;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_manager;
    }

    /**
     * Opens the form in add mode, since it sets no change_manager_title extra; edit mode needs a
     * caller that adds that extra plus change_partner_name and change_partner_phone.
     */
    public static void start(Context context, String partnername, int partnerID){
        Intent intent = new Intent(context, AddManagerActivity.class);
        intent.putExtra("add_manager_company",partnername);
        intent.putExtra("add_manager_company_id",partnerID);
        context.startActivity(intent);
    }

    /**
     * Same extras as start, but the context must be a PartnershipActivity or the cast throws; the
     * result comes back there with request code 1.
     */
    public static void startForResult(Context context, String partnername, int partnerID){
        Intent intent = new Intent(context, AddManagerActivity.class);
        intent.putExtra("add_manager_company",partnername);
        intent.putExtra("add_manager_company_id",partnerID);
        ((PartnershipActivity)context).startActivityForResult(intent,1);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        addManagerTitle = intent.getStringExtra("change_manager_title");

        // Only edit mode prefills the two fields and relabels the confirm button; add mode keeps
        // the layout's defaults.
        if (TextUtils.isEmpty(addManagerTitle)){
            setTitleLayout(getResources().getString(R.string.add_company_manager), 0, "",this);
        }else {
            addManagerPhone = intent.getStringExtra("change_partner_phone");
            addManagerName = intent.getStringExtra("change_partner_name");
            addManagerNameEt.setText(addManagerName);
            addManagerPhoneEt.setText(addManagerPhone);
            setTitleLayout(addManagerTitle,0,"",this);
            addManagerDetermineTv.setText("确认修改");
        }

        String companyName = intent.getStringExtra("add_manager_company");
        // The company extras are read in both modes, so edit-mode callers must pass them too or
        // partnerID stays 0.
        partnerID = intent.getIntExtra("add_manager_company_id",0);
        addManagerCompanyNameTv.setText(companyName);
        rxClickById(addManagerDetermineBtn,this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press sets RESULT_OK before the default handling, so the caller sees OK even when
        // nothing was saved.
        if (keyCode == event.KEYCODE_BACK){
            finishCallback();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishCallback(){
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Validation stops at the first failing check with a toast: empty name, empty number, fewer
     * than 11 characters, then Utils.isMobileNO. For example, a 10-digit number stops at the
     * length check and never reaches isMobileNO.
     */
    public void submitManagerInfo(String userName, String userMobile, int oprType, int partnerID) {

        if (TextUtils.isEmpty(userName)){
            Utils.ToastCustomizeShow("姓名未填写",Gravity.CENTER);
            return;
        }

        if (TextUtils.isEmpty(userMobile)){
            Utils.ToastCustomizeShow("联系号码未填写",Gravity.CENTER);
            return;
        }

        if (userMobile.length()<11){
            Utils.ToastCustomizeShow("手机号格式不正确",Gravity.CENTER);
            return;
        }

        if (!Utils.isMobileNO(userMobile)){
            Utils.ToastCustomizeShow("手机号格式不正确",Gravity.CENTER);
            return;
        }

        // A missing token is sent as an empty string here, whereas changeManager sends nothing
        // without a token.
        String token = SharedPrefUtil.getString(this, "capture_token", "");
        // The map becomes the data of a RequestBean and is serialized to one JSON string, so these
        // keys are the request field names.
        Map map = new HashMap();
        map.put("oprType",oprType);
        map.put("partnerID",partnerID);
        map.put("name",userName);
        map.put("phoneNumber",userMobile);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.submitManagerInfo(Contact.NETWORK_INTERFACE.ADD_PARTNER_PERSONAL_INTERFACE,token, JsonConvert.GsonString(requestBean),this);
    }
    /**
     * Runs the same checks as submitManagerInfo, but the body has no oprType, and with no stored
     * token it returns silently after validation.
     */
    public void changeManager(int partnerID, String userName, String userMobile){
        String token = SharedPrefUtil.getString(this, "capture_token", "");
        if (TextUtils.isEmpty(userName)){
            Utils.ToastCustomizeShow("姓名未填写",Gravity.CENTER);
            return;
        }
        if (TextUtils.isEmpty(userMobile)){
            Utils.ToastCustomizeShow("联系号码未填写",Gravity.CENTER);
            return;
        }
        if (userMobile.length()<11){
            Utils.ToastCustomizeShow("手机号格式不正确",Gravity.CENTER);
            return;
        }
        if (!Utils.isMobileNO(userMobile)){
            Utils.ToastCustomizeShow("手机号格式不正确",Gravity.CENTER);
            return;
        }

        if (!TextUtils.isEmpty(token)){
            Map map = new HashMap();
            map.put("partnerID",partnerID);
            map.put("name",userName);
            map.put("phoneNumber",userMobile);
            RequestBean requestBean = new RequestBean();
            requestBean.setData(map);
            minePresenter.changeManager(Contact.NETWORK_INTERFACE.POST_CHANGE_PARTNER_SHIP,token,JsonConvert.GsonString(requestBean),this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_manager_determine_layout:
                addManagerName = Utils.EditString(addManagerNameEt);
                addManagerPhone = Utils.EditString(addManagerPhoneEt);
                // Both fields are re-read from the edit texts on each tap, replacing the prefilled
                // values kept from initView.
                if (TextUtils.isEmpty(addManagerTitle)){
                    submitManagerInfo(addManagerName, addManagerPhone,1,partnerID);
                }else {
                    changeManager(partnerID,addManagerName,addManagerPhone);
                }

                break;
            // left_img belongs to the title bar, which gets this activity as its listener through
            // setTitleLayout.
            case R.id.left_img:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void submitManagerSuc() {
        finishCallback();
    }

    @Override
    public void changeManagerSuc() {
        finishCallback();
    }

    @Override
    public void OnFail(String msg) {
        Utils.ToastShow(AddManagerActivity.this,msg);
    }
}
