/*
 * Collects one individual signer's name and phone and hands the signer back to the calling screen
 * as a ContractorBean. Suggestions come from the contact-book request started in initView, and
 * picking one fills the phone field. A separate picker screen, reached through the add image, can
 * fill both fields through onActivityResult. Confirm checks the input and sends a verification
 * request, and only a non-null verification result ends the screen with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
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

public class AddPersonSignerActivity extends BaseActivity implements View.OnClickListener, ContactBookInterface, ContactSelectListener, CheckContactListener {

    @BindView(R.id.person_name_auto_text)
    AutoCompleteTextView personNameAutoText;
    @BindView(R.id.person_phone_auto_text)
    EditText personPhoneAutoText;
    /**
     * Request code for the picker screen; onActivityResult acts only on results that carry this
     * code.
     */
    private final int REQUEST_PERSON_CONTACT_BOOK=1010;
    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * List handed to the suggestion adapter; getContactBookList appends to it and then notifies
     * the adapter.
     */
    List<ContractorBean> contractorBeans;
    ContactSortNameAdapter contactPersonNameAdapter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_person_signer;
    }

    @Override
    protected void initView() {
        setTitleLayout("添加个人");
        rxClickById(R.id.add_person_image, this);
        rxClickById(R.id.confirm_text, this);
        // Must run before getContactBookList, because that request's callback adds to
        // contractorBeans, which this method creates.
        initAutoNameText();
        getContactBookList();
    }

    private void initAutoNameText() {
        contractorBeans = new ArrayList<>();
        contactPersonNameAdapter = new ContactSortNameAdapter(this, contractorBeans);
        contactPersonNameAdapter.setContactSelectListener(this);
        personNameAutoText.setAdapter(contactPersonNameAdapter);
    }

    /**
     * 获取通讯录列表
     */
    private void getContactBookList() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map params = new HashMap();
        // Asks for the first page of at most 100 entries with an empty search key, and no further
        // pages are requested, so suggestions stop at 100 contacts.
        params.put("userType", 1);
        params.put("sortType", 1);
        params.put("searchKey", "");
        params.put("pageSize", 100);
        params.put("pageIndex", 1);
        requestBean.setData(params);
        worktopPresenter.getContactBookList(" https://api.contracts.example:9003/api/MailList/GetMailList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 验证通讯录
     */
    private void checkContact(String companyName, String personName, String personPhone) {
        // The progress shown here is dismissed by checkContactResultSuc or by OnFail, the only
        // failure callback in this class.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map params = new HashMap();
        params.put("eName", companyName);
        params.put("name", personName);
        params.put("phone", personPhone);
        requestBean.setData(params);
        worktopPresenter.checkContact(" https://api.contracts.example:9003/api/MailList/VerifyAuthData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_person_image:
                Intent intent=new Intent(this,SelectContactFromAppActivity.class);
                // The picker returns its choice under the "contractor" extra, which
                // onActivityResult reads.
                intent.putExtra("businessType",1012);
                startActivityForResult(intent,REQUEST_PERSON_CONTACT_BOOK);
                break;
            case R.id.confirm_text:
                String name = personNameAutoText.getText().toString();
                String phone = personPhoneAutoText.getText().toString();
                // An empty field shows that field's hint text as the toast message.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToasty(personNameAutoText.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToasty(personPhoneAutoText.getHint().toString());
                    return;
                }
                // Only the character count is checked, so "1380013800" (10 characters) is rejected
                // and any 11 characters pass.
                if (phone.length()!=11){
                    ToastUtils.showToasty("请输入正确的手机号码");
                    return;
                }
                // The company name is always sent as an empty string from this screen.
                checkContact("", name, phone);
                break;
            default:
                break;
        }
    }

    @Override
    public void getContactBookList(List<ContractorBean> list) {
        dismissProgress();
        // A null list leaves the suggestions empty; a non-null list is appended, not swapped in.
        if (list != null) {
            contractorBeans.addAll(list);
            contactPersonNameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes fall through and change nothing.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case REQUEST_PERSON_CONTACT_BOOK:
                        if (data==null){
                            return;
                        }
                        Serializable serializable=data.getSerializableExtra("contractor");
                        if (serializable==null){
                            return;
                        }
                        // The picker may return either a ContractorBean or a PhoneContactBean, and
                        // both fill the same two fields; any other type is ignored.
                        if (serializable instanceof ContractorBean){
                            ContractorBean contractorBean= (ContractorBean) serializable;
                            personNameAutoText.setText(contractorBean.getName());
                            personPhoneAutoText.setText(contractorBean.getPhone());
                        }else if (serializable instanceof PhoneContactBean){
                            PhoneContactBean phoneContactBean= (PhoneContactBean) serializable;
                            personNameAutoText.setText(phoneContactBean.getName());
                            personPhoneAutoText.setText(phoneContactBean.getPhone());
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onContactSelected(ContractorBean contractorBean) {
        // Only the phone is set here when a suggestion is chosen.
        personPhoneAutoText.setText(contractorBean.getPhone());
    }

    @Override
    public void checkContactResultSuc(CheckContactResult checkContactResult) {
        dismissProgress();
        // A null result only dismisses the progress and leaves the screen open for another try.
        if (checkContactResult != null) {
            // Name and phone are read from the fields again when the response arrives, not taken
            // from the values sent in checkContact.
            String name = personNameAutoText.getText().toString();
            String phone = personPhoneAutoText.getText().toString();
            ContractorBean contractorBean = new ContractorBean();
            contractorBean.setName(name);
            contractorBean.setPhone(phone);
            contractorBean.setMailListType(1);
            contractorBean.setUserState(checkContactResult.getPersonAuthState());
            Intent intent = new Intent();
            intent.putExtra("contractor", contractorBean);
            // Returns the signer under the same "contractor" key the picker uses, so callers read
            // one key for both paths.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
