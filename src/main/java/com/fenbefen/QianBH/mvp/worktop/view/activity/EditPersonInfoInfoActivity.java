/*
 * Lets the user add a personal contact or edit an existing one, with up to three phones, emails
 * and addresses and a list of linked companies. initView picks the mode from the id passed to
 * start; a non-zero id means edit and fires two presenter requests whose callbacks fill the lists.
 * Footer rows open an input dialog that appends entries, the contact book screen supplies a name
 * and phone or a company, and row clicks delete entries. The title's right button copies the lists
 * into a PersonInfoBean and sends an add or an update; an update carries only the company ids
 * added or removed in this session.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AddContactAdapter;
import com.fenbefen.QianBH.adapter.worktop.PersonLinkedCompanyAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddContactBean;
import com.fenbefen.QianBH.bean.worktop.LinkedCompanyBean;
import com.fenbefen.QianBH.bean.worktop.PersonDetailBean;
import com.fenbefen.QianBH.bean.worktop.PersonInfoBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.PersonInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 添加或修改个人联系人信息
 */
public class EditPersonInfoInfoActivity extends BaseActivity implements
        TitleRightClickListener,
        View.OnClickListener,
        ContactContentListener,
        PersonInfoInterface {


    /**
     * Set through injectActivity; every server request and its callbacks to this activity go
     * through it.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.person_choose_contact_book_image)
    ImageView personChooseContactBookImage;// 选择通讯录联系人
    @BindView(R.id.person_name_edit_text)
    EditText personNameEditText;
    /**
     * Zero, which is also the default when the extra is absent, means a new contact is being
     * added.
     */
    private int personContactId; // 个人联系人ID

    @BindView(R.id.person_phone_recycler)
    RecyclerView personPhoneRecycler;
    /**
     * addPhoneAdapter displays this same list object, so every change to it is followed by
     * notifyDataSetChanged; the email and address lists below work the same way.
     */
    private List<AddContactBean> phoneBeans; // 电话号码集合
    private AddContactAdapter addPhoneAdapter;

    @BindView(R.id.person_email_recycler)
    RecyclerView personEmailRecycler;
    private List<AddContactBean> emailBeans;// 邮箱集合
    private AddContactAdapter addEmailAdapter;

    @BindView(R.id.person_address_recycler)
    RecyclerView personAddressRecycler;
    private AddContactAdapter addAddressAdapter;
    private List<AddContactBean> addressBeans;// 住址集合

    @BindView(R.id.person_company_recycler)
    RecyclerView personCompanyRecycler;

    @BindView(R.id.person_avatar_image)
    ImageView personAvatarImage;

    /**
     * Created on the first submit and reused on later ones, so each submit overwrites its fields.
     */
    private PersonInfoBean personInfoBean; // 个人信息请求体
    private boolean isAdd; // 是否是新加
    /**
     * Set only by getPersonInfoSuc; its id becomes the mailListId of an update.
     */
    private PersonDetailBean personDetailBean;
    private List<LinkedCompanyBean> companyBeans;// 个人关联的单位
    private PersonLinkedCompanyAdapter personLinkedCompanyAdapter;
    /**
     * Ids of companies that were linked when the screen loaded and have been removed in this
     * session; sent only with an update.
     */
    private List<Integer> deleteEIdList = new ArrayList<>();
    /**
     * Ids picked from the contact book in this session and not removed again. deleteList takes an
     * id out of this list instead of putting it in deleteEIdList, so a company added and then
     * removed is sent in neither list.
     */
    private List<Integer> addEIdList = new ArrayList<>();

    private AddContactDialog addContactDialog;
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult.
     */
    private final int REQUEST_COMPANY_CONTACT_BOOK = 201; // 选择从通讯录 关联单位
    private final int REQUEST_PERSON_CONTACT_BOOK = 202; // 选择通讯录 个人信息

    /**
     * Pass 0 to add a new contact, or an existing contact id to edit it.
     */
    public static void start(Context context, int personContactId) {
        Intent intent = new Intent(context, EditPersonInfoInfoActivity.class);
        intent.putExtra("personContactId", personContactId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Example: start(ctx, 0) opens "添加个人" in add mode; start(ctx, 57) opens "编辑个人信息" and loads
        // contact 57.
        personContactId = getIntent().getIntExtra("personContactId", 0);
        if (personContactId != 0) {
            isAdd = false;
            setTitleLayout("编辑个人信息", "完成", this);
        } else {
            setTitleLayout("添加个人", "完成", this);
            isAdd = true;
        }
        rxClickById(R.id.person_add_company_text, this);
        rxClickById(R.id.person_choose_contact_book_image, this);
        // The lists and adapters have to exist before the fetches below, because the fetch
        // callbacks append to them.
        initPhoneRecycler(); // 初始化电话号码recycler
        initEmailRecycler();// 初始化邮箱地址
        initAddressRecycler();// 初始化地址
        initLinkedCompanyRecycler();
        if (!isAdd) {
            getPersonInfo();
            getPersonLinkedCompanies();
        }
    }

    @Override
    public void rightTitleClick() {
        // In edit mode the loaded detail supplies the id for the update, so a submit is refused
        // while it is missing.
        if (!isAdd && personDetailBean == null) {
            Toasty.normal(this, "数据错误").show();
            return;
        }
        // 填写请求体参数
        if (fillPersonInfo()) {
            if (isAdd) {
                addPerson();
            } else {
                editPerson();
            }
        }
    }

    /**
     * 填写个人信息
     */
    private boolean fillPersonInfo() {
        String name = personNameEditText.getText().toString();
        // The phone check runs before the name check, so when both are missing only the phone
        // message appears.
        if (phoneBeans.size() == 0) {
            Toasty.normal(this, "请至少填写一个手机号码").show();
            return false;
        }
        // Only an empty name is rejected; a name made only of spaces passes.
        if (TextUtils.isEmpty(name)) {
            Toasty.normal(this, "请填写用户姓名").show();
            return false;
        }
        List<String> phoneList = new ArrayList<>();
        List<String> emailList = new ArrayList<>();
        List<String> adressList = new ArrayList<>();
        List<Integer> eIdList = new ArrayList<>();

        // Entries are copied in display order without any deduplication or format check.
        for (AddContactBean phoneBean : phoneBeans) {
            String content = phoneBean.getContent();
            phoneList.add(content);
        }

        for (AddContactBean emailBean : emailBeans) {
            String content = emailBean.getContent();
            emailList.add(content);
        }

        for (AddContactBean adressBean : addressBeans) {
            String content = adressBean.getContent();
            adressList.add(content);
        }

        // Collects the id of every company shown. It is used only for a new contact, since an
        // update sends differences instead.
        if (companyBeans != null && companyBeans.size() > 0) {
            for (LinkedCompanyBean bean : companyBeans) {
                eIdList.add(bean.geteMailListId());
            }
        }

        if (personInfoBean == null) {
            personInfoBean = new PersonInfoBean();
        }
        personInfoBean.setName(name);
        personInfoBean.setAdressList(adressList);
        personInfoBean.setEmailList(emailList);
        personInfoBean.setPhoneList(phoneList);
        personInfoBean.setRemark("");
        // Example for an edit: the contact had company A, the user adds B and removes A; the
        // update then carries addEIdList [B] and deleteEIdList [A]. Add mode sends the full
        // current list of ids instead.
        if (!isAdd) {
            personInfoBean.setMailListId(personDetailBean.getId());
            personInfoBean.setDeleteEIdList(deleteEIdList);
            personInfoBean.setAddEIdList(addEIdList);
        } else {
            personInfoBean.setEIdList(eIdList);
        }
        return true;
    }

    /**
     * 获取联系人信息
     */
    private void getPersonInfo() {
        RequestBean<Map<String, Object>> requestBean = new RequestBean<>();
        Map<String, Object> requestBodyData = new HashMap<>();
        // The contact id is the only key; the result arrives in getPersonInfoSuc or in OnFail.
        requestBodyData.put("mailListId", personContactId); // 个人联系人id
        requestBean.setData(requestBodyData);
        worktopPresenter.getPersonInfo(" https://api.contacts.example:9003/api/MailList/PersonalDetails",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获得个人关联的单位
     */
    private void getPersonLinkedCompanies() {
        RequestBean<Map<String, Object>> requestBean = new RequestBean<>();
        Map<String, Object> requestBodyData = new HashMap<>();
        requestBodyData.put("mailListId", personContactId); // 个人联系人id
        // Only the first page, of size 10, is requested; no later page is loaded by this class.
        requestBodyData.put("pageSize", 10);
        requestBodyData.put("pageIndex", 1);
        requestBean.setData(requestBodyData);
        worktopPresenter.getPersonLinkedCompanies(" https://api.contacts.example:9003/api/MailList/GetEMailListPage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 添加个人信息
     */
    private void addPerson() {
        RequestBean<PersonInfoBean> requestBean = new RequestBean<>();
        requestBean.setData(personInfoBean);
        // Success arrives in addPersonSuc, which closes the screen; failure arrives in OnFail.
        worktopPresenter.addPerson(" https://api.contacts.example:9003/api/MailList/AddPersonal",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 修改个人信息
     */
    private void editPerson() {
        RequestBean<PersonInfoBean> requestBean = new RequestBean<>();
        requestBean.setData(personInfoBean);
        // On success editPersonSuc returns RESULT_OK to the caller.
        worktopPresenter.editPerson(" https://api.contacts.example:9003/api/MailList/UpdatePersonal",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_add_company_text:
                // 从通讯录选关联单位
                Intent intent = new Intent(this, ContactBookActivity.class);
                // The businessType extra is passed to ContactBookActivity as is; the chosen
                // company comes back in onActivityResult under REQUEST_COMPANY_CONTACT_BOOK.
                intent.putExtra("businessType", 1011);
                startActivityForResult(intent, REQUEST_COMPANY_CONTACT_BOOK);
                break;
            case R.id.person_choose_contact_book_image:
                // 从通讯录选联系人
                Intent intentContactBook = new Intent(this, ContactBookActivity.class);
                intentContactBook.putExtra("businessType", 1012);
                startActivityForResult(intentContactBook, REQUEST_PERSON_CONTACT_BOOK);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; a chosen contact is read from the "contractor" extra.
        if (resultCode == Activity.RESULT_OK) {
            ContractorBean contractorBean = (ContractorBean) data.getSerializableExtra("contractor");
            if (contractorBean != null) {
                switch (requestCode) {
                    case REQUEST_COMPANY_CONTACT_BOOK:
                        // 在addEIdList 去重
                        if (addEIdList.contains(contractorBean.getId()) || hasSame(contractorBean)) {
                            return;
                        }
                        // The id goes into addEIdList so that an update links the company;
                        // deleteList undoes this if the row is removed before saving.
                        addEIdList.add(contractorBean.getId());
                        LinkedCompanyBean linkedCompanyBean = new LinkedCompanyBean();
                        linkedCompanyBean.seteMailListId(contractorBean.getId());
                        linkedCompanyBean.setEName(contractorBean.getName());
                        linkedCompanyBean.seteState(contractorBean.getUserState());
                        companyBeans.add(linkedCompanyBean);
                        personLinkedCompanyAdapter.notifyDataSetChanged();
                        break;
                    case REQUEST_PERSON_CONTACT_BOOK:
                        // Replaces any typed name and appends the picked phone as a new phone
                        // entry.
                        personNameEditText.setText(contractorBean.getName());
                        phoneBeans.add(new AddContactBean(101, contractorBean.getPhone()));
                        addPhoneAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    /**
     * Sets up the phone list. Its footer row opens the input dialog, and a child click on a row
     * deletes that row through the listener for type 101.
     */
    private void initPhoneRecycler() {
        phoneBeans = new ArrayList<>();
        addPhoneAdapter = new AddContactAdapter(R.layout.adapter_add_contact, phoneBeans);
        addPhoneAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(101));
        addPhoneAdapter.addFooterView(getFooterView(personPhoneRecycler, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加一个电话号码dialog
                if (phoneBeans.size() >= 3) {
                    Toasty.info(EditPersonInfoInfoActivity.this, "最多可以添加3个电话号码").show();
                    return;
                }
                showContactDialog(101);
            }
        }, 101));
        personPhoneRecycler.setAdapter(addPhoneAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        personPhoneRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Sets up the email list the same way as the phone list, using type 102.
     */
    private void initEmailRecycler() {
        emailBeans = new ArrayList<>();
        addEmailAdapter = new AddContactAdapter(R.layout.adapter_add_contact, emailBeans);
        addEmailAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(102));
        addEmailAdapter.addFooterView(getFooterView(personEmailRecycler, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加一个邮箱dialog
                if (emailBeans.size() >= 3) {
                    Toasty.info(EditPersonInfoInfoActivity.this, "最多可以添加3个邮箱").show();
                    return;
                }
                showContactDialog(102);
            }
        }, 102));
        personEmailRecycler.setAdapter(addEmailAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        personEmailRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Sets up the address list the same way as the phone list, using type 103.
     */
    private void initAddressRecycler() {
        addressBeans = new ArrayList<>();
        addAddressAdapter = new AddContactAdapter(R.layout.adapter_add_contact, addressBeans);
        addAddressAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(103));
        addAddressAdapter.addFooterView(getFooterView(personAddressRecycler, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加一个地址dialog
                if (addressBeans.size() >= 3) {
                    Toasty.info(EditPersonInfoInfoActivity.this, "最多可以添加3个地址").show();
                    return;
                }
                showContactDialog(103);
            }
        }, 103));
        personAddressRecycler.setAdapter(addAddressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        personAddressRecycler.setLayoutManager(layoutManager);
    }

    // 初始化关联单位
    private void initLinkedCompanyRecycler() {
        // This list has no footer; companies are added through the separate
        // person_add_company_text view.
        companyBeans = new ArrayList<>();
        personLinkedCompanyAdapter = new PersonLinkedCompanyAdapter(R.layout.adapter_add_contact, companyBeans);
        personLinkedCompanyAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(104));
        personCompanyRecycler.setAdapter(personLinkedCompanyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        personCompanyRecycler.setLayoutManager(layoutManager);
    }


    /**
     * 显示联系人信息添加dialog
     */
    private void showContactDialog(int contactType) {
        // The dialog is created once and then reused. Later calls only show it again and change
        // its type.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        // The type is set on every call because one dialog serves all three lists.
        addContactDialog.setContactType(contactType);
    }

    /**
     * 添加recycler footer
     *
     * @param parentRecycler             parentRecycler
     * @param footerViewClickLis         监听
     * @param phoneEmailAddressTypeTitle 是添加电话、邮箱还是添加地址
     */
    private View getFooterView(RecyclerView parentRecycler, View.OnClickListener footerViewClickLis, int phoneEmailAddressTypeTitle) {
        // Inflated with the recycler's parent to get layout params but not attached to it; the
        // adapter adds it as a footer.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_add_contact, (ViewGroup) parentRecycler.getParent(), false);
        footerView.setOnClickListener(footerViewClickLis);
        TextView footerDescText = footerView.findViewById(R.id.footer_desc_text);
        // 101 is phone, 102 is email and 103 is address; any other value keeps the layout's
        // default text.
        if (phoneEmailAddressTypeTitle == 101) {
            footerDescText.setText("添加电话");
        } else if (phoneEmailAddressTypeTitle == 102) {
            footerDescText.setText("添加邮箱");
        } else if (phoneEmailAddressTypeTitle == 103) {
            footerDescText.setText("添加地址");
        }
        return footerView;
    }

    /**
     * 给输入框设置数据
     */
    private void setData(PersonDetailBean detailBean) {
        // Entries are appended, not replaced, so this expects the lists to be empty, as they are
        // after initView; a null list is skipped.
        List<String> phones = detailBean.getPhone();
        List<String> emails = detailBean.getEmail();
        List<String> addresses = detailBean.getAddress();
        personNameEditText.setText(detailBean.getName());
        if (phones != null) {
            for (String string : phones) {
                phoneBeans.add(new AddContactBean(101, string));
            }
            addPhoneAdapter.notifyDataSetChanged();
        }
        if (emails != null) {
            for (String string : emails) {
                emailBeans.add(new AddContactBean(102, string));
            }
            addEmailAdapter.notifyDataSetChanged();
        }

        if (addresses != null) {
            for (String string : addresses) {
                addressBeans.add(new AddContactBean(103, string));
            }
            addAddressAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void getPersonInfoSuc(PersonDetailBean personDetail) {
        // A null detail leaves personDetailBean null, so submitting stays blocked.
        if (personDetail != null) {
            personDetailBean = personDetail;
            // 给有关联的数据设置数据
            setData(personDetailBean);
        }
    }

    @Override
    public void getPersonLinkedCompanies(List<LinkedCompanyBean> linkedCompanyBeans) {
        // Companies loaded from the server go into companyBeans but into neither id list, so an
        // update sends only later changes.
        if (linkedCompanyBeans != null && linkedCompanyBeans.size() > 0) {
            companyBeans.addAll(linkedCompanyBeans);
            personLinkedCompanyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addPersonSuc(String message) {
        // After an add the screen closes without setting a result; editPersonSuc sets RESULT_OK
        // instead.
        ToastUtils.showToasty(message);
        finish();
    }

    @Override
    public void editPersonSuc(String message) {
        ToastUtils.showToasty(message);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void OnFail(String message) {
        // On failure the screen stays open with the input kept, so the user can submit again.
        ToastUtils.showToasty(message);
    }

    /**
     * One instance is created for each list, and contactType picks which list and adapter it
     * changes. Any child click that the adapter reports removes the row at that position.
     */
    private class OnItemDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        private int contactType;

        public OnItemDeleteClickListener(int contactType) {
            this.contactType = contactType;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (contactType) {
                case 101:
                    phoneBeans.remove(position);
                    addPhoneAdapter.notifyDataSetChanged();
                    break;
                case 102:
                    emailBeans.remove(position);
                    addEmailAdapter.notifyDataSetChanged();
                    break;
                case 103:
                    addressBeans.remove(position);
                    addAddressAdapter.notifyDataSetChanged();
                    break;
                case 104:
                    // The id is read before the row is removed, because get(position) needs the
                    // row to still be there.
                    deleteList(companyBeans.get(position).geteMailListId());
                    companyBeans.remove(position);
                    personLinkedCompanyAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 删除 处理 addEIdList 或 deleteEIdList
     * 若是新加的则从addEIdList中移除，否则加入deleteEIdList
     *
     * @param contactId 企业id
     */
    private void deleteList(int contactId) {
        // Example: company 7 added and then removed makes addEIdList go from [7] to []; company 9
        // from the server removed makes deleteEIdList [9]. Integer.valueOf makes the call
        // remove(Object) rather than remove(int index).
        if (addEIdList.contains(contactId)) {
            addEIdList.remove(Integer.valueOf(contactId));
        } else {
            deleteEIdList.add(contactId);
        }
    }

    /**
     * 是否有重复相同
     */
    private boolean hasSame(ContractorBean contractorBean) {
        // Scans the shown companies by id; an empty list returns false.
        if (companyBeans.size() > 0) {
            for (LinkedCompanyBean linkedCompanyBean : companyBeans) {
                if (linkedCompanyBean.geteMailListId() == contractorBean.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void addContactContentSuc(String content, int phoneEmailAddressTypeTitle) {
        // An unknown type is ignored. No cap is checked here; the footer checks it before opening
        // the dialog.
        switch (phoneEmailAddressTypeTitle) {
            case 101:
                phoneBeans.add(new AddContactBean(phoneEmailAddressTypeTitle, content));
                addPhoneAdapter.notifyDataSetChanged();
                break;
            case 102:
                emailBeans.add(new AddContactBean(phoneEmailAddressTypeTitle, content));
                addEmailAdapter.notifyDataSetChanged();
                break;
            case 103:
                addressBeans.add(new AddContactBean(phoneEmailAddressTypeTitle, content));
                addAddressAdapter.notifyDataSetChanged();
                break;
        }

    }
}
