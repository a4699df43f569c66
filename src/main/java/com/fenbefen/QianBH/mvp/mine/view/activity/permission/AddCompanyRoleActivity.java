/*
 * Lets the user name a new company role, tick permissions for it, and send both to the server
 * through the injected presenter. On start, initView builds an empty list that backs the adapter,
 * then asks the presenter for the permission list; getPermissionsSuc appends the result into that
 * same list. Tapping a row flips its check status between 0 and 1. The add button collects the ids
 * of rows whose status is 1 and posts them with the name, and addRoleSuc shows the server message
 * and closes the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.text.TextUtils;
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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetPermissionInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity is its own click handler, the presenter's callback target for both requests, and
 * the adapter's row click listener, so every result comes back into this class.
 */
public class AddCompanyRoleActivity extends BaseActivity implements View.OnClickListener
, AddRoleInterface, GetPermissionInterface, BaseQuickAdapter.OnItemClickListener {


    /**
     * Set when injectActivity runs against the component, so getPermissions and addRole depend on
     * injection having already happened.
     */
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.role_name_edit_text)
    EditText roleNameEditText;
    @BindView(R.id.permission_recycler)
    RecyclerView permissionRecycler;


    private CompanyPermissionAdapter companyPermissionAdapter;
    /**
     * Holds the fetched rows and each row's check status, and the adapter is given this list in
     * initRecycler. onItemClick and getCheckedIds read and change the rows by position.
     */
    private List<CompanyPermissionBean> companyPermissionBeans;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_company_role;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("添加角色");
        rxClickById(R.id.add_role_text, this);
        // initRecycler must run before getPermissions, because getPermissionsSuc adds into
        // companyPermissionBeans and notifies companyPermissionAdapter, and both are created
        // there.
        initRecycler();
        getPermissions();
    }

    private void initRecycler(){
        companyPermissionBeans = new ArrayList<>();
        companyPermissionAdapter = new CompanyPermissionAdapter(R.layout.adapter_company_permission, companyPermissionBeans);
        companyPermissionAdapter.openLoadAnimation(1);
        // The empty view shows while the list has no rows, for example before the permission
        // request answers or when it returns nothing.
        companyPermissionAdapter.setEmptyView(getEmptyView(permissionRecycler,"暂无权限"));
        companyPermissionAdapter.setOnItemClickListener(this);
        permissionRecycler.setAdapter(companyPermissionAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        permissionRecycler.setLayoutManager(layoutManager);
    }

    public void getPermissions() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("roleId", 0);
        map.put("eid", CommonConstant.SUBJECTS_ID);
        requestBean.setData(map);
        // The body is the RequestBean serialized to JSON, with data holding roleId and eid. The
        // presenter answers through getPermissionsSuc or OnFail on this activity.
        minePresenter.getPermissions(" https://api.example:9003/api/RolePower/GetPowerList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void addRole(String roleName, List<Integer> companyIds){
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eid", CommonConstant.SUBJECTS_ID);
        map.put("roleName", roleName);
        // The list comes from getCheckedIds. onClick only calls this method once the name and this
        // list are both non-empty.
        map.put("powerIdList", companyIds);
        requestBean.setData(map);
        minePresenter.addRole(" https://api.example:9003/api/RolePower/AddRole", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Keeps the ids of rows whose status is exactly 1. For example, rows with ids 3, 5 and 8 and
     * statuses 1, 0 and 1 give [3, 8]. An empty list gives an empty result.
     */
    private List<Integer> getCheckedIds(){
        List<Integer> checkedIds = new ArrayList<>();
        if (companyPermissionBeans.size() > 0){
            for (CompanyPermissionBean permissionBean : companyPermissionBeans){
                if (permissionBean.getCheckStatus() == 1){
                    checkedIds.add(Integer.valueOf(permissionBean.getId()));
                }
            }
        }
        return checkedIds;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_role_text) {
            List<Integer> checkedIds = getCheckedIds();
            String roleName = roleNameEditText.getText().toString();
            // The name is checked first, so if the name is empty and no permission is ticked, the
            // user sees the field's hint and not the permission message.
            if (TextUtils.isEmpty(roleName)){
                ToastUtils.showToasty(roleNameEditText.getHint().toString());
                return;
            }
            if (checkedIds.size() == 0){
                ToastUtils.showToasty("请选择至少一个权限");
                return;
            }
            addRole(roleName, checkedIds);
        }
    }

    @Override
    public void addRoleSuc(String retMag) {
        dismissProgress();
        ToastUtils.showToasty(retMag);
        // Closing returns to the previous screen. CompanyRolesActivity refetches in onResume, so
        // the new role shows up there.
        finish();
    }

    @Override
    public void getPermissionsSuc(List<CompanyPermissionBean> companyPermissionBeans) {
        dismissProgress();
        // A null result leaves the list as it was. Rows are appended without clearing first, and
        // getPermissions runs once, from initView.
        if (companyPermissionBeans != null){
            this.companyPermissionBeans.addAll(companyPermissionBeans);
            companyPermissionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String retMag) {
        dismissProgress();
        ToastUtils.showToasty(retMag);
    }

    /**
     * Any status other than 1 becomes 1, so 1 goes to 0 and 0 goes to 1. The full notify redraws
     * every row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (companyPermissionBeans.get(position).getCheckStatus() == 1){
            companyPermissionBeans.get(position).setCheckStatus(0);
        }else{
            companyPermissionBeans.get(position).setCheckStatus(1);
        }
        companyPermissionAdapter.notifyDataSetChanged();
    }
}
