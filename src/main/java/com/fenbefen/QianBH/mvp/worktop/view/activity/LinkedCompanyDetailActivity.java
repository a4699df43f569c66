/*
 * Shows one linked company: its name, certification state, phone numbers, addresses and a list of
 * DocBean rows. start puts a contact id in the intent. initView builds and fills the list, then
 * reads that id, and only a nonzero id sends a detail request through the injected
 * WorktopPresenter. The presenter answers through getCompanyInfoSuc or OnFail, and the success
 * path stores the bean for setData to copy into the bound views. The title's right-hand action
 * opens EditCompanyInfoActivity.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.DocAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.DocBean;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CompanyInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LinkedCompanyDetailActivity extends BaseActivity implements TitleRightClickListener, CompanyInfoInterface {

    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.linked_company_logo_image)
    ImageView linkedCompanyLogoImage;
    @BindView(R.id.linked_company_name_text)
    TextView linkedCompanyNameText;
    @BindView(R.id.linked_company_state_text)
    TextView linkedCompanyStateText;
    @BindView(R.id.linked_company_phone_text)
    TextView linkedCompanyPhoneText;
    @BindView(R.id.linked_company_address_text)
    TextView linkedCompanyAddressText;
    @BindView(R.id.linked_company_spring_view)
    SpringView linkedCompanySpringView;
    @BindView(R.id.linked_company_recycler)
    RecyclerView linkedCompanyRecycler;

    /**
     * Filled by initData and handed to DocAdapter in initRecycler, so it must be created before
     * initRecycler runs.
     */
    List<DocBean> docBeans;
    DocAdapter docAdapter;

    /**
     * Read from the "companyContactId" extra. 0 is the default when the extra is missing and means
     * no detail request is sent.
     */
    int companyContactId;

    /**
     * Holds the last non-null detail received. setData reads only this field, so it must be
     * assigned before setData is called.
     */
    private CompanyDetailBean companyDetailBean;

    public static void start(Context context,int companyContactId) {
        Intent intent = new Intent(context, LinkedCompanyDetailActivity.class);
        intent.putExtra("companyContactId",companyContactId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_linked_company_detail;
    }

    @Override
    protected void initView() {
        // Order matters here: docBeans must exist before initRecycler gives it to the adapter, and
        // initRecycler must run before initData, because initData calls notifyDataSetChanged on
        // docAdapter.
        setTitleLayout("", "编辑",this);
        docBeans = new ArrayList<>();
        initRecycler();
        initData();

        companyContactId = getIntent().getIntExtra("companyContactId",0);
        if (companyContactId!=0){
            getCompanyInfo();
        }
    }

    private void getCompanyInfo() {
        RequestBean requestBean = new RequestBean();
        Map<String ,Object> map = new HashMap<>();
        // The id goes under the key "mailListId" inside RequestBean's data. That bean is sent as
        // JSON together with CommonConstant.TOKEN.
        map.put("mailListId",companyContactId);
        requestBean.setData(map);
        worktopPresenter.getCompanyInfo(" https://api.example:9003/api/MailList/EnterpriseDetails", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    private void initData() {
        // Adds five empty DocBean entries, so the list starts with five rows whatever the detail
        // request returns.
        for (int i = 0; i < 5; i++) {
            docBeans.add(new DocBean());
        }
        docAdapter.notifyDataSetChanged();
    }


    private void initRecycler() {
        docAdapter = new DocAdapter(R.layout.adapter_doc, docBeans);
        docAdapter.openLoadAnimation(1);
        // This view only appears when the list holds no items, which is not the case right after
        // initData.
        docAdapter.setEmptyView(getEmptyView(linkedCompanyRecycler, "暂时没有合约"));
        linkedCompanyRecycler.setAdapter(docAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        linkedCompanyRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void rightTitleClick() {
        EditCompanyInfoActivity.start(this,0);
    }

    @Override
    public void getCompanyInfoSuc(CompanyDetailBean companyDetailBean) {
        // A null result is ignored and the views keep their current text.
        if (companyDetailBean!=null){
            this.companyDetailBean = companyDetailBean;
            setData();
        }
    }

    private void setData() {
        List<String> phones = companyDetailBean.getPhone();
        List<String> addresses = companyDetailBean.getAddress();
        // Joins the phones with a newline between entries but not after the last one; for example
        // ["a","b","c"] becomes "a\nb\nc". A null or empty list leaves the phone text unchanged.
        if (phones!=null&&phones.size()>0){
            String phoneStr = "";
            for (int i = 0; i < phones.size(); i++) {
                String phone = phones.get(i);
                if (i == phones.size()-1){
                    phoneStr = phoneStr+phone;
                }else {
                    phoneStr = phoneStr+phone+"\n";
                }
            }
            linkedCompanyPhoneText.setText(phoneStr);
        }
        // Addresses follow the same joining rule, and a null or empty list also leaves the current
        // text in place.
        if (addresses!=null&&addresses.size()>0){
            String addressStr = "";
            for (int i = 0; i < addresses.size(); i++) {
                String address = addresses.get(i);
                if (i == addresses.size()-1){
                    addressStr = addressStr+address;
                }else {
                    addressStr = addressStr+address+"\n";
                }
            }
            linkedCompanyAddressText.setText(addressStr);
        }
        linkedCompanyNameText.setText(companyDetailBean.getName());

        // Only state 3 gets the first label, yellow text and the yellow outlined background. Every
        // other value, 0 included, gets the second label, white text and the light gray
        // background.
        if (companyDetailBean.getEState()==3){
            linkedCompanyStateText.setText("已认证");
            linkedCompanyStateText.setTextColor(getResources().getColor(R.color.yellow));
            linkedCompanyStateText.setBackground(getResources().getDrawable(R.drawable.yellow_stoke_corner_rectangle_bg));
        }else {
            linkedCompanyStateText.setText("未认证");
            linkedCompanyStateText.setTextColor(getResources().getColor(R.color.white));
            linkedCompanyStateText.setBackground(getResources().getDrawable(R.drawable.light_gray_corner_rectangle_bg));
        }
    }

    @Override
    public void addCompanySuc(String res) {

    }

    @Override
    public void editCompanySuc(String res) {

    }

    @Override
    public void OnFail(String message) {
       // Shows the failure message as a toast and leaves the screen open with whatever it already
       // shows.
       ToastUtils.showToasty(message);
    }

    @Override
    public void getCompanyLinkedPersonsSuc(List<LinkedPersonBean> res) {

    }
}
