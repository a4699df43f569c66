/*
 * Shows the company's permissions and lets the user change which ones belong to one role. initView
 * reads roleId, locks the name field and requests the full permission list. Only after that list
 * arrives does it request the role's own detail, whose permissions are matched by id to check rows
 * in the full list. Tapping a row flips its checkStatus between 0 and 1. The edit button submits
 * the ids of all checked rows, refuses an empty set, and a successful edit shows the server
 * message and closes the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanyPermissionAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyPermissionBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.EditRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetPermissionInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RoleDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditCompanyRoleActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        RoleDetailInterface, EditRoleInterface, GetPermissionInterface {

    @BindView(R.id.role_name_edit_text)
    EditText roleNameEditText;
    @BindView(R.id.permission_recycler)
    RecyclerView permissionRecycler;

    @Inject
    MinePresenter minePresenter;

    /**
     * Stays 0 when the launch extra is absent.
     */
    private int roleId;

    /**
     * Shared with the adapter and changed only in place.
     */
    private List<CompanyPermissionBean> companyPermissionBeans;
    private CompanyPermissionAdapter companyPermissionAdapter;

    public static void start(Context context, int roleId) {
        Intent intent = new Intent(context, EditCompanyRoleActivity.class);
        intent.putExtra("roleId", roleId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("角色权限设置");
        roleId = getIntent().getIntExtra("roleId", 0);
        rxClickById(R.id.edit_role_text, this);
        // The role name is display-only here; only the permissions can be changed.
        roleNameEditText.setEnabled(false);
        initRecycler();
        getPermissions();
    }

    private void initRecycler() {
        companyPermissionBeans = new ArrayList<>();
        companyPermissionAdapter = new CompanyPermissionAdapter(R.layout.adapter_company_permission, companyPermissionBeans);
        companyPermissionAdapter.openLoadAnimation(1);
        companyPermissionAdapter.setEmptyView(getEmptyView(permissionRecycler, "暂无权限"));
        companyPermissionAdapter.setOnItemClickListener(this);
        permissionRecycler.setAdapter(companyPermissionAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        permissionRecycler.setLayoutManager(manager);
    }

    public void getPermissions() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // roleId is fixed at 0 here rather than this role's id; which rows belong to the role is
        // decided later from getCompanyRoleDetail.
        data.put("roleId", 0);
        data.put("eid", CommonConstant.SUBJECTS_ID);
        requestBean.setData(data);
        minePresenter.getPermissions(" https://api.example:9003/api/RolePower/GetPowerList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void getCompanyRoleDetail() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("roleId", roleId);
        data.put("eid", CommonConstant.SUBJECTS_ID);
        requestBean.setData(data);
        minePresenter.getCompanyRoleDetail(" https://api.example:9003/api/RolePower/GetRoleAndPower", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void modifyRole(List<Integer> powers) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("roleId", roleId);
        data.put("eid", CommonConstant.SUBJECTS_ID);
        data.put("powerIdList", powers);
        requestBean.setData(data);
        minePresenter.modifyRole(" https://api.example:9003/api/RolePower/EditRolePower", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Collects, in list order, the ids of rows whose checkStatus is 1. Returns an empty list,
     * never null, when nothing is loaded or checked.
     */
    private List<Integer> getCheckedIds() {
        List<Integer> ids = new ArrayList<>();
        if (companyPermissionBeans.size() > 0) {
            for (CompanyPermissionBean bean : companyPermissionBeans) {
                if (bean.getCheckStatus() == 1) {
                    ids.add(bean.getId());
                }
            }
        }
        return ids;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_role_text:
                List<Integer> roles = getCheckedIds();
                if (roles.size() == 0) {
                    ToastUtils.showToasty("请选择至少一个权限");
                    return;
                }
                modifyRole(roles);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any status other than 1 becomes 1, so a click always toggles between checked and
        // unchecked.
        if (companyPermissionBeans.get(position).getCheckStatus() == 1) {
            companyPermissionBeans.get(position).setCheckStatus(0);
        } else {
            companyPermissionBeans.get(position).setCheckStatus(1);
        }
        companyPermissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void getRoleDetailSuc(CompanyRoleDetailBean companyRoleDetailBean) {
        // A null detail, or one with no permissions, leaves every row as it was loaded.
        if (companyRoleDetailBean != null) {
            roleNameEditText.setText(companyRoleDetailBean.getRoleName());
            List<CompanyPermissionBean> permissionBeans = companyRoleDetailBean.getPowerInfoes();
            if (permissionBeans != null && permissionBeans.size() > 0) {
                setChecked(permissionBeans);
            }
        }
    }

    @Override
    public void editRoleSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

    /**
     * Checks each loaded row whose id appears in the role's list. It only ever sets status 1, so
     * rows already checked stay checked. E.g. loaded ids [1, 2, 3] and role ids [3, 1] check rows
     * 0 and 2.
     */
    private void setChecked(List<CompanyPermissionBean> permissionBeans) {
        for (int i = 0; i < companyPermissionBeans.size(); i++) {
            int id = companyPermissionBeans.get(i).getId();
            for (int j = 0; j < permissionBeans.size(); j++) {
                if (id == permissionBeans.get(j).getId()) {
                    companyPermissionBeans.get(i).setCheckStatus(1);
                }
            }
        }
        companyPermissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPermissionsSuc(List<CompanyPermissionBean> companyPermissionBeans) {
        dismissProgress();
        if (companyPermissionBeans != null) {
            // Rows must be in the list before the detail request, since setChecked can only mark
            // rows that are already loaded.
            this.companyPermissionBeans.addAll(companyPermissionBeans);
            companyPermissionAdapter.notifyDataSetChanged();
            getCompanyRoleDetail();
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_company_role;
    }
}
