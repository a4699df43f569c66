/*
 * Shows a company's staff in a pull-to-refresh list, loaded ten at a time, grouped by the first
 * letter of each name's pinyin and kept in alphabetical order. List, add and remove requests go
 * through the injected MinePresenter, which answers through the CompanyAgentsInterface callbacks
 * on this activity. Refresh clears the rows and asks for page 1, while load-more asks for the next
 * page and merges it into the sorted list. Two counters let answers from before a refresh be
 * ignored. The title's right button opens a bottom menu for adding members or managing roles, and
 * each row offers role editing and a confirmed removal.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.AgentAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.AgentBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.CompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyAgentRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyAgentsInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * @description 成员管理
 **/
public class MyAgentsActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemChildClickListener,
        CompanyAgentsInterface, SpringView.OnFreshListener, CommonDialogListener {

    @BindView(R.id.agents_spring_view)
    SpringView agentsSpringView;
    @BindView(R.id.agents_recycler)
    RecyclerView agentsRecycler;

    private AgentAdapter agentAdapter;
    /**
     * The rows on screen; changes to this list are followed by notifyDataSetChanged so the adapter
     * shows them.
     */
    private List<AgentBean> agentBeans;
    private PinyinComparator pinyinComparator;
    private CommonDialog commonDialog;
    /**
     * Request codes that tell onActivityResult which screen is answering: the add-member picker or
     * the role list.
     */
    private final int REQUEST_PERSON_CONTACT_BOOK = 202;
    private final int REQUEST_SET_MANAGER = 203;
    /**
     * Row index of the last tapped edit or remove button; the delete dialog's confirm and the
     * remove success handler both read it, so it must still point at that row when they run.
     */
    private int selectPosition;
    /**
     * Page number sent in the next list request; reset to 1 by refresh, raised by load-more, and
     * lowered again if that load-more fails.
     */
    private int pageIndex = 1;
    private boolean loadingMore;//是否正在加载更多
    // List requests sent but not yet answered, and how many of those were sent before the last
    // refresh.
    private int pendingRequests = 0;
    private int staleResponses = 0;
    /**
     * Ids returned by the add-member picker, kept so that once the add succeeds the same ids can
     * be passed to the role editor.
     */
    private ArrayList<Integer> ids;

    @Inject
    MinePresenter minePresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_agents;
    }

    @Override
    protected void initView() {
        setTitleLayout("成员管理", R.drawable.ic_add, this);
        pinyinComparator = new PinyinComparator();
        initSpringView();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back to the foreground, including when a
        // child screen it opened closes.
        onRefresh();
    }

    /**
     * 获取成员列表
     */
    private void getAgents() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // staffType 0 and a page size of 10 are fixed; only pageIndex changes between calls.
        data.put("eId", CommonConstant.SUBJECTS_ID);
        data.put("staffType", 0);
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        requestBean.setData(data);
        // Counted before sending, so a refresh made while this request is open knows to drop its
        // answer.
        pendingRequests++;
        minePresenter.getCompanyAgents(" https://api.example:9003/api/EnterpriseOperate/GetEnterpriseStaff", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 添加成员
     */
    private void addAgents(ArrayList<Integer> ids) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("subjectId", CommonConstant.SUBJECTS_ID);
        // The whole picked id list goes in one request; on success addCompanyAgentSuc refreshes
        // and then opens the role editor.
        data.put("idList", ids);
        requestBean.setData(data);
        minePresenter.addCompanyAgents(" https://api.example:9003/api/EnterpriseOperate/AddStaffList", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);

    }

    /**
     * 删除成员
     */
    private void removeAgent(int uid) {
        showProgress();
        // The single uid is wrapped in a list and sent with oprType 1; it comes from the row's
        // getUid, not the getId used for role editing.
        List<Integer> removeIds = new ArrayList<>();
        removeIds.add(uid);
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("subjectId", CommonConstant.SUBJECTS_ID);
        data.put("uid", removeIds);
        data.put("oprType", 1);
        requestBean.setData(data);
        minePresenter.removeCompanyAgent(" https://api.example:9003/api/EnterpriseOperate/RemoveStaff", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 显示更多功能蒙层
     */
    private void showSortPop() {
        // Adding members returns picked ids under REQUEST_PERSON_CONTACT_BOOK, while the role
        // screen only leads to a refresh under REQUEST_SET_MANAGER.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_agents_more_function)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.add_agent_text, v -> {
                            Intent intent = new Intent(this, AddAgentActivity.class);
                            startActivityForResult(intent, REQUEST_PERSON_CONTACT_BOOK);
                        }, true)
                        .withClick(R.id.set_manager_text, v -> {
                            Intent intent = new Intent(this, CompanyRolesActivity.class);
                            startActivityForResult(intent, REQUEST_SET_MANAGER);
                        }, true)
                )
                .show(R.id.base_function2);
    }

    /**
     * Built once and reused afterwards; the text is set after each show, and confirming leads to
     * onDialogConfirmed, which removes the row at selectPosition.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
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
        commonDialog.setContent("温馨提示", "是否确认删除此成员？", "取消", "确认");
    }

    /**
     * 成员分组，字母排序
     */
    private void sortData(List<AgentBean> list) {
        // A null list is ignored. Otherwise each bean gets a sort letter, the beans are appended,
        // and the whole list is re-sorted, so a later page mixes in among earlier rows instead of
        // following them.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                //汉字转换成拼音
                String pinyin = CharacterParserUtils.getInstance().getSelling(list.get(i).getReallyName());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                String sortLetter;
                // Only a first letter A to Z is kept; anything else, such as a pinyin that starts
                // with a digit, goes into the "#" group.
                if (sortString.matches("[A-Z]")) {
                    sortLetter = sortString.toUpperCase();
                } else {
                    sortLetter = "#";
                }
                list.get(i).setSortLetter(sortLetter);
            }
            agentBeans.addAll(list);
            // 根据a-z进行排序源数据
            Collections.sort(agentBeans, pinyinComparator);
            agentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 初始化上拉下拉控件
     */
    private void initSpringView() {
        // This activity is the listener, so pulling down calls onRefresh and pulling up calls
        // onLoadmore.
        agentsSpringView.setListener(this);
        agentsSpringView.setHeader(new DefaultHeader(this));
        agentsSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        agentBeans = new ArrayList<>();
        // The adapter is given agentBeans itself; the code later changes that list and calls
        // notifyDataSetChanged instead of handing the adapter new data.
        agentAdapter = new AgentAdapter(R.layout.adapter_my_agent, agentBeans);
        agentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        agentAdapter.setEmptyView(getEmptyView(agentsRecycler, "暂时没有成员"));
        agentAdapter.setOnItemChildClickListener(this);
        agentsRecycler.setAdapter(agentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        agentsRecycler.setLayoutManager(linearLayoutManager);
        agentsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        switch (view.getId()) {
            case R.id.agent_edit_text:
                List<Integer> list = new ArrayList<>();
                // Opens the role editor with true and a one-element JSON list holding this row's
                // id.
                list.add(agentBeans.get(position).getId());
                EditCompanyAgentRoleActivity.start(this, true, JsonConvert.GsonString(list));
                break;
            case R.id.agent_unbind_text:
                showCommonDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PERSON_CONTACT_BOOK) {
                // The picker returns ids under the "contractor" extra; a missing or empty list
                // sends no add request.
                ids = data.getIntegerArrayListExtra("contractor");
                if (ids != null && ids.size() > 0) {
                    addAgents(ids);
                }
            } else if (requestCode == REQUEST_SET_MANAGER) {
                // onResume refreshes again right after this, and the stale counter then lets only
                // one of the two page-1 answers fill the list.
                onRefresh();
            }
        }
    }

    @Override
    public void rightTitleClick() {
        showSortPop();
    }

    @Override
    public void getCompanyAgentsSuc(List<AgentBean> list) {
        // Every list answer lowers the open count, whether it is used or not. While stale answers
        // remain, the answer is dropped without touching progress or paging. Example: page 2 is
        // open (pending 1) when a refresh comes, so stale becomes 1 and pending 2; the first
        // answer back is dropped and the second is applied.
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        loadingMore = false;
        // An empty page adds nothing and leaves pageIndex raised, so the next load-more asks for
        // the page after it.
        if (list != null && list.size() > 0) {
            sortData(list);
        }
    }

    @Override
    public void addCompanyAgentSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Refreshes so the new members appear, then opens the role editor with false and the ids
        // that were just added.
        onRefresh();
        EditCompanyAgentRoleActivity.start(this, false, JsonConvert.GsonString(ids));
    }

    @Override
    public void removeCompanyAgentSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Removes the row locally instead of reloading, using the position saved when its remove
        // button was tapped.
        agentBeans.remove(selectPosition);
        agentAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnFail(String msg) {
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        // A failed load-more undoes its page step so the next pull retries the same page; a
        // failure asking for page 3 sets pageIndex back to 2, and the next load-more asks for 3
        // again.
        if (loadingMore) {
            pageIndex--;
            loadingMore = false;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the request, so page 1 replaces the old rows instead of
        // appending to them. Answers to list requests sent before this refresh are dropped.
        agentBeans.clear();
        agentAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        // Every list request still open at this moment is counted as stale, so that many of the
        // next list answers are skipped.
        staleResponses = pendingRequests;
        getAgents();
        // Ends the pull animation on a fixed delay straight after sending, not from the answer
        // callbacks.
        agentsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        pageIndex++;
        loadingMore = true;
        getAgents();
        agentsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * Nothing is done on cancel, so selectPosition keeps its value until the next tap.
     */
    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        // Asks to remove the member in the last tapped row; the row leaves the list only when
        // removeCompanyAgentSuc runs.
        removeAgent(agentBeans.get(selectPosition).getUid());
    }
}
