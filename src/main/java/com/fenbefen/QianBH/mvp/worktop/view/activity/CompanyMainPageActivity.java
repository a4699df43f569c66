/*
 * Shows a company contact's page: name, certification state, phones, addresses and a list of
 * linked persons. It also links to the company's contracts, its shares and an edit screen.
 * initView builds the list and, when the intent gave a non-zero companyContactId, calls
 * getCompanyInfo. The success callback stores the detail, fills the header through setData, and
 * then requests linked persons with the company's eid, so the two requests always run in that
 * order. Tapping a person opens their page, and a row's warning icon shows a notice dialog whose
 * buttons do nothing here.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.LinkedPersonAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CompanyInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompanyMainPageActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, CompanyInfoInterface, BaseQuickAdapter.OnItemChildClickListener, CommonDialogListener {

    @BindView(R.id.company_page_logo_image)
    ImageView companyPageLogoImage;
    @BindView(R.id.company_page_name_text)
    TextView companyPageNameText;
    @BindView(R.id.company_page_state_text)
    TextView companyPageStateText;
    @BindView(R.id.company_page_phone_text)
    TextView companyPagePhoneText;
    @BindView(R.id.address_layout)
    View addressLayout;
    @BindView(R.id.address_line_view)
    View addressLineView;
    @BindView(R.id.company_page_address_text)
    TextView companyPageAddressText;
    @BindView(R.id.company_linked_person_recycler)
    RecyclerView companyLinkedPersonRecycler;
    /**
     * Same list instance the adapter displays; only getCompanyLinkedPersonsSuc adds to it.
     */
    List<LinkedPersonBean> linkedPersonBeans;
    LinkedPersonAdapter linkedPersonAdapter;
    /**
     * Contact id from the intent; 0 means none was given, and then no request is sent.
     */
    private int companyContactId;
    /**
     * Set only in getCompanyInfoSuc, and setData reads it, so setData runs only after a detail has
     * arrived.
     */
    private CompanyDetailBean companyDetailBean;
    private CommonDialog commonDialog;
    @Inject
    WorktopPresenter worktopPresenter;

    public static void start(Context context, int companyContactId) {
        Intent intent = new Intent(context, CompanyMainPageActivity.class);
        intent.putExtra("companyContactId", companyContactId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_main_page;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("企业主页", "编辑", this);
        rxClickById(R.id.company_page_contract_layout, this);
        rxClickById(R.id.company_page_share_layout, this);
        // The list must exist before initRecycler hands it to the adapter.
        linkedPersonBeans = new ArrayList<>();
        initRecycler();
        //获取传过来的id
        companyContactId = getIntent().getIntExtra("companyContactId", 0);
        if (companyContactId != 0) {
            getCompanyInfo();
        }
    }

    private void getCompanyInfo() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("mailListId", companyContactId);
        requestBean.setData(data);
        worktopPresenter.getCompanyInfo(" https://api.example:9003/api/MailList/EnterpriseDetails", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Always asks for page 1 with 10 rows, so at most the first 10 linked persons are shown.
     */
    private void getCompanyLinkedPersons(int eid) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("mailListId", companyContactId);
        data.put("eid", eid);
        data.put("pageSize", 10);
        data.put("pageIndex", 1);
        requestBean.setData(data);
        worktopPresenter.getCompanyLinkedPersons(" https://api.example:9003/api/MailList/GetPMailListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initRecycler() {
        linkedPersonAdapter = new LinkedPersonAdapter(R.layout.adapter_linked_person, linkedPersonBeans);
        linkedPersonAdapter.openLoadAnimation(1);
        linkedPersonAdapter.setEmptyView(getEmptyView(companyLinkedPersonRecycler, "暂时没有联系人"));
        linkedPersonAdapter.setOnItemClickListener(this);
        linkedPersonAdapter.setOnItemChildClickListener(this);
        companyLinkedPersonRecycler.setAdapter(linkedPersonAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        companyLinkedPersonRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds the dialog once and reuses it. Window settings are applied after the first show(),
     * and the notice text is set again after every show.
     */
    private void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("温馨提示", "当前联系人已通过实名认证，但是未被添加为企业成员，将无权查看合同文件", "取消", "确定");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_page_contract_layout:
                //查看合同
                CheckOtherContractsActivity.start(this, CheckOtherSharesActivity.COMPANY, companyContactId, 0);
                break;
            case R.id.company_page_share_layout:
                //查看共享
                CheckOtherSharesActivity.start(this, CheckOtherSharesActivity.COMPANY, companyContactId, 0);
                break;
            default:
                break;
        }
    }


    @Override
    public void rightTitleClick() {
        EditCompanyInfoActivity.start(this, companyContactId);
    }

    /**
     * Joins each list with newlines, with none after the last entry; for example ["a", "b"]
     * becomes "a\nb". A null or empty phone list leaves the phone text as it was. A null or empty
     * address list hides the address row and its divider.
     */
    private void setData() {
        List<String> phones = companyDetailBean.getPhone();
        List<String> address = companyDetailBean.getAddress();
        if (phones != null && phones.size() > 0) {
            String stringPhone = "";
            for (int i = 0; i < phones.size(); i++) {
                String phone = phones.get(i);
                if (i == phones.size() - 1) {
                    stringPhone += phone;
                } else {
                    stringPhone += phone + "\n";
                }
            }
            companyPagePhoneText.setText(stringPhone);
        }
        if (address != null && address.size() > 0) {
            addressLayout.setVisibility(View.VISIBLE);
            addressLineView.setVisibility(View.VISIBLE);
            String stringAddress = "";
            for (int i = 0; i < address.size(); i++) {
                String phone = address.get(i);
                if (i == address.size() - 1) {
                    stringAddress += phone;
                } else {
                    stringAddress += phone + "\n";
                }
            }
            companyPageAddressText.setText(stringAddress);
        } else {
            addressLayout.setVisibility(View.GONE);
            addressLineView.setVisibility(View.GONE);
        }
        companyPageNameText.setText(companyDetailBean.getName());
        // EState 3 shows the certified label in yellow; any other value shows the uncertified
        // label in gray.
        if (companyDetailBean.getEState() == 3) {
            companyPageStateText.setText("已认证");
            companyPageStateText.setTextColor(getResources().getColor(R.color.yellow));
            companyPageStateText.setBackground(getResources().getDrawable(R.drawable.yellow_stoke_corner_rectangle_bg));
        } else {
            companyPageStateText.setText("未认证");
            companyPageStateText.setTextColor(getResources().getColor(R.color.white));
            companyPageStateText.setBackground(getResources().getDrawable(R.drawable.light_gray_corner_rectangle_bg));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //查看联系人详情
        PersonMainPageActivity.start(this, linkedPersonBeans.get(position).getPMailListId(), companyContactId);
    }

    @Override
    public void getCompanyInfoSuc(CompanyDetailBean groupDetail) {
        // A null detail changes nothing and sends no request for linked persons.
        if (groupDetail != null) {
            companyDetailBean = groupDetail;
            setData();
            getCompanyLinkedPersons(groupDetail.getEid());
        }
    }

    @Override
    public void getCompanyLinkedPersonsSuc(List<LinkedPersonBean> data) {
        // Appends to the existing rows; a null or empty reply leaves the list and its empty view
        // as they were.
        if (data != null && data.size() > 0) {
            linkedPersonBeans.addAll(data);
            linkedPersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String error) {
        ToastUtils.showToasty(error);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.warning_image:
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {

    }

    /**
     * Required by CompanyInfoInterface; this screen does not add or edit a company, so these do
     * nothing.
     */
    @Override
    public void addCompanySuc(String data) {

    }

    @Override
    public void editCompanySuc(String data) {

    }
}
