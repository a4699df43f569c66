/*
 * Lists an enterprise's member contacts page by page, lets the user tick the members allowed to
 * share, and returns the ticked ids to the caller. start opens the screen for a result with the
 * ids it needs, and initView loads page 1 only when both ids are nonzero. Each page from the
 * presenter goes through getCompanyLinkedPersonsSuc into sortData, which tags every person with a
 * first letter, appends the page to the shared linkedPersonBeans list and re-sorts the whole list.
 * Pull-down and pull-up callbacks drive pageIndex, and the confirm button packs the checked ids
 * plus an all-checked flag into the result intent.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ChooseShareCompanyAgentAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CompanyInfoInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SelectShareCompanyAgentActivity extends BaseActivity implements CompanyInfoInterface, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, com.liaoinstan.springview.widget.SpringView.OnFreshListener {


    @BindView(R.id.contact_recycler)
    RecyclerView contactRecycler;
    @BindView(R.id.contact_spring_view)
    SpringView contactSpringView;

    /**
     * Read from the launch intent with a default of 0, as is eid; a 0 in either one skips the
     * automatic first load.
     */
    private int companyContactId;
    private int eid;
    /**
     * Page sent with each request: reset to 1 by onRefresh, raised by onLoadmore, and lowered
     * again by OnFail while above 1.
     */
    private int pageIndex=1;

    private ChooseShareCompanyAgentAdapter chooseShareCompanyAgentAdapter;
    private PinyinComparator pinyinComparator;
    /**
     * Same list object the adapter displays; pages are appended and cleared in place, so replacing
     * the reference would detach it from the adapter.
     */
    private List<LinkedPersonBean> linkedPersonBeans;

    @Inject
    WorktopPresenter worktopPresenter;



    /**
     * The context is cast to Activity, so any other context throws ClassCastException; the answer
     * reaches the caller's onActivityResult under SELECT_SHARE_AGENT.
     */
    public static void start(Context context, int companyContactId, int eid) {
        Intent starter = new Intent(context, SelectShareCompanyAgentActivity.class);
        starter.putExtra("companyContactId", companyContactId);
        starter.putExtra("eid", eid);
        ((Activity) context).startActivityForResult(starter, SelectShareSubjectActivity.SELECT_SHARE_AGENT);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_share_company_agent;
    }

    @Override
    protected void initView() {
        setTitleLayout("选择企业成员共享");
        pinyinComparator=new PinyinComparator();
        companyContactId=getIntent().getIntExtra("companyContactId",0);
        eid=getIntent().getIntExtra("eid",0);
        rxClickById(R.id.confirm_button,this);
        // Spring view and adapter must exist before onRefresh, which clears the list and notifies
        // the adapter created here.
        initSpringView();
        initLinkedPersonRecycler();
        // With a missing id the list stays on its empty view; a manual pull-down still calls
        // onRefresh, which does not check the ids.
        if(companyContactId!=0&&eid!=0){
            onRefresh();
        }
    }

    /**
     * Labels each person by the upper-cased first pinyin letter of getPName, for example "Z" for a
     * name whose pinyin starts with "z", and "#" for anything outside A-Z. The page is then
     * appended and the whole accumulated list re-sorted, so rows from earlier pages can move after
     * a load-more.
     */
    private void sortData(List<LinkedPersonBean> linkedPersons){
        if(linkedPersons==null||linkedPersons.size()<=0)return;
        //排序逻辑
        for (int i = 0; i < linkedPersons.size(); i++) {
            LinkedPersonBean linkedPersonBean=linkedPersons.get(i);
            String pinyin = CharacterParserUtils.getInstance().getSelling(linkedPersonBean.getPName());
            // An empty pinyin string makes substring(0, 1) throw StringIndexOutOfBoundsException.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                linkedPersons.get(i).setSortLetter(sortString.toUpperCase());
            } else {
                linkedPersons.get(i).setSortLetter("#");
            }
        }
        //排序逻辑end
        linkedPersonBeans.addAll(linkedPersons);
        Collections.sort(linkedPersonBeans, pinyinComparator);
        chooseShareCompanyAgentAdapter.notifyDataSetChanged();
    }
    /**
     * 获取企业成员
     */
    private void getCompanyLinkedPersons(){
        RequestBean bean = new RequestBean();
        HashMap<String,Object> map=new HashMap<>();
        map.put("mailListId",companyContactId);
        map.put("eid",eid);
        map.put("pageSize",10);
        map.put("pageIndex",pageIndex);
        bean.setData(map);
        worktopPresenter.getCompanyLinkedPersons(" https://api.sample-host.example:9003/api/MailList/GetPMailListPage", CommonConstant.TOKEN,JsonConvert.GsonString(bean),this);

    }
    /**
     * 初始化springView
     */
    private void initSpringView() {
        contactSpringView.setHeader(new DefaultHeader(this));
        contactSpringView.setFooter(new DefaultFooter(this));
        // Routes pull-down to onRefresh and pull-up to onLoadmore on this activity.
        contactSpringView.setListener(this);
    }

    /**
     * 初始化企业联系人列表
     */
    private void initLinkedPersonRecycler() {
        linkedPersonBeans=new ArrayList<>();
        chooseShareCompanyAgentAdapter=new ChooseShareCompanyAgentAdapter(R.layout.adapter_share_subject,linkedPersonBeans);
        chooseShareCompanyAgentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        chooseShareCompanyAgentAdapter.setEmptyView(getEmptyView(contactRecycler,"暂时没有企业成员"));
        contactRecycler.setAdapter(chooseShareCompanyAgentAdapter);
        // Only child-view clicks are handled; the share_text child of a row is the one that
        // toggles its check.
        chooseShareCompanyAgentAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        contactRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.share_text:
                //只有状态为3的成员可以共享
                final int pState = Integer.parseInt(linkedPersonBeans.get(position).getPState());
                if (pState == 3) {
                    //切换选中状态并刷新item
                    linkedPersonBeans.get(position).setCheck(!linkedPersonBeans.get(position).isCheck());
                    chooseShareCompanyAgentAdapter.notifyItemChanged(position);
                } else {
                    switch (pState) {
                        case 4:
                            Toasty.normal(this, "非企业成员无法共享").show();
                            break;
                        case 2:
                            Toasty.normal(this, "成员信息错误无法共享").show();
                            break;
                        case 1:
                            Toasty.normal(this, "未认证成员无法共享").show();
                            break;
                        default:
                            Toasty.normal(this, "未注册成员无法共享").show();

                    }

                }
                break;

        }
    }


    /**
     * Left empty, like editCompanySuc and getCompanyInfoSuc: this screen only requests member
     * pages.
     */
    @Override
    public void addCompanySuc(String msg) {

    }

    @Override
    public void editCompanySuc(String msg) {

    }

    @Override
    public void getCompanyInfoSuc(CompanyDetailBean companyDetailBean) {

    }

    @Override
    public void getCompanyLinkedPersonsSuc(List<LinkedPersonBean> linkedPersons) {
        dismissProgress();
        // An empty or null page leaves the list and pageIndex as they are.
        if(linkedPersons==null||linkedPersons.size()<=0)return;
       sortData(linkedPersons);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            // Example: a failed request for page 3 leaves pageIndex at 2, so the next onLoadmore
            // asks for 3 again; a failed first page stays at 1.
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns RESULT_OK with the ids under "checkIds" as an ArrayList<Integer> and a
            // boolean under "checkAll"; with nothing checked it shows a toast and stays open.
            case R.id.confirm_button:
                //确定
                ArrayList<Integer> checkIds=getCheckedIds();
                if(checkIds.size()==0){
                    Toasty.normal(this,"请选择共享的企业成员").show();
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("checkIds",checkIds);
                intent.putExtra("checkAll",isCheckAll());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * 获取选择了的共享企业成员id
     */
    private ArrayList<Integer> getCheckedIds(){
        // Ids come out in the list's current pinyin order, not tap order, and only from rows
        // already loaded.
        ArrayList<Integer>checkedIds=new ArrayList<>();
        for(LinkedPersonBean linkedPersonBean:linkedPersonBeans){
            if(linkedPersonBean.isCheck()){
                checkedIds.add(linkedPersonBean.getPMailListId());
            }
        }
        return checkedIds;
    }

    /**
     * 是否全选了
     */
    private boolean isCheckAll(){
        // True only when every loaded row is checked, so a single loaded row whose state is not 3
        // (which cannot be checked) makes it false; pages not yet loaded are not counted.
        for(LinkedPersonBean linkedPersonBean:linkedPersonBeans){
            if(!linkedPersonBean.isCheck()){
               return false;
            }
        }
        return true;
    }
    @Override
    public void onRefresh() {
        //下拉刷新
        linkedPersonBeans.clear();
        chooseShareCompanyAgentAdapter.notifyDataSetChanged();
        pageIndex=1;
        getCompanyLinkedPersons();
        // Header and footer close after a fixed 1000 ms, whether or not the response has arrived.
        contactSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        //上拉加载
        contactSpringView.onFinishFreshAndLoadDelay(1000);
        // Raised before the request so it carries the next page; OnFail steps it back if that
        // request fails.
        pageIndex++;
        getCompanyLinkedPersons();
    }
}
