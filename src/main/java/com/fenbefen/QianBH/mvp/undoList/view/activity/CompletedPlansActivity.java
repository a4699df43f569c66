/*
 * Shows a paged list of plans requested with status 2, reloaded from page 1 on every resume and
 * extended by pull-up loading. Tapping a row opens its detail, and the title's right button opens
 * the multi-select screen, both passing 2. getUndos builds the request from pageIndex and hands it
 * to the presenter, which reports back through getUndosSuc or OnFail on this activity. pageIndex
 * and undoBeans are shared state: onRefresh resets both, onLoadmore advances the page, and a
 * failure steps the page back.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.view.View;
import android.widget.LinearLayout;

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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.GetUndosInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompletedPlansActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, GetUndosInterface {

    @BindView(R.id.undo_spring_view)
    SpringView undoSpringView;
    @BindView(R.id.undo_recycler)
    RecyclerView undoRecycler;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @Inject
    UndoPresenter undoPresenter;

    private UndoAdapter undoAdapter;

    private List<UndoBean> undoBeans;

    /**
     * Page number sent with each request; starts at 1 and goes back to 1 on every refresh.
     */
    private int pageIndex = 1;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_plan;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("已完成事项", "多项选择", this);
        //隐藏底部布局
        bottomLayout.setVisibility(View.GONE);
        initSpringView();
        // Must run before onResume, because onRefresh clears undoBeans and notifies undoAdapter,
        // and both are created here.
        initRecycler();
    }

    @Override
    public void rightTitleClick() {
        MultiChoosePlanActivity.start(this, 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from page 1 each time the activity returns to the foreground;
        // onRefresh clears the old rows first, so they are not appended twice.
        onRefresh();
    }

    private void getUndos() {
        showProgress();
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // Status and page size are fixed; only pageIndex changes between calls, so pageIndex 3
        // asks for the third block of ten.
        map.put("status", 2);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        bean.setData(map);
        undoPresenter.getUndoThings(" https://api.sample.example:9003/api/UserWork/GetUserAllWorkingListPage", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    private void initSpringView() {
        undoSpringView.setListener(this);
        undoSpringView.setHeader(new DefaultHeader(this));
        undoSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        undoBeans = new ArrayList<>();
        undoAdapter = new UndoAdapter(R.layout.adapter_undo, undoBeans);
        undoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter whenever undoBeans holds no rows, e.g. after a refresh returns
        // nothing.
        undoAdapter.setEmptyView(getEmptyView(undoRecycler, "暂无待办事项"));
        undoAdapter.setOnItemClickListener(this);
        undoRecycler.setAdapter(undoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        undoRecycler.setLayoutManager(layoutManager);
        undoRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail of the tapped row by its work id, with the same mode value 2 that the
        // title button uses.
        UndoDetailActivity.start(this, undoBeans.get(position).getWorkId(), 2);
    }

    @Override
    public void getUndosSuc(List<UndoBean> undoBeans) {
        dismissProgress();
        // A null or empty page adds nothing, so loading past the last page leaves the list as it
        // is.
        if (undoBeans != null && undoBeans.size() > 0) {
            this.undoBeans.addAll(undoBeans);
            undoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        // Undoes the increment made by onLoadmore, so the next pull retries the same page: a load
        // from 2 to 3 that fails returns to 2. A failed refresh stays on page 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void onRefresh() {
        // Old rows are dropped before the request so the first page replaces them instead of being
        // appended.
        undoBeans.clear();
        undoAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getUndos();
        // Closes the header and footer animation after 2000 ms, whether or not the response has
        // arrived.
        undoSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // Advanced before the request is sent; OnFail steps it back if the request fails.
        pageIndex++;
        getUndos();
        undoSpringView.onFinishFreshAndLoadDelay(2000);
    }
}
