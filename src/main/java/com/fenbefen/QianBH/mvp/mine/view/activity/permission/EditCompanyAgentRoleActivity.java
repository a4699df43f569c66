/*
 * Lets the user pick one company role and apply it either to a single staff member in edit mode,
 * or to a whole list of staff ids at once. initView parses the ids from the launch intent and
 * requests the role list. getCompanyRolesSuc fills the list the adapter shows and drops the first
 * role of type 2; in edit mode only, it then fetches the staff member's detail so their current
 * role can be preselected. Clicking an item stores selectPosition and checks just that row. The
 * confirm button sends the chosen roleId through editAgentRole or setAgentsRole, and each success
 * callback closes the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanyRoleAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.AgentDetailBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetAgentRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetAgentsRoleInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditCompanyAgentRoleActivity extends BaseActivity implements CompanyRoleInterface,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SetAgentsRoleInterface, SetAgentRoleInterface {


    @BindView(R.id.company_role_recycler)
    RecyclerView companyRoleRecycler;

    private CompanyRoleAdapter companyRoleAdapter;
    /**
     * The same list object the adapter displays; it is only changed in place, so
     * notifyDataSetChanged shows every change.
     */
    private List<CompanyRoleBean> companyRoleBeans;

    /**
     * True edits the role of the first id only; false applies the role to every id. It is true
     * when the extra is absent.
     */
    private boolean isEdit;

    /**
     * Staff ids parsed from a JSON array string, e.g. "[3,7]" gives [3, 7]; edit mode reads only
     * the first.
     */
    private List<Integer> ids;

    /**
     * -1 means nothing is chosen yet; the confirm button does nothing until a row is clicked or
     * the current role is preselected.
     */
    private int selectPosition = -1;

    @Inject
    MinePresenter minePresenter;

    /**
     * ids must be a JSON array of integers. An empty string, or one that yields no ids, makes the
     * activity show an error toast and finish straight away.
     */
    public static void start(Context context, boolean isEdit, String ids) {
        Intent intent = new Intent(context, EditCompanyAgentRoleActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("选择角色");
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        String ids = getIntent().getStringExtra("ids");
        if (!TextUtils.isEmpty(ids)) {
            this.ids = (List<Integer>) JsonConvert.analysisJson(ids, new TypeToken<List<Integer>>() {
            }.getType());
        }

        // Stopping here keeps the later ids.get(0) calls in getAgentDetail and editAgentRole from
        // running on an empty or null list.
        if (this.ids == null || this.ids.isEmpty()) {
            ToastUtils.showToasty("数据错误");
            finish();
            return;
        }
        rxClickById(R.id.confirm_edit_text, this);
        initRecycler();
        // The role list is requested only after initRecycler, because the success callback adds
        // into the adapter's list.
        getCompanyRoles();
    }

    private void initRecycler() {
        companyRoleBeans = new ArrayList<>();
        companyRoleAdapter = new CompanyRoleAdapter(R.layout.adapter_company_role, companyRoleBeans);
        companyRoleAdapter.openLoadAnimation(1);
        companyRoleAdapter.setEmptyView(getEmptyView(companyRoleRecycler, "暂无角色"));
        companyRoleAdapter.setOnItemClickListener(this);
        companyRoleAdapter.setMode(1);
        companyRoleRecycler.setAdapter(companyRoleAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        companyRoleRecycler.setLayoutManager(manager);
    }

    public void getCompanyRoles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("eid", CommonConstant.SUBJECTS_ID);
        // Requests a single page of at most 100 roles; any roles past that are never loaded.
        data.put("pageSize", 100);
        data.put("pageIndex", 1);
        requestBean.setData(data);
        minePresenter.getCompanyRoles(" https://api.example:9003/api/RolePower/GetRoleList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void getAgentDetail() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("id", ids.get(0));
        requestBean.setData(data);
        minePresenter.getAgentDetail(" https://api.example:9003/api/EnterpriseOperate/GetStaffInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void editAgentRole(int roleId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("id", ids.get(0));
        data.put("roleId", roleId);
        data.put("eid", CommonConstant.SUBJECTS_ID);
        requestBean.setData(data);
        minePresenter.editAgentRole(" https://api.example:9003/api/EnterpriseOperate/EditStaff", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    public void setAgentsRole(int roleId) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // The whole ids list goes out as mailIdList, so one call sets the role for every selected
        // staff member.
        data.put("mailIdList", ids);
        data.put("roleId", roleId);
        data.put("eid", CommonConstant.SUBJECTS_ID);
        requestBean.setData(data);
        minePresenter.setAgentsRole(" https://api.example:9003/api/EnterpriseOperate/SetStaffRole_v2", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_edit_text:
                // Nothing is sent while selectPosition is still -1.
                if (selectPosition >= 0) {
                    if (isEdit) {
                        editAgentRole(companyRoleBeans.get(selectPosition).getRoleId());
                    } else {
                        setAgentsRole(companyRoleBeans.get(selectPosition).getRoleId());
                    }
                }
                break;
        }
    }

    /**
     * 移除认证员角色
     */
    private void removeCertifier() {
        for (CompanyRoleBean companyRoleBean : companyRoleBeans) {
            if (companyRoleBean.getRoleType() == 2) {
                companyRoleBeans.remove(companyRoleBean);
                // Only the first matching role is removed. Breaking right after the removal also
                // stops the for-each loop before it moves on over the changed list.
                break;
            }
        }
        companyRoleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCompanyRolesSuc(List<CompanyRoleBean> companyRoleBeans) {
        dismissProgress();
        if (companyRoleBeans != null) {
            // Appends instead of replacing the list, so the adapter keeps the same list object.
            this.companyRoleBeans.addAll(companyRoleBeans);
            removeCertifier();
            // Preselection is needed only in edit mode; batch mode starts with no row checked.
            if (isEdit) {
                getAgentDetail();
            }
        }

    }

    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        setChecked(position);

    }

    /**
     * Checks exactly one row, or none when position is out of range, such as -1.
     */
    private void setChecked(int position) {
        for (int i = 0; i < companyRoleBeans.size(); i++) {
            if (i == position) {
                companyRoleBeans.get(i).setChecked(true);
            } else {
                companyRoleBeans.get(i).setChecked(false);
            }
        }
        companyRoleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAgentsRoleSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

    @Override
    public void getAgentDetailSuc(AgentDetailBean agentDetailBean) {
        dismissProgress();
        // With an empty role list there is nothing to select, so selectPosition stays as it was.
        if (agentDetailBean != null && !companyRoleBeans.isEmpty()) {
            selectPosition = getPosition(agentDetailBean.getRoleId());
            setChecked(selectPosition);
        }
    }

    @Override
    public void editAgentRoleSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

    /**
     * Returns the index of the role with this id, or 0 when none matches, so an unknown current
     * role preselects the first row. E.g. with role ids [5, 9, 12], roleId 9 gives 1 and roleId 4
     * gives 0.
     */
    private int getPosition(int roleId) {
        for (int i = 0; i < companyRoleBeans.size(); i++) {
            if (roleId == companyRoleBeans.get(i).getRoleId()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_company_agent_role;
    }
}
