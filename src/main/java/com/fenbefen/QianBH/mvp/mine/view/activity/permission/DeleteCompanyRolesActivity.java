/*
 * Shows the company roles with delete icons and removes one after the user confirms. initView
 * hides the add button from the shared layout, sets up the adapter in mode 2 and fetches up to 100
 * roles, then drops the first role of type 2, as CompanyRolesActivity does. Tapping a delete icon
 * stores the row in selectPosition and opens a confirm dialog. Confirming sends that row's role
 * id, and deleteRoleSuc removes the row at the same position. selectPosition is the state that
 * links the tap, the request and the success callback.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.DeleteRoleInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeleteCompanyRolesActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener, CommonDialogListener, CompanyRoleInterface,
        DeleteRoleInterface {

    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.company_role_recycler)
    RecyclerView companyRoleRecycler;
    /**
     * The add button belongs to the shared activity_company_roles layout, and initView hides it on
     * this screen.
     */
    @BindView(R.id.add_role_text)
    TextView addRoleText;

    private CompanyRoleAdapter companyRoleAdapter;
    private List<CompanyRoleBean> companyRoleBeans;
    /**
     * Built on the first delete tap and then reused; null until then.
     */
    private CommonDialog commonDialog;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("删除角色");
        addRoleText.setVisibility(View.GONE);
        initRecycler();
        // initRecycler must come first, because getCompanyRolesSuc adds into the list and notifies
        // the adapter that it creates.
        getCompanyRoles();
    }

    private void initRecycler(){
        companyRoleBeans = new ArrayList<>();
        companyRoleAdapter = new CompanyRoleAdapter(R.layout.adapter_company_role,companyRoleBeans);
        companyRoleAdapter.openLoadAnimation(1);
        companyRoleAdapter.setEmptyView(getEmptyView(companyRoleRecycler,"暂无企业"));
        companyRoleAdapter.setOnItemChildClickListener(this);
        companyRoleAdapter.setMode(2);
        companyRoleRecycler.setAdapter(companyRoleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyRoleRecycler.setLayoutManager(layoutManager);
    }

    public void getCompanyRoles() {
        // The spinner is closed by getCompanyRolesSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eid", CommonConstant.SUBJECTS_ID);
        map.put("pageSize", 100);
        map.put("pageIndex", 1);
        requestBean.setData(map);
        minePresenter.getCompanyRoles(" https://api.example:9003/api/RolePower/GetRoleList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void deleteCompanyRoles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eid", CommonConstant.SUBJECTS_ID);
        // The role id is read from the row at selectPosition when the request is sent, so the list
        // must not change between the tap and the confirm.
        map.put("roleId", companyRoleBeans.get(selectPosition).getRoleId());
        requestBean.setData(map);
        minePresenter.deleteRole(" https://api.example:9003/api/RolePower/RemoveRole", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Stays -1 until a delete icon is tapped. deleteCompanyRoles runs only from the dialog, and
     * the dialog opens only after onItemChildClick has set this value.
     */
    private int selectPosition = -1;

    private void showDeleteDialog() {
        // The window gravity, full width and background are set only when the dialog is first
        // built; later calls just show it again.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable draws nothing, so it replaces the dialog window's default
            // background.
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            commonDialog.show();
        }
        // The title, message and button texts are set on every show, after the dialog is visible.
        commonDialog.setContent("温馨提示","删除角色后，归属该角色的成员将转变为普通成员角色","取消","确认删除");
    }

    /**
     * Cancelling leaves selectPosition as it is; the next delete tap overwrites it.
     */
    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        deleteCompanyRoles();
    }

    @Override
    public void deleteRoleSuc(String retMag) {
        dismissProgress();
        ToastUtils.showToasty(retMag);
        // The row is dropped locally without refetching. This relies on selectPosition still
        // pointing at the deleted role.
        companyRoleBeans.remove(selectPosition);
        companyRoleAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnFail(String retMag) {
        dismissProgress();
        ToastUtils.showToasty(retMag);
    }

    /**
     * Rows are appended without clearing; getCompanyRoles runs once, from initView.
     */
    @Override
    public void getCompanyRolesSuc(List<CompanyRoleBean> companyRoleBeans) {
        dismissProgress();
        if (companyRoleBeans != null){
            this.companyRoleBeans.addAll(companyRoleBeans);
            removeCertifier();
        }
    }

    /**
     * Drops at most the first role of type 2. The break avoids a ConcurrentModificationException
     * from removing inside the for-each.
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon reacts; other child views of the row are ignored here.
        if (view.getId() == R.id.role_delete_image){
            selectPosition = position;
            showDeleteDialog();
        }
    }

    /**
     * Reuses the list screen's layout, which is why addRoleText exists here and has to be hidden.
     */
    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_roles;
    }
}
