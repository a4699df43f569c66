/*
 * Shows a paged, pull-to-refresh list of draft sign files in a RecyclerView wrapped by a
 * SpringView, with a SignPresenter injected through Dagger. initView builds the list, wires the
 * SpringView header, footer and listener to this fragment, sets up the adapter and then tries a
 * refresh. Refreshes also run on every resume and whenever the fragment becomes visible once its
 * root view is set. A refresh empties the shared draftSignFiles list, resets pageIndex to 1 and
 * builds a request map, while load-more advances pageIndex by one first. Failures close the
 * progress display and show the message as a toast.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.AllContractActivity;
import com.fenbefen.QianBH.adapter.DraftBoxAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.DraftSignFileBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.DraftSignFileInterface;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DraftBoxFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, DraftSignFileInterface, SpringView.OnFreshListener {
    private DraftBoxAdapter draftBoxAdapter;
    private View view;
    private boolean isVisible;
    boolean isPerson;
    /**
     * pageSize goes out with each request. pageIndex is one-based, so after a refresh and two
     * load-mores it is 3.
     */
    int pageSize = 10;
    int pageIndex = 1;
    /**
     * This is the same list object handed to the adapter, so clearing or filling it changes what
     * the adapter shows once notified.
     */
    private List<DraftSignFileBean> draftSignFiles;
    @Inject
    SignPresenter signPresenter;
    @BindView(R.id.draft_box_spring_view)
    SpringView draftBoxSpringView;
    @BindView(R.id.draft_box_recycler)
    RecyclerView draftBoxRecycler;

    /**
     * The arguments bundle is empty, so the isPerson lookup in initView falls back to false.
     */
    public static DraftBoxFragment newInstance() {
        DraftBoxFragment fragment = new DraftBoxFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_draft_box;
    }

    @Override
    protected void injectFragment(FragmentComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        this.view=rootView;
        // getArguments must be non-null here, which newInstance ensures by always attaching a
        // bundle.
        isPerson = getArguments().getBoolean("isPerson", false);
        // The list must exist before initRecycler hands it to the adapter.
        draftSignFiles = new ArrayList<>();
        initSpringView();
        initRecycler();
        // This refreshes only if setUserVisibleHint has already marked the fragment visible.
        onVisible();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        // A visibility change before initView has stored the root view does nothing, since
        // onRefresh needs the adapter and SpringView that initView sets up.
        if (!isVisible || view == null) return;
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();

    }

    private void getDraftSignFiles(){
        Map<String, Object> data = new HashMap<>();
        data.put("pageSize",pageSize);
        data.put("pageIndex",pageIndex);
        new RequestBean().setData(data);
    }
    private void initSpringView(){
        draftBoxSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        draftBoxSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        draftBoxSpringView.setListener(this);
    }
    private void initRecycler(){
        draftBoxAdapter = new DraftBoxAdapter(R.layout.item_recent_file, draftSignFiles);
        draftBoxAdapter.openLoadAnimation(1);
        // The cast requires the attached activity to be an AllContractActivity, otherwise it
        // throws ClassCastException. The returned view is shown whenever draftSignFiles is empty.
        draftBoxAdapter.setEmptyView(((AllContractActivity) getAttachActivity()).getEmptyView(draftBoxRecycler, "暂无草稿文件"));
        draftBoxRecycler.setAdapter(draftBoxAdapter);
        draftBoxAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        draftBoxRecycler.setLayoutManager(linearLayoutManager);
    }
    @Override
    public void getDraftSignFilesSuc(List<DraftSignFileBean> data) {

    }

    @Override
    public void OnFail(String message) {
        // The progress display is dismissed before the message is shown, so a failed request does
        // not leave it on screen.
        dismissProgress();
        Utils.ToastShow(getAttachActivity(),message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Clearing and notifying the adapter first removes stale rows before page 1 is requested
        // again.
        draftSignFiles.clear();
        draftBoxAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getDraftSignFiles();
        // The header and footer are told to finish after 1000 ms, whether or not the request has
        // completed.
        draftBoxSpringView.onFinishFreshAndLoadDelay(1000);

    }

    @Override
    public void onLoadmore() {

        draftBoxSpringView.onFinishFreshAndLoadDelay(1000);
        // The page number is bumped before the request map is built, so the first load-more after
        // a refresh asks for page 2.
        pageIndex++;
        getDraftSignFiles();
    }
}
