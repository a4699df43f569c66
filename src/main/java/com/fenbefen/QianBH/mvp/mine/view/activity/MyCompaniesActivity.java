/*
 * Shows the signed-in user's companies as a paged list and lets them add, transfer, unbind, delete
 * or switch into a company, or fix a rejected one. Each resume and each pull-down calls onRefresh,
 * which empties the list and fetches page 1. Each pull-up calls onLoadmore, which fetches the next
 * page. Replies come back through the MyCompaniesInterface callbacks: successful pages are
 * appended to companyBeans, and a successful unbind or delete triggers another refresh. One shared
 * CommonDialog is reused for every confirmation. The dialog type and tapped row are stored in
 * fields before the dialog shows, so onDialogConfirmed knows which action to run.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanyAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.ReturnMineEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.MyCompaniesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**企业管理**/

public class MyCompaniesActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, CommonDialogListener, MyCompaniesInterface, SpringView.OnFreshListener {

    @BindView(R.id.companies_spring_view)
    SpringView companiesSpringView;
    @BindView(R.id.companies_recycler)
    RecyclerView companiesRecycler;
    /**
     * Intent extra key: start writes it and initView reads it into authState.
     */
    public static String IS_REAL_NAME_KEY="is_real_name_key";
    /**
     * Static, so its value is shared by every instance and overwritten from each launching intent;
     * onClick compares it with 2 to gate adding a company.
     */
    public static int authState;//实名认证状态，2表示已认证
    private final int ADD_COMPANY_REQUEST=101;
    @Inject
    MinePresenter minePresenter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place, never reassigned.
     */
    private List<CompanyBean> companyBeans;
    private CompanyAdapter companyAdapter;
    /**
     * One-based page number sent to the server; onRefresh resets it to 1.
     */
    private int pageIndex=1;
    private boolean loadingMore;//是否正在加载更多
    /**
     * Values stored in dialogType by showCommonDialog and matched in onDialogConfirmed.
     */
    private final int VERIFY=101,UNBIND=102,DELETE=103,SWITCH_ENTITY=104,VERIFYING_TIP=105;
    private  int dialogType,selectPosition;
    /**
     * Created on the first showCommonDialog call and reused by later ones.
     */
    private CommonDialog commonDialog;

    /**
     * isRealName ends up in authState, where 2 means verified.
     */
    public static void start(Context context,int isRealName){
        Intent intent=new Intent(context,MyCompaniesActivity.class);
        intent.putExtra(IS_REAL_NAME_KEY,isRealName);
        context.startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnMineEvent(ReturnMineEvent event){
        finish();
        EventBus.getDefault().post(new GetMineDataEvent());
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_companies;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitleLayout("我的企业");
        // A missing extra yields 0, which onClick treats as not verified.
        authState=getIntent().getIntExtra(IS_REAL_NAME_KEY,0);
        rxClickById(R.id.add_company_text,this);
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen returns to the foreground, for example after
        // creating or transferring a company.
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_company_text://新增企业
                if(authState==2){
                    CreateCompanyActivity.start(this);
                }else{
                    showCommonDialog(VERIFY);
                }
                break;
        }
    }

