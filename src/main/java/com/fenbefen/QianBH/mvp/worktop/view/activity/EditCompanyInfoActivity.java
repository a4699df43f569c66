/*
 * Screen that adds a company contact, edits an existing one, or, when launched with the
 * selectAgent extra, lets the user pick one of a company's linked persons and hand it back to the
 * caller. In edit and select modes, initView asks the presenter for the company details.
 * getCompanyInfoSuc then fills the form through setData and requests the linked persons, and their
 * callback appends them to the shared list. Phones, emails and addresses each live in their own
 * list behind their own adapter, and one reused dialog feeds all three through
 * addContactContentSuc. The title's done button validates the form and copies it into
 * contactCompanyInfoBean, then sends an add or an update request; the activity finishes when the
 * presenter reports success.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
import com.fenbefen.QianBH.adapter.worktop.CompanyLinkedPersonAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddContactBean;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.ContactCompanyInfoBean;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CompanyInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：编辑企业信息
 */
public class EditCompanyInfoActivity extends BaseActivity
        implements TitleRightClickListener, View.OnClickListener, ContactContentListener
        , BaseQuickAdapter.OnItemChildClickListener, CompanyInfoInterface, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by EditCompanyInfoActivity_MembersInjector when injectActivity runs. Every request goes
     * through it with this activity as the callback, so results arrive in the *Suc methods or in
     * OnFail.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    /*添加电话、邮箱、地址相关*/
    private AddContactAdapter addPhoneAdapter;
    /**
     * Each adapter is built on the matching list below and never gets a new list, so code changes
     * the lists in place and then calls notifyDataSetChanged.
     */
    private AddContactAdapter addEmailAdapter;
    private AddContactAdapter addAddressAdapter;

    /**
     * Backing lists handed to the adapters in the init*Recycler methods. Reassigning a field after
     * initView would leave its adapter showing the old list.
     */
    private List<AddContactBean> phoneBeans;
    private List<AddContactBean> emailBeans;
    private List<AddContactBean> addressBeans;
    /**
     * Holds both persons loaded from the server and persons picked during this session. Row taps
     * and deletes index into it by adapter position.
     */
    private List<LinkedPersonBean> linkedPersonBeans;
    private CompanyLinkedPersonAdapter companyLinkedPersonAdapter;

    /**
     * Created on the first showContactDialog call and reused for all three contact types
     * afterwards.
     */
    private AddContactDialog addContactDialog;
    @BindView(R.id.company_phone_recycler)
    RecyclerView companyPhoneRecycler;
    @BindView(R.id.company_email_recycler)
    RecyclerView companyEmailRecycler;
    @BindView(R.id.company_address_recycler)
    RecyclerView companyAddressRecycler;
    @BindView(R.id.company_person_recycler)
    RecyclerView companyPersonRecycler;
    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    @BindView(R.id.company_note_edit_text)
    EditText companyNoteEditText;
    @BindView(R.id.company_add_person_text)
    TextView companyAddPersonText;
    @BindView(R.id.choose_company_contact_book_image)
    ImageView chooseCompanyContactBookImage;

    /**
     * Request payload filled by fillCompanyInfo. It is created once and then overwritten on each
     * done tap, so a field that is not set in the current mode keeps any earlier value.
     */
    private ContactCompanyInfoBean contactCompanyInfoBean;
    /**
     * Zero means add mode outside select mode. Otherwise it is the id sent as mailListId when
     * loading details and linked persons.
     */
    private int companyContactId;
    /**
     * Set only by getCompanyInfoSuc. In edit mode fillCompanyInfo reads its id, so an edit request
     * relies on the details load having completed.
     */
    private CompanyDetailBean companyDetailBean;
    private boolean selectAgent;//选择经办人
    private boolean isAdd;//是否是添加
    /**
     * Ids of persons picked during this session. Together with deletePIdList, it lets an edit
     * request carry only the net change: a person added and removed again appears in neither list.
     */
    private List<Integer> addPIdList = new ArrayList<>();
    private List<Integer> deletePIdList = new ArrayList<>();
    /**
     * Request codes that let onActivityResult tell which contact book pick has returned.
     */
    private final int REQUEST_COMPANY_CONTACT_BOOK = 201;
    private final int REQUEST_PERSON_CONTACT_BOOK = 202;

    /**
     * @param context
     * @param mailListId 企业id
     * @desc 跳转到编辑企业管理页面,若是mailListId为 0，则为添加
     */
    public static void start(Context context, int mailListId) {
        // Only the id extra is set here, so this entry point always opens the add or edit form and
        // never select mode.
        Intent intent = new Intent(context, EditCompanyInfoActivity.class);
        intent.putExtra("companyContactId", mailListId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing id yields 0 and a missing flag yields false, which gives the add form.
        companyContactId = getIntent().getIntExtra("companyContactId", 0);
        selectAgent = getIntent().getBooleanExtra("selectAgent", false);
        rxClickById(R.id.choose_company_contact_book_image, this);
        rxClickById(R.id.company_add_person_text, this);

        // The lists must exist before the init*Recycler calls, which hand them to the adapters.
        phoneBeans = new ArrayList<>();
        emailBeans = new ArrayList<>();
        addressBeans = new ArrayList<>();
        linkedPersonBeans = new ArrayList<>();
        // These run after selectAgent is read because each initializer hides the add footers and
        // the delete controls in select mode.
        initPhoneRecycler();
        initEmailRecycler();
        initAddressRecycler();
        initLinkedPersonRecycler();
        if (selectAgent) {
            // 选择经办人
            companyAddPersonText.setVisibility(View.GONE);
            // In select mode with an id of 0, no title is set and nothing is loaded, so the lists
            // stay empty.
            if (companyContactId != 0) {
                setTitleLayout("选择经办人");
                getCompanyInfo();
            }
        } else {
            // 编辑企业信息
            companyAddPersonText.setVisibility(View.VISIBLE);
            if (companyContactId != 0) {
                isAdd = false;
                // Passing this registers rightTitleClick as the handler for the "完成" button.
                setTitleLayout("编辑企业信息", "完成", this);
                getCompanyInfo();
            } else {
                setTitleLayout("添加企业", "完成", this);
                isAdd = true;
            }
        }


    }

    /**
     * fillCompanyInfo both validates and fills the payload. When it returns false a toast has been
     * shown and no request is sent.
     */
    @Override
    public void rightTitleClick() {
        // 点击完成按钮
        if (fillCompanyInfo()) {
            if (isAdd) {
                addCompany();
            } else {
                editCompany();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both cases open the same contact book screen, differing only in businessType and request
        // code. The picked entry comes back through onActivityResult.
        switch (v.getId()) {
            case R.id.choose_company_contact_book_image:
                // 点击选择通讯录，选择企业名称
                Intent intent = new Intent(this, ContactBookActivity.class);
                intent.putExtra("businessType", 1011);
                startActivityForResult(intent, REQUEST_COMPANY_CONTACT_BOOK);
                break;
            case R.id.company_add_person_text:
                // 点击添加经办人
                Intent attendIntent = new Intent(this, ContactBookActivity.class);
                attendIntent.putExtra("businessType", 1012);
                startActivityForResult(attendIntent, REQUEST_PERSON_CONTACT_BOOK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled, and the pick is read from the serializable
        // "contractor" extra.
        if (resultCode == RESULT_OK) {
            ContractorBean contractorBean = (ContractorBean) data.getSerializableExtra("contractor");
            if (contractorBean != null) {
                // A company pick only fills the name field. A person pick appends a linked person,
                // unless its id is already in addPIdList or hasSame finds it in the list.
                if (requestCode == REQUEST_COMPANY_CONTACT_BOOK) {
                    // 选择企业名称
                    companyNameEditText.setText(contractorBean.getName());
                } else if (requestCode == REQUEST_PERSON_CONTACT_BOOK) {
                    // 选择联系人

                    if (addPIdList.contains(contractorBean.getId()) || hasSame(contractorBean)) {
                        //如果id列表中包含该id，那么不应该在添加到列表中
                        //如果列表已经存在该用户，则不可以再添加
                        return;
                    }

                    // 添加经办人
                    LinkedPersonBean linkedPersonBean = new LinkedPersonBean();
                    // The contractor's id becomes the person id used by deleteList and by the
                    // add/delete id lists. userState is stored as a string.
                    linkedPersonBean.setPMailListId(contractorBean.getId());
                    linkedPersonBean.setPState(contractorBean.getUserState() + "");
                    linkedPersonBean.setPName(contractorBean.getName());
                    linkedPersonBean.setPPhone(contractorBean.getPhone());
                    linkedPersonBeans.add(linkedPersonBean);
                    // Recording the id here makes an edit request send this person as newly
                    // linked. deleteList removes it again if the row is deleted before saving.
                    addPIdList.add(contractorBean.getId());
                    companyLinkedPersonAdapter.notifyDataSetChanged();

                }
            }
        }
    }

    /**
     * @param contractorBean
     * @return true--已存在
     */
    private boolean hasSame(ContractorBean contractorBean) {
        // Scans the list by person id and returns true at the first match. An empty list returns
        // false.
        if (linkedPersonBeans.size() > 0) {
            for (LinkedPersonBean linkedPerson : linkedPersonBeans) {
                if (linkedPerson.getPMailListId() == contractorBean.getId())
                    return true;
            }
        }
        return false;
    }

    /**
     * Checks run in order: at least one phone, then a non-empty name. For example, one phone and a
     * blank name gives the name toast and returns false, and the payload is left unchanged on any
     * failure.
     */
    private boolean fillCompanyInfo() {
        String companyName = companyNameEditText.getText().toString();
        String companyNote = companyNoteEditText.getText().toString();
        if (phoneBeans.size() == 0) {
            Toasty.normal(this, "请至少填写一个手机号码").show();
            return false;
        }

        if (TextUtils.isEmpty(companyName)) {
            Toasty.normal(this, "请填写企业名称").show();
            return false;
        }

        // The phone and address lists are reduced to their content strings, and the linked persons
        // to their ids.
        List<String> phones = new ArrayList<>();
        List<String> addresses = new ArrayList<>();
        List<Integer> linkedPersonIds = new ArrayList<>();
        for (AddContactBean phoneBean : phoneBeans) {
            phones.add(phoneBean.getContent());
        }
        for (AddContactBean addressBean : addressBeans) {
            addresses.add(addressBean.getContent());
        }
        // linkedPersonIds is only used by the add branch below.
        if (linkedPersonBeans != null && linkedPersonBeans.size() > 0) {
            for (LinkedPersonBean linkedPersonBean : linkedPersonBeans) {
                linkedPersonIds.add(linkedPersonBean.getPMailListId());
            }
        }

        if (contactCompanyInfoBean == null) {
            contactCompanyInfoBean = new ContactCompanyInfoBean();
        }
        String remark;
        if (TextUtils.isEmpty(companyNote)) {
            remark = "";
        } else {
            remark = companyNote;
        }
        contactCompanyInfoBean.setName(companyName);
        contactCompanyInfoBean.setAdressList(addresses);
        contactCompanyInfoBean.setPhoneList(phones);
        contactCompanyInfoBean.setRemark(remark);
        // An edit sends the company id plus the add and delete deltas. An add sends the full id
        // list, since nothing is linked on the server yet.
        if (!isAdd) {
            contactCompanyInfoBean.setMailListId(companyDetailBean.getId());
            contactCompanyInfoBean.setAddPIdList(addPIdList);
            contactCompanyInfoBean.setDeletePIdList(deletePIdList);
        } else {
            contactCompanyInfoBean.setPIdList(linkedPersonIds);
        }
        return true;
    }


    private void getCompanyInfo() {
        // The mailListId goes into RequestBean's data map, which is serialized to JSON and posted
        // with CommonConstant.TOKEN. The reply arrives in getCompanyInfoSuc or OnFail.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mailListId", companyContactId);
        requestBean.setData(map);
        worktopPresenter.getCompanyInfo(" https://api.company.example:9003/api/MailList/EnterpriseDetails", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Called only from getCompanyInfoSuc, with the eid taken from the loaded details.
     */
    private void getCompanyLinkedPersons(int eid) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mailListId", companyContactId);
        map.put("eid", eid);
        // Only page 1 with a page size of 10 is requested, and this screen never asks for further
        // pages.
        map.put("pageSize", 10);
        map.put("pageIndex", 1);
        requestBean.setData(map);
        worktopPresenter.getCompanyLinkedPersons(" https://api.company.example:9003/api/MailList/GetPMailListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The payload must already be filled by fillCompanyInfo; rightTitleClick calls this only after
     * that returns true.
     */
    private void addCompany() {
        RequestBean requestBean = new RequestBean();
        requestBean.setData(contactCompanyInfoBean);
        worktopPresenter.addCompany(" https://api.company.example:9003/api/MailList/AddEnterprise", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the payload with the id and the add/delete person deltas. Success triggers
     * editCompanySuc, which finishes the screen.
     */
    private void editCompany() {
        RequestBean requestBean = new RequestBean();
        requestBean.setData(contactCompanyInfoBean);
        LogUtil.LogDebug("添加通讯录");
        worktopPresenter.editCompany(" https://api.company.example:9003/api/MailList/UpdateEnterprise", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * A delete listener tagged 101 maps row clicks to the phone list.
     */
    private void initPhoneRecycler() {
        addPhoneAdapter = new AddContactAdapter(R.layout.adapter_add_contact, phoneBeans);
        addPhoneAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(101));
        addPhoneAdapter.setSelectAgent(selectAgent);
        // The add footer exists only outside select mode. It caps the list at three: with 2 phones
        // the dialog opens, and with 3 a toast is shown instead.
        if (!selectAgent) {
            addPhoneAdapter.addFooterView(getFooterView(companyPhoneRecycler, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (phoneBeans.size() >= 3) {
                        Toasty.info(EditCompanyInfoActivity.this, "最多可以添加3个电话号码").show();
                        return;
                    } else {
                        showContactDialog(101);
                    }
                }
            }, 101));
        }
        companyPhoneRecycler.setAdapter(addPhoneAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyPhoneRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Same setup as the phone list, using type 102 and the email list.
     */
    private void initEmailRecycler() {
        addEmailAdapter = new AddContactAdapter(R.layout.adapter_add_contact, emailBeans);
        addEmailAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(102));
        addEmailAdapter.setSelectAgent(selectAgent);
        if (!selectAgent) {
            addEmailAdapter.addFooterView(getFooterView(companyEmailRecycler, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (emailBeans.size() >= 3) {
                        Toasty.info(EditCompanyInfoActivity.this, "最多可以添加3个邮箱").show();
                        return;
                    } else {
                        showContactDialog(102);
                    }
                }
            }, 102));
        }
        companyEmailRecycler.setAdapter(addEmailAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyEmailRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Same setup as the phone list, using type 103 and the address list.
     */
    private void initAddressRecycler() {
        addAddressAdapter = new AddContactAdapter(R.layout.adapter_add_contact, addressBeans);
        addAddressAdapter.setOnItemChildClickListener(new OnItemDeleteClickListener(103));
        addAddressAdapter.setSelectAgent(selectAgent);
        if (!selectAgent) {
            addAddressAdapter.addFooterView(getFooterView(companyAddressRecycler, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressBeans.size() >= 3) {
                        Toasty.info(EditCompanyInfoActivity.this, "最多可以添加3个地址").show();
                        return;
                    } else {
                        showContactDialog(103);
                    }
                }
            }, 103));
        }
        companyAddressRecycler.setAdapter(addAddressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyAddressRecycler.setLayoutManager(layoutManager);
    }

    private void initLinkedPersonRecycler() {
        companyLinkedPersonAdapter = new CompanyLinkedPersonAdapter(R.layout.adapter_company_linked_person, linkedPersonBeans);
        // In select mode a row tap returns that person through onItemClick and deleting is turned
        // off. Otherwise only child clicks, such as the delete icon, reach onItemChildClick.
        if (selectAgent) {
            companyLinkedPersonAdapter.setOnItemClickListener(this);
            companyLinkedPersonAdapter.setCanDelete(false);
        } else {
            companyLinkedPersonAdapter.setOnItemChildClickListener(this);
            companyLinkedPersonAdapter.setCanDelete(true);
        }
        companyPersonRecycler.setAdapter(companyLinkedPersonAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyPersonRecycler.setLayoutManager(layoutManager);
    }

    private void showContactDialog(int contactType) {
        // The first call builds the dialog, shows it, and then sets its listener and window
        // layout. Later calls only show it again.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            final Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        // Runs on every call so that the single shared dialog reports the entered text back with
        // the right type to addContactContentSuc.
        addContactDialog.setContactType(contactType);
    }

    private View getFooterView(RecyclerView addRecycler, View.OnClickListener listener, int contactType) {
        // Passing the recycler's parent with false gives the footer layout params without
        // attaching it.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_add_contact, (ViewGroup) addRecycler.getParent(), false);
        view.setOnClickListener(listener);
        TextView footerDescText = view.findViewById(R.id.footer_desc_text);
        // The label follows the contact type. Any other type keeps the layout's default text.
        if (contactType == 101) {
            footerDescText.setText("添加电话");
        } else if (contactType == 102) {
            footerDescText.setText("添加邮箱");
        } else if (contactType == 103) {
            footerDescText.setText("添加地址");
        }
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon acts. deleteList must run before remove because it reads the id at
        // this position.
        if (view.getId() == R.id.company_linked_person_delete_image) {
            //删除经办人
            deleteList(linkedPersonBeans.get(position).getPMailListId());
            linkedPersonBeans.remove(position);
            companyLinkedPersonAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 根据Id更新删除列表或者添加列表
     *
     * @param pMailListId 用户id
     */
    private void deleteList(int pMailListId) {
        // For example, a person picked this session with id 7 is in addPIdList, so deleting it
        // just drops 7 and nothing is sent. A server-loaded person with id 5 is not there, so 5
        // goes into deletePIdList. Integer.valueOf makes remove work by value, not by index.
        if (addPIdList.contains(pMailListId)) {
            addPIdList.remove(Integer.valueOf(pMailListId));
        } else {
            deletePIdList.add(pMailListId);
        }
    }

    /**
     * One instance is attached to each contact list and tagged with its type, so one class serves
     * all three delete paths.
     */
    private class OnItemDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        private int contactType;

        public OnItemDeleteClickListener(int contactType) {
            this.contactType = contactType;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The row at the clicked position is removed from the list chosen by the type. Any
            // other type does nothing.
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
            }
        }
    }

    /**
     * Appends to the lists instead of replacing them. Only phones and addresses are filled from
     * the details, and a null list is skipped.
     */
    private void setData() {
        List<String> phoned = companyDetailBean.getPhone();
        List<String> addresses = companyDetailBean.getAddress();
        if (phoned != null) {
            for (String phoneNumber : phoned) {
                phoneBeans.add(new AddContactBean(101, phoneNumber));
            }
            addPhoneAdapter.notifyDataSetChanged();
        }
        if (addresses != null) {
            for (String address : addresses) {
                addressBeans.add(new AddContactBean(103, address));
            }
            addAddressAdapter.notifyDataSetChanged();
        }
        companyNameEditText.setText(companyDetailBean.getName());
        companyNoteEditText.setText(companyDetailBean.getRemark());

    }

    @Override
    public void getCompanyInfoSuc(CompanyDetailBean companyDetailBean) {
        // Null details are ignored and nothing further loads. Linked persons are requested only
        // after the details arrive, since that call needs their eid.
        if (companyDetailBean != null) {
            this.companyDetailBean = companyDetailBean;
            setData();
            getCompanyLinkedPersons(companyDetailBean.getEid());
        }
    }

    @Override
    public void getCompanyLinkedPersonsSuc(List<LinkedPersonBean> linkedPersonBeans) {
        // Appends to the shared list that the adapter was built on; an empty or null result is
        // ignored.
        if (linkedPersonBeans != null && linkedPersonBeans.size() > 0) {
            this.linkedPersonBeans.addAll(linkedPersonBeans);
            companyLinkedPersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCompanySuc(String result) {
        // Shows the server's message and then closes the screen.
        ToastUtils.showToasty(result);
        finish();
    }

    @Override
    public void editCompanySuc(String result) {
        ToastUtils.showToasty(result);
        finish();

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_company_info;
    }

    @Override
    public void OnFail(String errMessage) {
        ToastUtils.showToasty(errMessage);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows only act in select mode. The tapped person is returned as the "agent" extra with
        // RESULT_OK, and the screen closes.
        if (selectAgent) {
            Intent intent = new Intent();
            intent.putExtra("agent", linkedPersonBeans.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void addContactContentSuc(String content, int contractType) {
        // Dialog callback: the type set by showContactDialog picks the list to append to. The
        // limit of three is checked only by the footer before the dialog opens.
        switch (contractType) {
            case 101:
                phoneBeans.add(new AddContactBean(contractType, content));
                addPhoneAdapter.notifyDataSetChanged();
                break;
            case 102:
                emailBeans.add(new AddContactBean(contractType, content));
                addEmailAdapter.notifyDataSetChanged();
                break;
            case 103:
                addressBeans.add(new AddContactBean(contractType, content));
                addAddressAdapter.notifyDataSetChanged();
                break;
        }

    }
}
