/*
 * Shows a paged, pull-to-refresh list of to-do items fetched through the injected presenter, and
 * opens an item's details, the add screen, or the completed and multi-choose screens from a popup.
 * initView wires the clicks, the scroll listener, the spring container and the list, and registers
 * for events; undoBeans and undoAdapter only exist after it runs, so every refresh depends on it.
 * Refreshes come from becoming visible with a token, from pulling down, or from a
 * RefreshUndoEvent; each one clears the list and asks for page 1, while load-more asks for the
 * next page. Presenter callbacks pass through the pendingRequests/staleResponses filter and then
 * append to the shared undoBeans list the adapter displays.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.undo.UndoAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.undo.UndoBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.event.RefreshUndoEvent;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.activity.AddUndoActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.CompletedPlansActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.MultiChoosePlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.UndoDetailActivity;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.GetUndosInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class UndoFragment extends BaseFragment implements View.OnClickListener,BaseQuickAdapter.OnItemClickListener,
                SpringView.OnFreshListener,GetUndosInterface{

    @BindView(R.id.undo_spring_view)
    SpringView undoSpringView;
    private UndoAdapter undoAdapter;

    /**
     * The adapter is built over this list, so it is cleared and appended to in place rather than
     * reassigned.
     */
    private List<UndoBean> undoBeans;
    @BindView(R.id.undo_recycler)
    RecyclerView undoRecycler;
    @BindView(R.id.undo_more_image)
    ImageView undoMoreImage;
    @BindView(R.id.add_undo_fab)
    FloatingActionButton addUndoFab;
    private View view;
    /**
     * One-based page number sent with each request; onRefresh resets it to 1 and onLoadmore
     * advances it.
     */
    private int pageIndex = 1;
    // Requests sent but not yet answered, and how many of those were sent before the last refresh.
    private int pendingRequests = 0;
    /**
     * Stays between 0 and pendingRequests: it is set from pendingRequests, and each callback
     * lowers both counters while it is above zero.
     */
    private int staleResponses = 0;
    @Inject
    UndoPresenter undoPresenter;

    /**
     * Runs each time the pager changes visibility, so every return to this page reloads page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            isVisible = true;
            onVisible();
        }
    }
    private boolean isVisible = false;
    /**
     * The view check covers a visibility hint that arrives before initView. With an empty token, a
     * ReLoginEvent is posted instead of loading.
     */
    private void onVisible(){
        if (isVisible && view!=null){
            if (!TextUtils.isEmpty(CommonConstant.TOKEN)){
                onRefresh();
            }else {
                EventBus.getDefault().post(new ReLoginEvent(1));
            }
        }
    }
    public static UndoFragment newInstance() {
        return new UndoFragment();
    }
    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_undo;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view, Bundle state) {
        this.view = view;
        // Paired with the unregister in onDestroyView, so a recreated view registers again without
        // a double registration.
        EventBus.getDefault().register(this);
        rxClickById(R.id.undo_more_image,this);
        rxClickById(R.id.add_undo_fab,this);
        undoRecycler.addOnScrollListener(onScrollListener);
        initSpringView();
        initRecycler();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUndoEvent(RefreshUndoEvent event){
        onRefresh();
    }
    /**
     * Serialises a RequestBean holding status, pageIndex and a page size of 10 to JSON with Gson.
     * The counter rises before the call, so a callback that returns immediately still finds its
     * request counted.
     */
    private void getUndos(){
        showProgress();
        RequestBean get = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("status",1);
        map.put("pageIndex",pageIndex);
        map.put("pageSize",10);
        get.setData(map);
        pendingRequests++;
        undoPresenter.getUndoThings(" https://todo-service.example:9003/api/UserWork/GetUserAllWorkingListPage", CommonConstant.TOKEN, JsonConvert.GsonString(get),this);
    }

    /**
     * Stale answers return before dismissProgress, leaving the progress indicator to the newer
     * request. A null or empty page leaves the list unchanged.
     */
    @Override
    public void getUndosSuc(List<UndoBean> undoBeans1) {
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        if (undoBeans1!=null && undoBeans1.size()>0){
            undoBeans.addAll(undoBeans1);
            undoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same stale filter as getUndosSuc, then shows the message as a toast.
     */
    @Override
    public void OnFail(String info) {
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        Toasty.normal(getAttachActivity(),info).show();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Hides the add button while the list is scrolling
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Drag and settle states both hide the button; only the idle state shows it again.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                addUndoFab.setVisibility(View.VISIBLE);
            }else {
                addUndoFab.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * This fragment receives the spring view's onRefresh and onLoadmore calls.
     */
    private void initSpringView(){
        undoSpringView.setListener(this);
        undoSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        undoSpringView.setFooter(new DefaultFooter(getAttachActivity()));
    }
    private void initRecycler(){
        // Must run before any refresh, because onRefresh clears this list and notifies this
        // adapter.
        undoBeans = new ArrayList<>();
        undoAdapter = new UndoAdapter(R.layout.adapter_undo,undoBeans);
        undoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view appears whenever undoBeans has no items, including right after a refresh
        // clears it.
        undoAdapter.setEmptyView(getEmptyView(undoRecycler,"暂无待办事项"));
        undoAdapter.setOnItemClickListener(this);
        undoRecycler.setAdapter(undoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        undoRecycler.setLayoutManager(layoutManager);
        undoRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * The popup is anchored beside the more icon on its end side.
     */
    private void showMorePop(){
        MorePopup popup = new MorePopup(getAttachActivity());
        popup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        popup.showPopupWindow(undoMoreImage);
    }

    @Override
    public void onClick(View view) {
        // Only the two ids registered in initView reach this switch.
        switch (view.getId()){
            case R.id.undo_more_image:
                showMorePop();
                break;
            case R.id.add_undo_fab:
                startActivity(new Intent(getAttachActivity(), AddUndoActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes undoBeans directly, because the adapter was built over that list.
        UndoDetailActivity.start(getAttachActivity(),undoBeans.get(position).getWorkId(),1);
    }

    @Override
    public void onRefresh() {
        // Clears and notifies before requesting page 1, so the new results are not appended after
        // stale items. Answers to requests sent before this refresh are dropped.
        undoBeans.clear();
        undoAdapter.notifyDataSetChanged();
        pageIndex = 1;
        // Example: with two requests in flight, staleResponses becomes 2 and getUndos raises
        // pendingRequests to 3. The next two callbacks, whichever they are, are dropped, and only
        // the third is appended. The counting goes by callbacks, not by which request each one
        // answers.
        staleResponses = pendingRequests;
        getUndos();
        // The pull indicator finishes on a fixed 2000 ms delay, apart from when the response
        // arrives.
        undoSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // Example: after page 1 returns 10 items, a pull-up asks for page 2, and its items are
        // appended after those 10.
        pageIndex++;
        getUndos();
        undoSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * An inner class, so its listeners can call the fragment's startActivity and
     * getAttachActivity.
     */
    public class MorePopup extends BasePopupWindow{

        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        /**
         * Each option starts its screen and then dismisses the popup.
         */
        public View onCreateContentView() {
            View contentView = createPopupById(R.layout.pop_undo_more);
            TextView finishedUndo = contentView.findViewById(R.id.finished_undo_text);
            TextView choseUndo = contentView.findViewById(R.id.multi_choose_undo_text);
            finishedUndo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UndoFragment.this.startActivity(new Intent(UndoFragment.this.getAttachActivity(),CompletedPlansActivity.class));
                    dismiss();
                }
            });
            choseUndo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MultiChoosePlanActivity.start(UndoFragment.this.getAttachActivity(),1);
                    dismiss();
                }
            });
            return contentView;
        }
    }
}
