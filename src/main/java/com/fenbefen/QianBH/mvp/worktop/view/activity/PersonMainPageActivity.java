/*
 * Shows one personal contact's profile page. The person id given to start drives two presenter
 * requests: one for the person's details and one for the first page of linked companies. Their
 * callbacks fill the header fields and the company list. The title's right button opens the
 * editor. The contract and share rows open other screens in a mode chosen by whether a company id
 * was given. The delete row asks for confirmation through a dialog before the delete request is
 * sent; success shows the server message and closes the page.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.LinkedCompanyAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.LinkedCompanyBean;
import com.fenbefen.QianBH.bean.worktop.PersonDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteContactInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.PersonInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PersonMainPageActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, CommonDialogListener,  PersonInfoInterface, DeleteContactInterface {

    /**
     * Both ids travel as int extras; a companyContactId of 0 or less later selects the 1010 mode
     * for the share and contract screens, while any positive value selects 2020.
     */
    public static void start(Context context,int personContactId,int companyContactId){
        Intent intent = new Intent(context,PersonMainPageActivity.class);
        intent.putExtra("personContactId",personContactId);
        intent.putExtra("companyContactId",companyContactId);
        context.startActivity(intent);
    }

    /**
     * Filled in by activityComponent.inject(this) in injectActivity; each request below goes
     * through it with this activity as the callback target.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.person_linked_company_recycler)
    RecyclerView personLinkedCompanyRecycler;//关联企业的列表
    @BindView(R.id.person_page_avatar_image)
    ImageView personPageAvatarImage;
    @BindView(R.id.person_page_name_text)
    TextView personPageNameText;
    @BindView(R.id.person_page_phone_text)
    TextView personPagePhoneText;
    @BindView(R.id.person_page_email_text)
    TextView personPageEmailText;
    @BindView(R.id.person_page_address_text)
    TextView personPageAddressText;
    @BindView(R.id.person_page_state_text)
    TextView personPageStateText;
    @BindView(R.id.email_layout)
    LinearLayout emailLayout;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.email_line_view)
    View emailLineView;
    @BindView(R.id.address_line_view)
    View addressLineView;



    LinkedCompanyAdapter linkedCompanyAdapter;
    /**
     * Backing list shared with the adapter: it is created in initView before initRecycler hands it
     * over, and later responses are appended to this same instance.
     */
    List<LinkedCompanyBean> linkedCompanies ;

    int personContactId;//本人通讯录的ID
    int companyContactId;//所属企业id
    private PersonDetailBean personDetailBean;
    /**
     * Built on the first delete tap and reused afterwards, so its listener and window settings are
     * applied once.
     */
    CommonDialog commonDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_person_main_page;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("个人主页","编辑",this);
        rxClickById(R.id.person_page_delete_text,this);
        rxClickById(R.id.person_page_contract_layout,this);
        rxClickById(R.id.person_page_share_layout,this);

        // Must exist before initRecycler, which passes this instance to the adapter.
        linkedCompanies = new ArrayList<>();
        initRecycler();

        // Missing extras read as 0.
        personContactId = getIntent().getIntExtra("personContactId", 0);
        companyContactId = getIntent().getIntExtra("companyContactId", 0);

        // With no person id neither request is sent, so the text fields keep their layout defaults
        // and the list shows its empty view.
        if(personContactId !=0){
            getPersonInfo();
            getPersonLinkedCompanies();
        }
    }


    /**
     * 获取个人通讯录详情
     */
    private void getPersonInfo() {
        // Puts the id under mailListId in the request's data map, serializes the bean with Gson
        // and sends it with the token; the answer arrives in getPersonInfoSuc or OnFail.
        RequestBean requestBean = new RequestBean();
        Map<String ,Object>map = new HashMap<>();
        map.put("mailListId", personContactId);
        requestBean.setData(map);
        worktopPresenter.getPersonInfo(" https://api.example:9003/api/MailList/PersonalDetails",CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    /**
     * 获取个人通讯录的关联企业，通过EMailListPage去获取
     */
    private void getPersonLinkedCompanies() {
        RequestBean requestBean = new RequestBean();
        Map<String ,Object>map = new HashMap<>();
        map.put("mailListId", personContactId);
        // Only page 1 with a size of 10 is requested, and no later page is fetched here.
        map.put("pageSize",10);
        map.put("pageIndex",1);
        requestBean.setData(map);
        worktopPresenter.getPersonLinkedCompanies(" https://api.example:9003/api/MailList/GetEMailListPage",CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    /**
     * 删除该个人通讯录
     */
    private void deleteContact() {
        // The ids go under mailListIds as a list, so the single id is wrapped in a one-element
        // list; success lands in deleteContactSuc.
        List<Integer>ids = new ArrayList<>();
        ids.add(personContactId);
        RequestBean requestBean = new RequestBean();
        Map<String ,Object>map = new HashMap<>();
        map.put("mailListIds",ids);
        requestBean.setData(map);
        worktopPresenter.deleteContact(" https://api.example:9003/api/MailList/DeteleMailList",CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Fills the header from a detail response. Phones, emails and addresses are each joined with
     * the platform line separator: [a, b, c] becomes a, b and c on three lines with no trailing
     * separator. An empty or null email or address list hides that row and its divider. An empty
     * phone list leaves the phone text as it was.
     */
    private void setData(PersonDetailBean personDetailBean) {
        List<String> phone = personDetailBean.getPhone();
        List<String> email = personDetailBean.getEmail();
        List<String> address = personDetailBean.getAddress();
        personPageNameText.setText(personDetailBean.getName());

        // Only a state of 3 shows the verified label with yellow text and outline; every other
        // value shows the unverified label, white on light gray.
        if(personDetailBean.getPState()==3){
            personPageStateText.setText("已认证");
            personPageStateText.setTextColor(getResources().getColor(R.color.yellow));
            personPageStateText.setBackground(getResources().getDrawable(R.drawable.yellow_stoke_corner_rectangle_bg));
        }else{
            personPageStateText.setText("未认证");
            personPageStateText.setTextColor(getResources().getColor(R.color.white));
            personPageStateText.setBackground(getResources().getDrawable(R.drawable.light_gray_corner_rectangle_bg));
        }

        if(phone !=null && phone.size()>0){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < phone.size(); i++) {
                String phoneMsg = phone.get(i);
                // The last entry gets no separator, so a single phone is shown as received.
                if(i ==phone.size()-1 ){
                    builder.append(phoneMsg);
                }else{
                    builder.append(phoneMsg);
                    builder.append(System.lineSeparator());
                }
            }
            personPagePhoneText.setText(builder.toString());
        }


        if(email !=null && email.size()>0){
            emailLayout.setVisibility(View.VISIBLE);
            emailLineView.setVisibility(View.VISIBLE);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < email.size(); i++) {
                String msg = email.get(i);
                if(i ==email.size()-1 ){
                    builder.append(msg);
                }else{
                    builder.append(msg);
                    builder.append(System.lineSeparator());
                }
            }
            personPageEmailText.setText(builder.toString());

        }else{
            emailLayout.setVisibility(View.GONE);
            emailLineView.setVisibility(View.GONE);
        }

        if(address !=null && address.size()>0 ){
            addressLayout.setVisibility(View.VISIBLE);
            addressLineView.setVisibility(View.VISIBLE);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < address.size(); i++) {
                String msg = address.get(i);
                if(i ==address.size()-1 ){
                    builder.append(msg);
                }else{
                    builder.append(msg);
                    builder.append(System.lineSeparator());
                }
            }
            personPageAddressText.setText(builder);
        }else{
            addressLayout.setVisibility(View.GONE);
            addressLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Taps on rows go to onItemClick; the empty view shows while linkedCompanies is empty,
     * including when no person id was given.
     */
    private void initRecycler() {
        linkedCompanyAdapter = new LinkedCompanyAdapter(R.layout.adapter_linked_company,linkedCompanies);
        linkedCompanyAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        linkedCompanyAdapter.setEmptyView(getEmptyView(personLinkedCompanyRecycler,"没有企业成员"));
        linkedCompanyAdapter.setOnItemClickListener(this);
        personLinkedCompanyRecycler.setAdapter(linkedCompanyAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        personLinkedCompanyRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // A positive companyContactId passes mode 2020, otherwise 1010, together with both
            // ids; the contract row below follows the same rule.
            case R.id.person_page_share_layout:
                if(companyContactId > 0){
                    //从企业内的好友过来的
                    CheckOtherSharesActivity.start(this,2020,personContactId,companyContactId);
                }else{
                    CheckOtherSharesActivity.start(this,1010,personContactId,companyContactId);
                }

                break;
            case R.id.person_page_contract_layout:

                if(companyContactId > 0){
                    //从企业内的好友过来的
                    CheckOtherContractsActivity.start(this,2020,personContactId,companyContactId);
                }else{
                    CheckOtherContractsActivity.start(this,1010,personContactId,companyContactId);
                }

                break;
            case R.id.person_page_delete_text:
                //删除
                showDialog();
                break;
            default:
                break;
        }
    }

    //编辑联系人
    @Override
    public void rightTitleClick() {
        // Passes only the person id, even when a company id is set.
        EditPersonInfoInfoActivity.start(this,personContactId);
    }

    private void showDialog() {
        // On the first call the dialog is shown, then its window is set to full width and wrapped
        // height on a blank background; later calls only show the existing instance.
        if(commonDialog == null){
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();

            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout( WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            commonDialog.show();
        }
        // The texts are set on every call, after show.
        commonDialog.setContent("确认删除","删除该联系人，同时会删除与该联系人的聊天记录和文件","取消","删除");
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        // Only confirmation sends the delete request.
        deleteContact();
    }

    @Override
    public void addPersonSuc(String message) {

    }

    @Override
    public void getPersonInfoSuc(PersonDetailBean personDetailBean) {
        // A null response is ignored, leaving the earlier fields in place.
        if(personDetailBean != null){
            this.personDetailBean = personDetailBean;
            setData(personDetailBean);
        }
    }

    @Override
    public void getPersonLinkedCompanies(List<LinkedCompanyBean> linkedCompanyBeans) {
        // Null or empty results leave the list untouched, so the empty view stays. Otherwise the
        // entries are appended after any already present and the adapter redraws.
        if(linkedCompanyBeans !=null && linkedCompanyBeans.size()>0){
            linkedCompanies.addAll(linkedCompanyBeans);
            linkedCompanyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void editPersonSuc(String message) {

    }

    @Override
    public void OnFail(String message) {
        // Only shows the message; no state is reset and the page stays open.
        ToastUtils.showToasty(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes linkedCompanies directly because the adapter displays that same list in
        // order; the company page receives that entry's eMailListId.
        CompanyMainPageActivity.start(this,linkedCompanies.get(position).geteMailListId());
    }

    @Override
    public void deleteContactSuc(String message) {
        // Shows the server's message, then finishes the activity so the deleted contact leaves the
        // screen.
        ToastUtils.showToasty(message);
        finish();
    }

}
