/*
 * Lists the user's saved contacts page by page, filtered by party type and search key, and returns
 * the tapped contact to the calling screen. initView parses the current signers, maps the
 * launching businessType to userType and calls onRefresh. onRefresh and onLoadmore both send
 * requests through getContactBookList, and the answers come back through getContactBookList(List)
 * or OnFail. These paths share pendingRequests and staleResponses, so answers to requests sent
 * before a refresh are dropped.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AppContactAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.PhoneContactBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectContactFromAppActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        CommonDialogListener, ContactBookInterface, SpringView.OnFreshListener, SearchView.OnQueryTextListener {
    @BindView(R.id.contact_recycler)
    RecyclerView contactRecycler;
    @BindView(R.id.contact_spring_view)
    SpringView contactSpringView;
    @BindView(R.id.contact_search_view)
    SearchView contactSearchView;

    AppContactAdapter appContactAdapter;
    //分页
    private int pageIndex = 1;
    /**
     * Rows shown by appContactAdapter, which is built on this same list; a refresh clears it and
     * each page's answer is appended to it.
     */
    List<ContractorBean> contractorBeanList;
    @Inject
    WorktopPresenter worktopPresenter;
    //自然人为1，法人(企业)为2
    private int userType = 0;
    /**
     * Empty until the search box submits or changes to non-empty text; it is sent as searchKey in
     * every request.
     */
    private String searchKey = "";
    private int selectPosition;
    private CommonDialog commonDialog;
    int businessType;
    /**
     * Signers already chosen, parsed in initView; stays null when CURRENT_SIGNERS is empty, and
     * then sortChecked does nothing.
     */
    private List<SignerManBean> signerManBeans;
    // Requests sent but not yet answered, and how many of those were sent before the last refresh.
    private int pendingRequests = 0;
    /**
     * onRefresh sets this to the number of requests still pending. While it is above zero, each
     * arriving callback only decrements it and is otherwise ignored. Example: pages 1 and 2 are
     * pending when a search refreshes, so staleResponses becomes 2 and the new request raises
     * pendingRequests to 3; the first two answers to arrive are discarded.
     */
    private int staleResponses = 0;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_contact_from_app;
    }

    @Override
    protected void initView() {
        String signers = CommonConstant.CURRENT_SIGNERS;
        if (!TextUtils.isEmpty(signers)) {
            signerManBeans = (List<SignerManBean>) JsonConvert.analysisJson(signers, new TypeToken<List<SignerManBean>>() {
            }.getType());
        }
        businessType = getIntent().getIntExtra("businessType", 0);
        setTitleLayout("选择签署方");
        contactSearchView.setOnQueryTextListener(this);
        rxClickById(R.id.select_person_text, this);
        initSpringView();
        initRecycler();
        // userType stays 0 when businessType is absent or matches neither constant;
        // SELECT_PERSON_CONTACT gives 1 and SELECT_COMPANY_CONTACT gives 2.
        if (businessType != 0) {
            if (businessType == SELECT_PERSON_CONTACT) {
                userType = 1;
            } else if (businessType == SELECT_COMPANY_CONTACT) {
                userType = 2;
            }
        }
        onRefresh();
    }

    /**
     * 获取联系人列表
     **/
    private void getContactBookList() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("userType", userType);//自然人为1，法人(企业)为2
        requestMap.put("sortType", 1);
        requestMap.put("searchKey", searchKey);
        requestMap.put("pageSize", 10);
        requestMap.put("pageIndex", pageIndex);
        requestBean.setData(requestMap);
        // The count is raised before the call, so onRefresh sees this request as pending until its
        // answer arrives.
        pendingRequests++;
        worktopPresenter.getContactBookList(" https://api.example:9003/api/MailList/GetMailList", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 提示弹出框
     **/
    private void showTipDialog() {
        // The dialog and its window settings are created only once; later calls show the same
        // dialog again.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);//触摸窗口外面 优化用户体验
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // The texts are set on every call, whether the dialog was just created or reused.
        commonDialog.setContent("温馨提示", "您填写的真实姓名与该手机号码实名认证信息不符", "取消", "修改");
    }

    /**
     * spring view
     **/
    private void initSpringView() {
        contactSpringView.setHeader(new DefaultHeader(this));
        contactSpringView.setFooter(new DefaultFooter(this));
        contactSpringView.setListener(this);
    }

    /**
     * recycler
     **/
    private void initRecycler() {
        contractorBeanList = new ArrayList<>();
        appContactAdapter = new AppContactAdapter(R.layout.adapter_app_contact, contractorBeanList);
        appContactAdapter.openLoadAnimation(1);
        appContactAdapter.setEmptyView(getEmptyView(contactRecycler, "您暂时没有合作伙伴"));
        contactRecycler.setAdapter(appContactAdapter);
        appContactAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactRecycler.setLayoutManager(layoutManager);
    }

    private final int REQUEST_CONTACT_FROM_PHONE = 1010;

    private final int REQUEST_EDIT_PERSON = 1011;

    public static final int SELECT_COMPANY_CONTACT = 1011;
    public static final int SELECT_PERSON_CONTACT = 1012;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_person_text:
                startActivityForResult(new Intent(this, SelectContactFromPhoneActivity.class), REQUEST_CONTACT_FROM_PHONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONTACT_FROM_PHONE:
                    // The phone contact is passed on unchanged under the same contractor key that
                    // onItemClick uses for app contacts, and this screen closes; a null extra
                    // leaves it open.
                    PhoneContactBean phoneContactBean = (PhoneContactBean) data.getSerializableExtra("contractor");
                    if (phoneContactBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra("contractor", phoneContactBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case REQUEST_EDIT_PERSON:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void getContactBookList(List<ContractorBean> contractorBeanList) {
        // Decremented on every answer, stale ones included, so the count stays equal to the
        // requests still in flight.
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // Progress is dismissed only for a current answer.
        dismissProgress();
        // Pages are appended, so after load-more the list holds every page fetched since the last
        // refresh; a null answer adds nothing.
        if (contractorBeanList != null) {
            this.contractorBeanList.addAll(contractorBeanList);
            // Runs over the whole list after each page, so rows from new pages are marked as well;
            // rows already marked only get the same flag again.
            sortChecked();
            appContactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 对联系人对比是否已经选择
     **/
    private void sortChecked() {
        // Marks a contact as checked when a signer has the same contact type, phone and name as
        // it. Contacts of mail-list type 2 are skipped, and nothing is ever unchecked here.
        if (signerManBeans != null && contractorBeanList != null && signerManBeans.size() > 0 && contractorBeanList.size() > 0) {
            for (int i = 0; i < signerManBeans.size(); i++) {
                SignerManBean manBean = signerManBeans.get(i);
                for (int j = 0; j < contractorBeanList.size(); j++) {
                    ContractorBean contractorBean = contractorBeanList.get(j);
                    if (manBean.getContactType() == contractorBean.getMailListType() && contractorBean.getMailListType() != 2) {
                        if (manBean.getPhone().equals(contractorBean.getPhone()) && manBean.getPersonalName().equals(contractorBean.getName())) {
                            contractorBeanList.get(j).setChecked(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void OnFail(String response) {
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        // A failed load-more steps the page back, so the next pull-up asks for the same page
        // again: a failed page 3 sets pageIndex to 2, and the next onLoadmore requests 3. Page 1
        // is not stepped back.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(response);
    }

    @Override
    public void onRefresh() {
        contractorBeanList.clear();
        appContactAdapter.notifyDataSetChanged();
        pageIndex = 1;
        // Every request still unanswered at this point is marked stale before the new page-1
        // request goes out, so its answer is not appended to the fresh list.
        staleResponses = pendingRequests;
        getContactBookList();
        // The pull indicator closes after a fixed one-second delay, not when the answer arrives.
        contactSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        contactSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex is advanced before the request, and OnFail steps it back if this page fails.
        pageIndex += 1;
        getContactBookList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        int mailListType = contractorBeanList.get(position).getMailListType();
        // A contact whose user state is anything other than 2 goes back to the caller at once;
        // state 2 opens the tip dialog only for mail-list type 1 and does nothing for other types.
        if (contractorBeanList.get(position).getUserState() != 2) {
            //已实名和未实名可以选择
            Intent intent = new Intent();
            intent.putExtra("contractor", contractorBeanList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //未认证联系人，弹出提示框
            if (mailListType == 1) {
                showTipDialog();
            }
        }
    }

    @Override
    public void onDialogConfirmed() {
        //1自然人,2法人(企业)
        int mailListType = contractorBeanList.get(selectPosition).getMailListType();
        if (mailListType == 1) {
            Intent intent = new Intent(context, EditPersonInfoInfoActivity.class);
            intent.putExtra("personContactId", contractorBeanList.get(selectPosition).getId());
            startActivityForResult(intent, REQUEST_EDIT_PERSON);
        } else if (mailListType == 2) {
            EditCompanyInfoActivity.start(this, contractorBeanList.get(selectPosition).getId());
        }
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Empty text is ignored, so clearing the search box keeps the previous searchKey and does
        // not reload.
        if (!TextUtils.isEmpty(query)) {
            searchKey = query;
            onRefresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each non-empty edit starts a new refresh, and answers to the requests it replaces are
        // counted as stale and dropped.
        if (!TextUtils.isEmpty(newText)) {
            searchKey = newText;
            onRefresh();
        }
        return true;
    }
}
