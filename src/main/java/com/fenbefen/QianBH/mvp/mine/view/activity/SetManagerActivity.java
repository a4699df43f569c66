/*
 * Runs a paged, pinyin-sorted list of company staff that lets the user grant or revoke an admin
 * role per member. Each page of 10 from MinePresenter gets sort letters, is appended to
 * agentBeans, and the whole list is re-sorted. Pull-to-refresh clears the list and reloads page 1,
 * while load-more advances pageIndex, which OnFail rolls back. Tapping a row's set_manager_text
 * sends SetStaffRole, and on success the row's isEManager flag is flipped locally and RESULT_OK is
 * set.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanyManagerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.AgentBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyAgentsInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSealManagerInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SetManagerActivity extends BaseActivity implements CompanyAgentsInterface, SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener, SetSealManagerInterface {
    @BindView(R.id.agents_spring_view)
    SpringView agentsSpringView;
    @BindView(R.id.agents_recycler)
    RecyclerView agentsRecycler;
    @Inject
    MinePresenter minePresenter;
    /**
     * One-based page number sent as "pageIndex" with a page size of 10.
     */
    private int pageIndex = 1;
    private boolean loadingMore;//是否正在加载更多
    private CompanyManagerAdapter agentAdapter;
    /**
     * The adapter is built on this same list, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private List<AgentBean> agentBeans;
    private PinyinComparator pinyinComparator;
    /**
     * Index of the last tapped row; setSealManagerSuc reads it to know which item to flip.
     */
    private int selectPosition;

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
        setTitleLayout("设置管理员");
        pinyinComparator = new PinyinComparator();
        initSpringView();
        initRecycler();
        // Triggers the first load, so initRecycler must have created agentBeans before this call.
        onRefresh();
    }

    /**
     * The payload carries the subject id as "eid", the member's id as "eUid", and the role code.
     */
    private void setManager(int eUid, int roleType) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eid", CommonConstant.SUBJECTS_ID);
        map.put("eUid", eUid);
        map.put("roleType", roleType);
        requestBean.setData(map);
        String request = JsonConvert.GsonString(requestBean);
        minePresenter.setManager(" https://api.example:9003/api/EnterpriseOperate/SetStaffRole", CommonConstant.TOKEN, request, SetManagerActivity.this);
    }

    /**
     * Requests staffType 0, ten per page, at the current pageIndex.
     */
    private void getAgents() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eId", CommonConstant.SUBJECTS_ID);
        map.put("staffType", 0);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        String request = JsonConvert.GsonString(requestBean);
        minePresenter.getCompanyAgents(" https://api.example:9003/api/EnterpriseOperate/GetEnterpriseStaff", CommonConstant.TOKEN, request, SetManagerActivity.this);
    }

    /**
     * Rows with isSealManager 1 are pre-checked. The first pinyin letter becomes the sort letter:
     * a name whose pinyin starts with "zhang" gets "Z", and a name whose pinyin starts with a
     * digit gets "#".
     */
    private void sortData(List<AgentBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsSealManager() == 1) {
                    list.get(i).setCheck(true);
                }
                String pinyin = CharacterParserUtils.getInstance().getSelling(list.get(i).getReallyName());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortString = sortString.toUpperCase();
                } else {
                    sortString = "#";
                }
                list.get(i).setSortLetter(sortString);
            }
            // Re-sorting the whole list after the append lets rows from a later page land between
            // rows from earlier pages, so row positions can shift.
            agentBeans.addAll(list);
            Collections.sort(agentBeans, pinyinComparator);
            agentAdapter.notifyDataSetChanged();
        }
    }

    private void initSpringView() {
        agentsSpringView.setListener(this);
        agentsSpringView.setHeader(new DefaultHeader(this));
        agentsSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        agentBeans = new ArrayList<>();
        agentAdapter = new CompanyManagerAdapter(R.layout.adapter_company_manager, agentBeans);
        agentAdapter.openLoadAnimation(1);
        agentAdapter.setEmptyView(getEmptyView(agentsRecycler, "暂时没有成员"));
        agentAdapter.setOnItemChildClickListener(this);
        agentsRecycler.setAdapter(agentAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        agentsRecycler.setLayoutManager(layoutManager);
        agentsRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayoutManager.VERTICAL));
    }

    /**
     * An empty page appends nothing but still clears loadingMore, and pageIndex stays advanced.
     */
    @Override
    public void getCompanyAgentsSuc(List<AgentBean> list) {
        dismissProgress();
        loadingMore = false;
        if (list != null && list.size() > 0) {
            sortData(list);
        }
    }

    /**
     * Add and remove both reload the list from page 1.
     */
    @Override
    public void addCompanyAgentSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        onRefresh();
    }

    @Override
    public void removeCompanyAgentSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        onRefresh();
    }

    /**
     * Only a failed load-more undoes its page step; for example, page 3 failing sets pageIndex
     * back to 2.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        if (loadingMore) {
            pageIndex--;
            loadingMore = false;
        }
        ToastUtils.showToasty(message);
    }

    /**
     * Closes the spring header 1000 ms later, whether or not the response has arrived yet.
     */
    @Override
    public void onRefresh() {
        agentBeans.clear();
        agentAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getAgents();
        agentsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * Sets loadingMore so that OnFail can undo this increment if the request fails.
     */
    @Override
    public void onLoadmore() {
        pageIndex++;
        loadingMore = true;
        getAgents();
        agentsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * Flips isEManager on the row stored by onItemChildClick and redraws only that row.
     */
    @Override
    public void setSealManagerSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        if (agentBeans.get(selectPosition).getIsEManager() == 1) {
            agentBeans.get(selectPosition).setIsEManager(0);
        } else {
            agentBeans.get(selectPosition).setIsEManager(1);
        }
        agentAdapter.notifyItemChanged(selectPosition);
        setResult(RESULT_OK);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.set_manager_text:
                selectPosition = position;
                // Sends roleType 1 when the member's isEManager is 1, and roleType 6 otherwise.
                if (agentBeans.get(position).getIsEManager() == 1) {
                    setManager(agentBeans.get(position).getId(), 1);
                } else {
                    setManager(agentBeans.get(position).getId(), 6);
                }
                break;
        }
    }
}