    /**我的企业列表**/
    private void getCompanies(){
        // The progress shown here is dismissed by whichever of the four callback methods answers
        // the request.
        showProgress();
        RequestBean bean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        map.put("auditStatus",-1);
        // Pages hold 10 rows, so page 3 asks for rows 21 to 30.
        map.put("pageSize",10);
        map.put("pageIndex",pageIndex);
        bean.setData(map);
        // Passing this activity as the MyCompaniesInterface routes the reply to getMyCompaniesSuc
        // or OnFail.
        minePresenter.getMyCompanies(" https://service.example:9003/api/EnterpriseOperate/GetMyEnterprises", CommonConstant.TOKEN,JsonConvert.GsonString(bean),this);
    }
    /**解除绑定企业**/
    private void unbindCompany(int companyId){
        showProgress();
        RequestBean bean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        map.put("eid",companyId);
        map.put("oprType",1);
        bean.setData(map);
        minePresenter.unbindCompany(" https://service.example:9003/api/PersonalEnterprise/UnBind",CommonConstant.TOKEN,JsonConvert.GsonString(bean),this);
    }
    /**
     * 删除企业
     *@param id-企业认证id
     * @param eName-企业名称
     * **/
    private void deleteCompany(int id,String eName){
        showProgress();
        RequestBean bean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        map.put("eName",eName);
        bean.setData(map);
        minePresenter.deleteCompany(" https://service.example:9003/api/EnterpriseOperate/RemoveMyEnterprise",CommonConstant.TOKEN,JsonConvert.GsonString(bean),this);
    }
    private void initRecycler(){
        companyBeans=new ArrayList<>();
        companyAdapter=new CompanyAdapter(R.layout.adapter_company,companyBeans);
        companyAdapter.openLoadAnimation(1);
        // This view appears whenever companyBeans is empty, including briefly during each refresh.
        companyAdapter.setEmptyView(getEmptyView(companiesRecycler,"暂无企业"));
        companyAdapter.setOnItemChildClickListener(this);
        companiesRecycler.setAdapter(companyAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        companiesRecycler.setLayoutManager(manager);
        companiesRecycler.addItemDecoration(new LinearDividerDecoration(1));
        companiesSpringView.setHeader(new DefaultHeader(this));
        companiesSpringView.setFooter(new DefaultFooter(this));
        // Pull-down calls onRefresh and pull-up calls onLoadmore on this activity.
        companiesSpringView.setListener(this);
    }
    /**统一的弹出框**/
    private void showCommonDialog(int type){
        // Saved before anything else so that the later confirm tap dispatches on the dialog
        // currently showing.
        dialogType=type;
        String title,content,cancel="取消",confirm;
        if(type==VERIFY){
            title="认证提示";
            content="您的账号尚未实名，为了保障签约合法性，请先完成实名认证";
            confirm="立即实名";
        } else if(type==UNBIND){
            title="解绑提示";
            content="确认解除企业绑定，将不再接收企业指派签约";
            confirm="确认解除";
        }else if(type==DELETE){
            title="删除提示";
            content="确认删除企业";
            confirm="确认删除";
        }else if(type==SWITCH_ENTITY){
            title="切换身份";
            content="确认切换身份？";
            confirm="确认";
        }else if(type==VERIFYING_TIP){
            title="提示";
            content="平台正在审核企业认证信息，请耐心等待审核结果";
            confirm="确认";
        }else{
            title="?";
            content="???????";
            cancel="??";
            confirm="???";
        }
        // Only the first call sets the listener and the window layout; later calls just re-show
        // the same dialog.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            //Dialog页面布局位置
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the default dialog window background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Text is reset on every call, because the one dialog serves all five types.
        commonDialog.setContent(title,content,cancel,confirm);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // onDialogConfirmed reads companyBeans.get(selectPosition), so this index must still point
        // at the same row when the user confirms.
        selectPosition=position;
        switch (view.getId()){
            case R.id.company_transfer_text://转派
                TransferCompanyActivity.start(this,companyBeans.get(position).getId());
                break;
            case R.id.company_unbind_text://解绑
                showCommonDialog(UNBIND);
                break;
            case R.id.company_delete_text://删除
                showCommonDialog(DELETE);
                break;
            case R.id.company_item_layout:
                // Status 2 offers the identity switch, 3 or 4 reopens the form with the company
                // name, and 0 shows the pending notice; any other value does nothing.
                int auditStatus=companyBeans.get(position).getAuditStatus();
                if(auditStatus == 2){//已经认证
                    //去切换到企业身份
                    showCommonDialog(SWITCH_ENTITY);
                }else if(auditStatus == 3 || auditStatus == 4){//审核不通过
                    //去重新填写
                    VerifyTipActivity.start(this,true,companyBeans.get(position).getEName());
                }else if(auditStatus == 0){//正在审核
                    showCommonDialog(VERIFYING_TIP);
                }
                break;
        }
    }

    @Override
    public void onDialogConfirmed() {
        // VERIFY is the only case that does not read selectPosition, because the add button opens
        // it without selecting a row.
        switch (dialogType){
            case VERIFY://去实名认证
                VerifyTipActivity.start(this,false,"");
                break;
            case UNBIND://解绑企业
                unbindCompany(companyBeans.get(selectPosition).getId());
                break;
            case DELETE://删除企业
                deleteCompany(companyBeans.get(selectPosition).geteCertifyID(),companyBeans.get(selectPosition).getEName());
                break;
            case SWITCH_ENTITY://切换到企业身份
                // Updates the shared constants and also stores them in shared preferences, then
                // returns RESULT_OK to the caller and closes.
                CommonConstant.USER_IDENTIFY=2;
                CommonConstant.SUBJECTS_ID=companyBeans.get(selectPosition).getId();
                SharedPrefUtil.putInt(this,CommonConstant.USER_IDENTIFY_KEY,CommonConstant.USER_IDENTIFY);
                SharedPrefUtil.putInt(this,CommonConstant.SUBJECTS_ID_KEY,CommonConstant.SUBJECTS_ID);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void getMyCompaniesSuc(List<CompanyBean> beans) {
        dismissProgress();
        loadingMore=false;
        // An empty or null page leaves the list unchanged, so loading past the last page adds
        // nothing.
        if(beans != null && beans.size() > 0){
            companyBeans.addAll(beans);
            companyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unbindCompanySuc(String suc) {
        dismissProgress();
        ToastUtils.showToasty(suc);
        // Reloads from page 1 so the removed company disappears from the list.
        onRefresh();
    }

    @Override
    public void deleteCompanySuc(String suc) {
        dismissProgress();
        ToastUtils.showToasty(suc);
        onRefresh();
    }

    @Override
    public void OnFail(String fail) {
        dismissProgress();
        // Only a failed load-more rolls the page back; a failed refresh leaves pageIndex at 1. For
        // example, a load-more moves pageIndex from 2 to 3, and a failure returns it to 2.
        if(loadingMore){
            pageIndex--;
            loadingMore=false;
        }
        ToastUtils.showToasty(fail);
    }

    @Override
    public void onDialogCancel() {

    }
    @Override
    public void onRefresh() {
        // The list is cleared before the request, so a failed refresh leaves it empty.
        companyBeans.clear();
        companyAdapter.notifyDataSetChanged();
        pageIndex=1;
        loadingMore=false;
        getCompanies();
        // The header animation is stopped after 1000 ms, regardless of when the request finishes.
        companiesSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // The index advances even when the last page was short, so later loads ask for higher
        // pages. OnFail steps it back after a failed load, so the same page is requested again.
        pageIndex++;
        loadingMore=true;
        getCompanies();
        companiesSpringView.onFinishFreshAndLoadDelay(1000);
    }
}
