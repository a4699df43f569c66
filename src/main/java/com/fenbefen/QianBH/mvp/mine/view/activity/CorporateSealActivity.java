/*
 * Shows the company's seals in a list and sends four kinds of requests through MinePresenter: load
 * the list, delete a seal, set a seal's long-term operators, and set the seal manager. Each
 * request shows the progress dialog and builds its body with createJson, and its ...Suc callback
 * or OnFail dismisses the dialog. Row taps store selectPosition, which onActivityResult and
 * deleteSealSuc read later to know which seal a delayed result belongs to.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.CompanySealAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.CompanySealBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CorporateSealInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSealManagerInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 企业印章：公司印章列表，添加印章、删除印章、设置长期授权经办人、设置签章管理员
 */
public class CorporateSealActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener,
        BaseQuickAdapter.OnItemChildClickListener, CorporateSealInterface, SetSealManagerInterface {

    @Inject
    MinePresenter minePresenter;

    /**
     * 请求码：SetSealOperatorActivity 以设置类型作为请求码（1011 长期授权经办人，1012 签章管理员）
     */
    private final int SET_LICENSOR = 1011, SET_SEAL_MANAGER = 1012;
    private final int REQUEST_ADD_SEAL = 1013;

    private RecyclerView corporateSealRecycler;
    private CompanySealAdapter companySealAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    private List<CompanySealBean> companySealBeans;
    /**
     * 正在设置长期授权经办人或删除的印章
     */
    private int selectPosition;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_corporate_seal;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("企业印章", "添加", this);
        corporateSealRecycler = find(R.id.corporate_seal_recycler);
        rxClickById(R.id.corporate_seal_manager_text, this);
        // The adapter must exist before getSealList, because its success callback notifies
        // companySealAdapter.
        initRecycler();
        getSealList();
    }

    private void initRecycler() {
        companySealBeans = new ArrayList<>();
        companySealAdapter = new CompanySealAdapter(R.layout.item_company_seal, companySealBeans);
        companySealAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        companySealAdapter.setEmptyView(getEmptyView(corporateSealRecycler, "暂时没有印章"));
        companySealAdapter.setOnItemChildClickListener(this);
        corporateSealRecycler.setAdapter(companySealAdapter);
        corporateSealRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Puts the parameter map inside a RequestBean as its data and serializes the bean, so every
     * request body has the same wrapper.
     */
    private String createJson(Map<String, Object> map) {
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    private void getSealList() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", CommonConstant.SUBJECTS_ID);
        minePresenter.getSealList(" https://api.example:9003/api/Seal/GetSealList", CommonConstant.TOKEN, createJson(map), this);
    }

    private void deleteSeal(int sealId) {
        showProgress();
        // The server takes a list of ids, so the one id is wrapped in a one-element list.
        List<Integer> list = new ArrayList<>();
        list.add(sealId);
        Map<String, Object> map = new HashMap<>();
        map.put("sealIDs", list);
        map.put("eid", CommonConstant.SUBJECTS_ID);
        minePresenter.deleteSeal(" https://api.example:9003/api/Seal/RemoveSeal", CommonConstant.TOKEN, createJson(map), this);
    }

    private void setLongTermSealLicensor(int sealId, List<Integer> staffIds) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("sealID", sealId);
        map.put("staffIds", staffIds);
        map.put("eid", CommonConstant.SUBJECTS_ID);
        minePresenter.setLongTermSealLicensor(" https://api.example:9003/api/Seal/SetSealAuthorizer", CommonConstant.TOKEN, createJson(map), this);
    }

    private void setSealManager(int staffId) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", staffId);
        map.put("eid", CommonConstant.SUBJECTS_ID);
        minePresenter.setManager(" https://api.example:9003/api/EnterpriseOperate/SetStaffRole", CommonConstant.TOKEN, createJson(map), this);
    }

    @Override
    public void rightTitleClick() {
        // Returns under REQUEST_ADD_SEAL, and onActivityResult then reloads the whole list.
        UploadSignatureTipActivity.start(this, UploadSignatureTipActivity.COMPANY_SELECT, REQUEST_ADD_SEAL);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.corporate_seal_manager_text:
                SetSealOperatorActivity.start(this, SET_SEAL_MANAGER);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded for every child tap, so onActivityResult knows which seal gets the new
        // operators and deleteSealSuc knows which row to drop.
        selectPosition = position;
        switch (view.getId()) {
            case R.id.company_seal_add_img:
                SetSealOperatorActivity.start(this, SET_LICENSOR);
                break;
            case R.id.delete_company_seal_img:
                // Deletes at once, without confirmation; the row stays until deleteSealSuc removes
                // it locally.
                deleteSeal(companySealBeans.get(position).getId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_ADD_SEAL) {
            getSealList();
        } else if (requestCode == SET_LICENSOR && data != null && selectPosition < companySealBeans.size()) {
            ArrayList<Integer> staffIds = data.getIntegerArrayListExtra("sealLicensor");
            if (staffIds != null && staffIds.size() > 0) {
                setLongTermSealLicensor(companySealBeans.get(selectPosition).getId(), staffIds);
            }
        } else if (requestCode == SET_SEAL_MANAGER && data != null) {
            // The manager arrives under the same "sealLicensor" key as the operator list, but as
            // one int; 0 is the default, so a missing extra sends nothing.
            int staffId = data.getIntExtra("sealLicensor", 0);
            if (staffId != 0) {
                setSealManager(staffId);
            }
        }
    }

    @Override
    public void getSealListSuc(List<CompanySealBean> companySealBeans) {
        dismissProgress();
        // Cleared even when the server returns null, so that case shows the empty view.
        this.companySealBeans.clear();
        if (companySealBeans != null) {
            this.companySealBeans.addAll(companySealBeans);
        }
        companySealAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLongTermSealLicensorSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        // Nothing is updated locally, so the list is reloaded to show the new operators.
        getSealList();
    }

    @Override
    public void deleteSealSuc() {
        dismissProgress();
        // If the list has shrunk since the tap, the local removal is skipped.
        if (selectPosition < companySealBeans.size()) {
            companySealBeans.remove(selectPosition);
            companySealAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSealManagerSuc(String data) {
        dismissProgress();
        // Only a toast follows; the seal list is not reloaded after the manager changes.
        Utils.ToastShow(this, data);
    }

    @Override
    public void OnFail(String msg) {
        // Serves all four requests; the list and selectPosition stay as they were.
        dismissProgress();
        Utils.ToastShow(this, msg);
    }
}
