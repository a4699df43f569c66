/*
 * Lists the company's roles and leads to the add, edit and delete screens. The list is refetched
 * in onResume on every return, so changes made on the add, edit or delete screens appear without
 * extra wiring. Each response replaces the list contents, and removeCertifier then drops the first
 * role whose type is 2. The title's right action opens the delete screen, the add button opens the
 * add screen, and a row's modify button opens EditCompanyRoleActivity with that row's role id.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanyRoleAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyRoleInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompanyRolesActivity extends BaseActivity implements View.OnClickListener
, BaseQuickAdapter.OnItemChildClickListener, CompanyRoleInterface, TitleRightClickListener {


    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.company_role_recycler)
    RecyclerView companyRoleRecycler;

    private CompanyRoleAdapter companyRoleAdapter;
    private List<CompanyRoleBean> companyRoleBeans;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_roles;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Passing this routes the title's right-hand action to rightTitleClick.
        setTitleLayout("角色权限","删除", this);
        rxClickById(R.id.add_role_text, this);
        initRecycler();
    }

    /**
     * Fetching here and not in initView makes the list reload each time the user comes back from a
     * child screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCompanyRoles();
    }

    private void initRecycler(){
        companyRoleBeans = new ArrayList<>();
        companyRoleAdapter = new CompanyRoleAdapter(R.layout.adapter_company_role,companyRoleBeans);
        companyRoleAdapter.openLoadAnimation(1);
        companyRoleAdapter.setEmptyView(getEmptyView(companyRoleRecycler,"暂无企业"));
        companyRoleAdapter.setOnItemChildClickListener(this);
        companyRoleRecycler.setAdapter(companyRoleAdapter);
        // DeleteCompanyRolesActivity uses the same adapter and row layout with mode 2.
        companyRoleAdapter.setMode(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyRoleRecycler.setLayoutManager(layoutManager);
    }

    public void getCompanyRoles() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eid", CommonConstant.SUBJECTS_ID);
        // Only page 1 with a size of 100 is requested, and no later page is ever fetched.
        map.put("pageSize", 100);
        map.put("pageIndex", 1);
        requestBean.setData(map);
        minePresenter.getCompanyRoles(" https://api.example:9003/api/RolePower/GetRoleList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void rightTitleClick() {
        startActivity(new Intent(this, DeleteCompanyRolesActivity.class));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_role_text) {
            startActivity(new Intent(this, AddCompanyRoleActivity.class));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.modify_role_permissions_text){
            // The position indexes companyRoleBeans. That matches the adapter rows because every
            // change to the list is followed by a notify.
            EditCompanyRoleActivity.start(this, companyRoleBeans.get(position).getRoleId());
        }
    }

    /**
     * Removes at most one role, the first with type 2; for example, types [1, 2, 2] become [1, 2].
     * The break is required, because removing from an ArrayList inside a for-each would throw
     * ConcurrentModificationException on the next step.
     */
    private void removeCertifier(){
        for (CompanyRoleBean companyRoleBean : companyRoleBeans){
            if (companyRoleBean.getRoleType() == 2){
                companyRoleBeans.remove(companyRoleBean);
                break;
            }
        }
        companyRoleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCompanyRolesSuc(List<CompanyRoleBean> companyRoleBeans) {
        dismissProgress();
        if (companyRoleBeans != null){
            // Clearing first keeps rows from repeating, since onResume refetches on every return.
            this.companyRoleBeans.clear();
            this.companyRoleBeans.addAll(companyRoleBeans);
            removeCertifier();
        }
    }

    @Override
    public void OnFail(String retMag) {
        // On failure the current rows stay on screen.
        dismissProgress();
        ToastUtils.showToasty(retMag);
    }
}
