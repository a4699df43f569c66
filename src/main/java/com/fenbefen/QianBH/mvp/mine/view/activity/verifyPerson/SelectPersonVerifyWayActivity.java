/*
 * Lets the user pick a personal verification method. initView reads isEdit, sets up the list with
 * an empty backing list, and asks MinePresenter for the available types. getVerityTypeSuc keeps
 * the enabled entries, refreshes the list and sets the global CommonConstant.CAN_AUDIT_BY_PERSON
 * flag. Tapping an item maps its dictValue either to EditPersonVerifyInfoActivity, when editing,
 * or to the matching first-time verification screen, and then finishes this one.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.VerityTypeAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectPersonVerifyWayActivity extends BaseActivity implements VerityTypeInterface, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.verity_type_recycler)
    RecyclerView verityTypeRecycler;

    @Inject
    MinePresenter minePresenter;

    /**
     * Backing list shared with the adapter. getVerityTypeSuc mutates it in place, so the adapter
     * sees the new rows after notifyDataSetChanged. Assigning a new list here would detach it from
     * the adapter.
     */
    private List<VerityTypeBean> verityTypeBeans;
    private VerityTypeAdapter verityTypeAdapter;
    /**
     * Filled from the "isEdit" extra, defaulting to false.
     */
    private boolean isEdit;//是否修改认证信息


    public static void start(Context context,boolean isEdit) {
        Intent intent = new Intent(context, SelectPersonVerifyWayActivity.class);
        intent.putExtra("isEdit",isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_verity_type;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("认证方式");
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        initRecycler();
        getVerifyTypes();
    }

    /**
     * The body is a RequestBean whose data is the map {"key": 1}, serialized to JSON. The progress
     * indicator shown here is dismissed by both getVerityTypeSuc and OnFail.
     */
    private void getVerifyTypes() {
        showProgress();
        Map<String, Object> param = new HashMap<>();
        param.put("key", 1);
        RequestBean bean = new RequestBean();
        bean.setData(param);
        minePresenter.getVerityType(" https://api.example:9003/api/Authentication/GetSafetyTypesForAuth", JsonConvert.GsonString(bean), SelectPersonVerifyWayActivity.this);
    }


    /**
     * Must run before getVerifyTypes so that the list and the adapter exist when the response
     * arrives.
     */
    public void initRecycler() {
        verityTypeBeans = new ArrayList<>();
        verityTypeAdapter = new VerityTypeAdapter(R.layout.adapter_verity_type, verityTypeBeans);
        verityTypeAdapter.openLoadAnimation(1);
        verityTypeAdapter.setOnItemClickListener(this);
        verityTypeRecycler.setAdapter(verityTypeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(SelectPersonVerifyWayActivity.this);
        verityTypeRecycler.setLayoutManager(manager);
        verityTypeRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }


    @Override
    public void getVerityTypeSuc(String msg, List<VerityTypeBean> result) {
        dismissProgress();
        // Clearing first means a repeated response replaces the rows instead of appending to them.
        // A null or empty result leaves an empty list.
        verityTypeBeans.clear();
        if (result != null && result.size() > 0) {
            for(VerityTypeBean verityTypeBean:result){
                // Only entries with isEnable 1 are kept. Example: a response with dictValues 0
                // (enabled), 2 (disabled) and 3 (enabled) yields two rows, 0 and 3.
                if(verityTypeBean.getIsEnable()==1){
                    verityTypeBeans.add(verityTypeBean);
                }
            }
        }
        verityTypeAdapter.notifyDataSetChanged();
        // The global flag is overwritten on every successful response. For the example above it
        // becomes true because an enabled entry has dictValue 3.
        if(canAuditByPerson()){
            CommonConstant.CAN_AUDIT_BY_PERSON =true;
        }else{
            CommonConstant.CAN_AUDIT_BY_PERSON =false;
        }
    }

    /**
     * Scans the filtered list for an enabled entry whose dictValue is 3 and returns false when the
     * list is empty.
     */
    private boolean canAuditByPerson(){
        for(VerityTypeBean verityTypeBean:verityTypeBeans){
            if(verityTypeBean.getIsEnable()==1 && verityTypeBean.getDictValue() == 3){
                return true;
            }
        }
        return false;
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter displays. When editing, every case opens
        // EditPersonVerifyInfoActivity with that dictValue. Otherwise 0 opens phone verification,
        // 2 opens face verification, and 1 and 3 open VerifyPersonActivity with that value. Any
        // other dictValue does nothing and keeps this screen open.
        switch (verityTypeBeans.get(position).getDictValue()) {
            case 0://手机认证
                if(isEdit){
                    EditPersonVerifyInfoActivity.start(SelectPersonVerifyWayActivity.this, 0);
                }else {
                    startActivity(new Intent(SelectPersonVerifyWayActivity.this, PersonPhoneVerifyActivity.class));
                }
                finish();
                break;
            case 1://银行卡认证
                if(isEdit){
                    EditPersonVerifyInfoActivity.start(SelectPersonVerifyWayActivity.this, 1);
                }else {
                    VerifyPersonActivity.start(SelectPersonVerifyWayActivity.this, 1);
                }
                finish();
                break;
            case 2://刷脸验证
                if(isEdit){
                    EditPersonVerifyInfoActivity.start(SelectPersonVerifyWayActivity.this, 2);
                }else {
                    startActivity(new Intent(SelectPersonVerifyWayActivity.this, PersonFaceVerifyActivity.class));
                }
                finish();
                break;
            case 3://人工审核
                if(isEdit){
                    EditPersonVerifyInfoActivity.start(SelectPersonVerifyWayActivity.this, 3);
                }else {
                    VerifyPersonActivity.start(SelectPersonVerifyWayActivity.this, 3);
                }
                finish();
                break;
        }
    }


    /**
     * A failure only shows a toast, so the list keeps its previous rows (empty on first load) and
     * the screen stays open.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
