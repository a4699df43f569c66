/*
 * Screen for entering a company, one of its staff members and that person's phone, verifying them
 * with the server and handing the result back to the caller. On start it fills two autocomplete
 * adapters from the contact book in two chained requests, companies first and people second, and
 * getCompanyData records which request is in flight. Fields can also be filled from a separate
 * picker screen through onActivityResult, or from a dropdown pick. Confirming validates the inputs
 * and calls checkContact. checkContactResultSuc then packs the entered values and the returned
 * auth states into a ContractorBean, sets it as the RESULT_OK extra and finishes.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ContactSortCompanyNameAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContactSortNameAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.PhoneContactBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CheckContactResult;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactSelectListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CheckContactListener;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddCompanyStaffActivity extends BaseActivity implements View.OnClickListener, ContactBookInterface, ContactSelectListener, CheckContactListener {



    /**
     * Filled by activityComponent.inject in injectActivity; every request goes through it, with
     * this activity passed as the listener for the result.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.company_name_auto_text)
    AutoCompleteTextView companyNameAutoText;
    @BindView(R.id.company_staff_name_auto_text)
    AutoCompleteTextView companyStaffNameAutoText;
    @BindView(R.id.person_phone_auto_text)
    EditText personPhoneAutoText;

    /**
     * Backing lists for the two adapters; they are cleared and refilled in place rather than
     * reassigned, and the matching adapter is notified afterwards.
     */
    private List<ContractorBean> personContractorBeans,companyContractorBeans;
    private ContactSortNameAdapter contactPersonNameAdapter;
    private ContactSortCompanyNameAdapter contactSortCompanyNameAdapter;
    /**
     * True while the company-list request is pending; it decides the userType sent and which list
     * the response fills.
     */
    private boolean getCompanyData;
    /**
     * Request codes for the picker screen; onActivityResult uses them to decide which fields a
     * picked contact fills.
     */
    private final int REQUEST_PERSON_CONTACT_BOOK=1010;
    private final int REQUEST_COMPANY_CONTACT_BOOK=1011;
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("添加组织");
        rxClickById(R.id.add_company_image,this);
        rxClickById(R.id.add_company_staff_image,this);
        rxClickById(R.id.confirm_text,this);
        initCompanyAutoNameText();
        initPersonAutoNameText();
        // Set before the first load, so the first response goes to the company list and starts the
        // person request.
        getCompanyData=true;
        getContactBookList();
    }

    private void initPersonAutoNameText() {
        personContractorBeans=new ArrayList<>();
        contactPersonNameAdapter=new ContactSortNameAdapter(this,personContractorBeans);
        contactPersonNameAdapter.setContactSelectListener(this);
        companyStaffNameAutoText.setAdapter(contactPersonNameAdapter);
    }

    private void initCompanyAutoNameText() {
      companyContractorBeans=new ArrayList<>();
        contactSortCompanyNameAdapter = new ContactSortCompanyNameAdapter(this,companyContractorBeans);
        contactSortCompanyNameAdapter.setContactSelectListener(this);
        companyNameAutoText.setAdapter(contactSortCompanyNameAdapter);
    }

    // Loads company contacts first, then person contacts once the company list has arrived
    private void getContactBookList(){
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String,Object> mapData=new HashMap<>();
        // userType 2 is sent for the company list and 1 for the person list.
        if(getCompanyData){
            mapData.put("userType",2);
        }else {
            mapData.put("userType",1);
        }
        // Only page 1 with pageSize 100 and an empty search key is ever requested; no later page
        // is asked for.
        mapData.put("sortType",1);
        mapData.put("searchKey","");
        mapData.put("pageSize",100);
        mapData.put("pageIndex",1);
        requestBean.setData(mapData);
        // The response arrives in getContactBookList(List) or OnFail on this activity.
        worktopPresenter.getContactBookList(" https://api.example:9003/api/MailList/GetMailList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    private void checkContact(String eName,String userName,String phone){
        // The progress indicator shown here is hidden again in checkContactResultSuc or OnFail.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String,Object> mapData=new HashMap<>();
        // The raw text of the three fields is sent without trimming, so any spaces the user typed
        // reach the server.
        mapData.put("eName",eName);
        mapData.put("name",userName);
        mapData.put("phone",phone);
        requestBean.setData(mapData);
        worktopPresenter.checkContact(" https://api.example:9003/api/MailList/VerifyAuthData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_company_staff;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_company_image:
                Intent companyIntent=new Intent(this,SelectContactFromAppActivity.class);
                // The picker gets a businessType extra, and its result comes back to
                // onActivityResult under REQUEST_COMPANY_CONTACT_BOOK.
                companyIntent.putExtra("businessType",1011);
                startActivityForResult(companyIntent,REQUEST_COMPANY_CONTACT_BOOK);
                break;
            case R.id.add_company_staff_image:
                Intent personIntent=new Intent(this,SelectContactFromAppActivity.class);
                personIntent.putExtra("businessType",1012);
                startActivityForResult(personIntent,REQUEST_PERSON_CONTACT_BOOK);
                break;
            case R.id.confirm_text:
                // The checks run in order and stop at the first failure, showing that field's hint
                // as the toast. For example, a filled company with an empty staff name shows the
                // staff field's hint.
                String companyName=companyNameAutoText.getText().toString();
                String userName=companyStaffNameAutoText.getText().toString();
                String phone=personPhoneAutoText.getText().toString();
                if(TextUtils.isEmpty(companyName)){
                    ToastUtils.showToasty(companyNameAutoText.getHint().toString());
                    return;
                }
                if(TextUtils.isEmpty(userName)){
                    ToastUtils.showToasty(companyStaffNameAutoText.getHint().toString());
                    return;
                }
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showToasty(personPhoneAutoText.getHint().toString());
                    return;
                }
                // The phone must be exactly 11 characters; only its length is checked here, so a
                // 10-character entry is rejected.
                if(phone.length()!=11){
                    ToastUtils.showToasty("请输入正确的手机号码");
                    return;
                }
                // Nothing is returned yet; the result is only built once checkContactResultSuc
                // fires.
                checkContact(companyName,userName,phone);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field unchanged.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case REQUEST_PERSON_CONTACT_BOOK:
                if(data==null){
                    return;
                }
                // The picker may return either a ContractorBean or a PhoneContactBean under the
                // same "contractor" key; any other type is ignored.
                Serializable personSerializable=data.getSerializableExtra("contractor");
                if(personSerializable==null){
                    return;
                }
                if(personSerializable instanceof ContractorBean){
                    ContractorBean contractorBean= (ContractorBean) personSerializable;
                    // A person pick fills the staff name and the phone.
                    companyStaffNameAutoText.setText(contractorBean.getName());
                    personPhoneAutoText.setText(contractorBean.getPhone());
                }else  if(personSerializable instanceof PhoneContactBean){
                    PhoneContactBean contractorBean= (PhoneContactBean) personSerializable;
                    companyStaffNameAutoText.setText(contractorBean.getName());
                    personPhoneAutoText.setText(contractorBean.getPhone());
                }
                break;
            case REQUEST_COMPANY_CONTACT_BOOK:
                if(data==null){
                    return;
                }
                Serializable companySerializable=data.getSerializableExtra("contractor");
                if(companySerializable==null){
                    return;
                }
                if(companySerializable instanceof ContractorBean){
                    ContractorBean contractorBean= (ContractorBean) companySerializable;
                    // A company pick fills the company name and also overwrites the phone field
                    // with that entry's phone, replacing any staff phone already entered.
                    companyNameAutoText.setText(contractorBean.getName());
                    personPhoneAutoText.setText(contractorBean.getPhone());
                }else  if(companySerializable instanceof PhoneContactBean){
                    PhoneContactBean contractorBean= (PhoneContactBean) companySerializable;
                    companyNameAutoText.setText(contractorBean.getName());
                    personPhoneAutoText.setText(contractorBean.getPhone());
                }

                break;
        }
    }

    @Override
    public void onContactSelected(ContractorBean contractor) {
        // Both adapters register this activity, so a pick from either dropdown copies that
        // contact's phone into the phone field.
        personPhoneAutoText.setText(contractor.getPhone());
    }

    @Override
    public void getContactBookList(List<ContractorBean> contractorBeanList) {
        // Runs for both chained responses, the company list first and then the person list.
        dismissProgress();
        // A null or empty list leaves the previous entries in place rather than clearing them.
        if(contractorBeanList!=null&&contractorBeanList.size()>0){
            if(getCompanyData){
                companyContractorBeans.clear();
                companyContractorBeans.addAll(contractorBeanList);
                contactSortCompanyNameAdapter.notifyDataSetChanged();
            }else {
                personContractorBeans.clear();
                personContractorBeans.addAll(contractorBeanList);
                contactPersonNameAdapter.notifyDataSetChanged();
            }
        }
        // The flag is flipped before the second request, so its response fills the person list and
        // does not start a third request.
        if(getCompanyData){
            getCompanyData=false;
            getContactBookList();
        }
    }

    @Override
    public void OnFail(String msg) {
        // If the company request fails, getCompanyData stays true and no person request is sent,
        // because only the success callback chains it.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void checkContactResultSuc(CheckContactResult checkContactResult) {
        dismissProgress();
        // A null result only hides the progress indicator; the screen stays open with its inputs
        // intact.
        if(checkContactResult==null){
            return;
        }
        // Values are read from the fields again when the response arrives, so any edits made while
        // the check was running are what get returned.
        String companyName=companyNameAutoText.getText().toString();
        String userName=companyStaffNameAutoText.getText().toString();
        String phone=personPhoneAutoText.getText().toString();
        ContractorBean contractorBean=new ContractorBean();
        contractorBean.setName(companyName);
        contractorBean.setAgentName(userName);
        contractorBean.setAgentPhone(phone);
        // The company goes into name and the staff member into the agent fields, with the server's
        // enterprise and personal auth states copied across.
        contractorBean.setMailListType(2);
        contractorBean.setUserState(checkContactResult.getEnterpriceAuthState());
        contractorBean.setAgentState(checkContactResult.getPersonAuthState());
        Intent intent=new Intent();
        intent.putExtra("contractor",contractorBean);
        // The screen that started this one for a result reads the bean from the "contractor"
        // extra.
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
