/*
 * Shows a pageable, checkable list of to-do items with one status and lets the user complete or
 * delete the checked ones in one request. initView reads planType, wires the pull-to-refresh
 * container and the adapter, then calls onRefresh, which clears the list and requests page 1;
 * onLoadmore requests the next page and getUndosSuc appends it. undoBeans is the list the adapter
 * displays and the one that the selection helpers read, so initRecycler must create it before any
 * refresh. The presenter callbacks close the progress indicator and then adjust the page counter
 * or the list.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.undo.UndoAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.undo.UndoBean;
import com.fenbefen.QianBH.bean.undo.UndoDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshUndoEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.DeletePlanInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.GetUndosInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.UndoDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MultiChoosePlanActivity extends BaseActivity implements TitleRightClickListener,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener,
        GetUndosInterface, DeletePlanInterface, UndoDetailInterface {
    @BindView(R.id.undo_recycler)
    RecyclerView undoRecycler;
    @BindView(R.id.complete_plan_text)
    TextView completePlanText;
    @BindView(R.id.undo_spring_view)
    SpringView undoSpringView;

    private UndoAdapter undoAdapter;
    private List<UndoBean> undoBeans;
    /**
     * Tracks whether every loaded row is checked. The title's right button toggles it, and it is
     * recomputed after each row tap.
     */
    private boolean checkAll;
    /**
     * Sent as status in every list request. UNACCOMPLISHED_PLAN also shows the complete button and
     * posts refresh events after batch actions; it is 0 when the extra is absent.
     */
    private int planType;
    /**
     * 1-based number of the last page requested. It is stepped back when a later page comes back
     * empty or fails, so the next load more asks for that page again.
     */
    private int pageIndex = 1;
    /**
     * True only while a list request is outstanding. Delete and complete requests report errors
     * through the same OnFail, and this flag keeps those failures from rolling back pageIndex.
     */
    private boolean loadingUndos;

    /**
     * Any value other than UNACCOMPLISHED_PLAN hides the complete button; the value also goes to
     * the server as the status filter.
     */
    public static void start(Context context, int planType) {
        Intent intent = new Intent(context, MultiChoosePlanActivity.class);
        intent.putExtra("planType", planType);
        context.startActivity(intent);
    }

    public static final int UNACCOMPLISHED_PLAN = 1;
    public static final int COMPLETED_PLAN = 2;
    @Inject
    UndoPresenter undoPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_plan;
    }

    @Override
    protected void initView() {
        setTitleLayout("待办事项", "全选", this);
        planType = getIntent().getIntExtra("planType", 0);
        if (planType == UNACCOMPLISHED_PLAN) {
            completePlanText.setVisibility(View.VISIBLE);
            rxClickById(R.id.complete_plan_text, this);
        } else {
            completePlanText.setVisibility(View.GONE);
        }
        rxClickById(R.id.delete_plan_text, this);
        initSpringView();
        initRecycler();
        // onRefresh clears undoBeans, so initRecycler above must run first; in the other order
        // undoBeans.clear() would throw NullPointerException.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // The ids are collected before the switch, so each action sends exactly the rows checked
        // at the moment of the click. An empty selection only shows a toast and sends nothing.
        List<Integer> checkedIds = getCheckedIds();
        switch (v.getId()) {
            case R.id.complete_plan_text:
                if (checkedIds.size() == 0) {
                    Toasty.normal(this, "请选择需要完成的待办事项").show();
                    return;
                }
                finishPlan(checkedIds);
                break;
            case R.id.delete_plan_text:
                if (checkedIds.size() == 0) {
                    Toasty.normal(this, "请选择需要删除的待办事项").show();
                    return;
                }
                deletePlans(checkedIds);
                break;

        }
    }

    @Override
    public void rightTitleClick() {
        // Applies the flipped state to every loaded row. Rows that arrive later through load more
        // are not touched by this toggle.
        checkAll = !checkAll;
        setCheckState();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tapped row flips, then checkAll is recomputed so the label matches. Example:
        // with three rows and two of them checked, checking the third makes isCheckAll true, and
        // the label switches to the deselect-all text.
        undoBeans.get(position).setChecked(!undoBeans.get(position).isChecked());
        undoAdapter.notifyDataSetChanged();
        if (isCheckAll()) {
            checkAll = true;
            rightText.setText("取消全选");
        } else {
            checkAll = false;
            rightText.setText("全选");
        }
    }

    @Override
    public void getUndosSuc(List<UndoBean> undoBeans) {
        dismissProgress();
        loadingUndos = false;
        // A null or empty page means there is no more data. On page 1 nothing changes; on page 3,
        // pageIndex drops back to 2 so the next load more requests page 3 again.
        if (undoBeans != null && undoBeans.size() > 0) {
            this.undoBeans.addAll(undoBeans);
            undoAdapter.notifyDataSetChanged();
        } else if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Example: page 2 fails while loadingUndos is true, so pageIndex returns to 1. A failed
        // delete or complete leaves pageIndex alone because loadingUndos is false then.
        if (loadingUndos && pageIndex > 1) {
            pageIndex--;
        }
        loadingUndos = false;
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the page reset before the request, so refreshed results replace
        // the old ones. The 2000 ms delayed finish closes the header whenever the response
        // arrives.
        undoBeans.clear();
        undoAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getUndos();
        undoSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // The page is incremented before the request so getUndos sends the next page number; the
        // success and failure callbacks undo this for empty or failed pages.
        pageIndex++;
        getUndos();
        undoSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void deletePlanSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Removes the rows that are checked when the response arrives. These are the rows that
        // were sent unless the user changed the selection in the meantime.
        undoBeans.removeAll(getCheckedPlans());
        undoAdapter.notifyDataSetChanged();
        // Only the unaccomplished list posts RefreshUndoEvent to EventBus subscribers; deleting
        // from the completed list posts nothing.
        if (planType == UNACCOMPLISHED_PLAN) {
            EventBus.getDefault().post(new RefreshUndoEvent());
        }
    }

    @Override
    public void finishPlanSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        undoBeans.removeAll(getCheckedPlans());
        undoAdapter.notifyDataSetChanged();
        if (planType == UNACCOMPLISHED_PLAN) {
            EventBus.getDefault().post(new RefreshUndoEvent());
        }
    }

    @Override
    public void getPlanDetailSuc(UndoDetailBean undoDetailBean) {
        //不需要，但接口需要实现
    }

    /**
     * Wraps status, pageIndex and a fixed pageSize of 10 in a RequestBean and serializes it to
     * JSON. It sends that with the stored token, and the result comes back through getUndosSuc or
     * OnFail on this activity.
     */
    private void getUndos() {
        showProgress();
        loadingUndos = true;
        RequestBean requestbean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("status", planType);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        requestbean.setData(map);
        undoPresenter.getUndoThings(" https://api.example:9003/api/UserWork/GetUserAllWorkingListPage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestbean), this);
    }

    /**
     * The checked ids go under the key workIds, while deletePlans uses workIdList, so the two
     * bodies are not interchangeable.
     */
    private void finishPlan(List<Integer> checkedIds) {
        showProgress();
        RequestBean requestbean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workIds", checkedIds);
        requestbean.setData(map);
        undoPresenter.finishPlan(" https://api.example:9003/api/UserWork/CompleteWorkStatus", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestbean), this);
    }

    private void deletePlans(List<Integer> checkedIds) {
        showProgress();
        RequestBean requestbean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workIdList", checkedIds);
        requestbean.setData(map);
        undoPresenter.deletePlan(" https://api.example:9003/api/UserWork/DeleteWorkingMultiple", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestbean), this);
    }

    private void initSpringView() {
        undoSpringView.setListener(this);
        undoSpringView.setHeader(new DefaultHeader(this));
        undoSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * The adapter receives this same list instance. Changes made to undoBeans show on screen only
     * after notifyDataSetChanged is called.
     */
    private void initRecycler() {
        undoBeans = new ArrayList<>();
        undoAdapter = new UndoAdapter(R.layout.adapter_undo, undoBeans);
        undoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        undoAdapter.setEmptyView(getEmptyView(undoRecycler, "暂无待办事项"));
        undoAdapter.setCheckMode(true);
        undoAdapter.setOnItemClickListener(this);
        undoRecycler.setAdapter(undoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        undoRecycler.setLayoutManager(linearLayoutManager);
        undoRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayout.VERTICAL));
    }

    /**
     * Sets the label, then sets every loaded row to checkAll and redraws the list once.
     */
    private void setCheckState() {
        if (checkAll) {
            rightText.setText("取消全选");
        } else {
            rightText.setText("全选");
        }
        for (int i = 0; i < undoBeans.size(); i++) {
            UndoBean undoBean = undoBeans.get(i);
            undoBean.setChecked(checkAll);
        }
        undoAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list as well, because the loop never finds an unchecked row.
     */
    private boolean isCheckAll() {
        boolean isCheckAll = true;
        for (UndoBean undoBean : undoBeans) {
            if (!undoBean.isChecked()) {
                isCheckAll = false;
                break;
            }
        }
        return isCheckAll;
    }

    /**
     * Collects the workId of each checked row in list order. An empty result is what onClick
     * treats as no selection.
     */
    private List<Integer> getCheckedIds() {
        List<Integer> checkedIds = new ArrayList<>();
        for (UndoBean undoBean : undoBeans) {
            if (undoBean.isChecked()) {
                checkedIds.add(undoBean.getWorkId());
            }
        }
        return checkedIds;
    }

    /**
     * Uses the same filter as getCheckedIds but keeps the beans, so the success callbacks can
     * remove them from undoBeans.
     */
    private List<UndoBean> getCheckedPlans() {
        List<UndoBean> checkedPlans = new ArrayList<>();
        for (UndoBean undoBean : undoBeans) {
            if (undoBean.isChecked()) {
                checkedPlans.add(undoBean);
            }
        }
        return checkedPlans;
    }
}
