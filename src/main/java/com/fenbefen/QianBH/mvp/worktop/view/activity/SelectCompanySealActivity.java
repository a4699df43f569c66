/*
 * Shows the seals of one subject in a single-select list and returns the chosen seal to the
 * calling screen. initView reads the subject id from the launching intent, builds the list and
 * calls onRefresh. onRefresh empties the list, clears the selection and asks MinePresenter for the
 * seals, and the presenter answers through getAllSealsSuc or OnFail. The confirm button hands back
 * the seal at the adapter's selected position; item taps set that selection and each refresh
 * resets it.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectSealAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanySealsInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectCompanySealActivity extends BaseActivity implements View.OnClickListener, CompanySealsInterface, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.company_seal_spring_view)
    SpringView companySealSpringView;
    @BindView(R.id.company_seal_recycler)
    RecyclerView companySealRecycler;
    @Inject
    MinePresenter minePresenter;
    private SelectSealAdapter selectSealAdapter;
    private List<CompanySealBean> companySeals;
    /**
     * Subject whose seals are listed; 0 when the launching intent carries no subjectId extra.
     */
    private int subjectId;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_company_seal;
    }

    @Override
    protected void initView() {
        setTitleLayout("选择印章");
        subjectId = getIntent().getIntExtra("subjectId", 0);
        rxClickById(R.id.confirm_select_button, this);
        // initRecycler must run before onRefresh, because onRefresh clears companySeals and resets
        // the adapter that initRecycler creates.
        initRecycler();
        onRefresh();
    }

    /**
     * 获取企业印章
     **/
    private void getAllSeals() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("subjectId", subjectId);
        requestBean.setData(requestMap);
        // The request body is the RequestBean serialised to JSON, with subjectId as its only data
        // entry; the answer comes back to this activity through the presenter's callback.
        minePresenter.getCompanySeals(" https://api.example:9003/api/Seal/GetSealList", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    private void initRecycler() {
        companySeals = new ArrayList<>();
        // The adapter is given the companySeals list itself, so the later clear and addAll calls
        // on that list, followed by notifyDataSetChanged, change what is shown.
        selectSealAdapter = new SelectSealAdapter(R.layout.adapter_select_seal, companySeals);
        selectSealAdapter.openLoadAnimation(1);
        selectSealAdapter.setEmptyView(getEmptyView(companySealRecycler, "暂时没有印章"));
        selectSealAdapter.setOnItemClickListener(this);
        companySealRecycler.setAdapter(selectSealAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companySealRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_select_button:
                int selectSealPosition = selectSealAdapter.getSelectPosition();
                // A negative position means nothing is selected (onRefresh sets -1), so the user
                // gets a toast and the screen stays open.
                if (selectSealPosition < 0) {
                    Toasty.normal(this, "请选择企业印章").show();
                    return;
                }
                Intent intent = new Intent();
                // The chosen seal goes back to the caller under the extra key seal, with
                // RESULT_OK, before the activity finishes.
                intent.putExtra("seal", companySeals.get(selectSealPosition));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        companySeals.clear();
        // Resetting the selection keeps an old position from pointing into the reloaded list.
        selectSealAdapter.setSelectPosition(-1);
        selectSealAdapter.notifyDataSetChanged();
        getAllSeals();
        companySealSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void OnFail(String response) {
        dismissProgress();
        ToastUtils.showToasty(response);
    }

    @Override
    public void getAllSealsSuc(List<CompanySealBean> companySealBeanList) {
        dismissProgress();
        // A null or empty answer leaves the list empty, so the adapter's empty view stays visible.
        if (companySealBeanList != null && companySealBeanList.size() > 0) {
            companySeals.addAll(companySealBeanList);
            selectSealAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeSealSuc(String response) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectSealAdapter.setSelectPosition(position);
    }
}
