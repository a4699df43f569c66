/*
 * Shows one paged list of signing files, filtered by a contract type passed in through the
 * fragment arguments. When the fragment has both a view and user visibility, onRefresh empties the
 * list, goes back to page 1 and asks the injected SignPresenter for files. The presenter answers
 * through getSignFileSuc or OnFail on this fragment. Pull-up load-more raises pageIndex and
 * requests the next page, whose items are appended to the same list the adapter shows. Tapping a
 * row opens the content screen for that file.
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
import com.fenbefen.QianBH.adapter.SignFileAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 待我签-待他签-已完成
 */
public class SignFilesFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, SignFilesInterface, SpringView.OnFreshListener {
    @BindView(R.id.sign_files_recycler)
    RecyclerView signFilesRecycler;
    @BindView(R.id.sign_files_springview)
    SpringView signFilesSpringView;
    @Inject
    SignPresenter signPresenter;
    /**
     * Sent to the server as contractType; read from the arguments in initView, defaulting to 0
     * when absent.
     */
    int signFilesType;
    /**
     * Tracks the last visibility hint, so a hint that arrives before the view exists can still
     * trigger a load once initView runs.
     */
    private boolean isVisible;
    private View view;
    private SignFileAdapter signFileAdapter;
    /**
     * Shared by reference with the adapter, so clearing or appending here changes what the list
     * shows once the adapter is notified.
     */
    private List<SignFileBean> signFileBeans = new ArrayList<>();
    private final int ALL = 0;
    private final int WAIT_ME_SGN = 10020;
    private final int WAIT_HIM_SGN = 10010;
    private final int OVER = 1;
    /**
     * Sent on every request and never changed here, so requests search with whatever key this
     * holds.
     */
    String searchKey ="";
    int pageSize = 10;
    /**
     * 1-based page number, with pageSize 10 rows per page: a refresh asks for page 1, and two
     * load-mores after it ask for pages 2 and 3.
     */
    int pageIndex = 1;

    /**
     * Stores the type in the arguments Bundle, where initView reads it back under the same key.
     */
    public static SignFilesFragment newInstance(int param) {
        SignFilesFragment fragment = new SignFilesFragment();
        Bundle args = new Bundle();
        args.putInt("signFilesType", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    @Override
    public void doBusiness(Context mContext) {

    }


    /**
     * May run before the view exists; onVisible then returns without loading, and initView's own
     * onVisible call does the load. For example, hint true then initView gives one load, while
     * initView first and hint true later also gives one load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    /**
     * Loads only when both conditions hold, because onRefresh touches the adapter and refresh view
     * that initView creates.
     */
    private void onVisible() {
        if (!isVisible || view == null) {
            return;
        }
        onRefresh();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sign_files;
    }

    /**
     * The spring view and the adapter must exist before onVisible, since a visible fragment
     * refreshes at once.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        this.view = view;
        signFilesType = getArguments().getInt("signFilesType", 0);
        initSpringView();
        initRecycler();
        onVisible();

    }


    /**
     * 获取我的签署信息列表
     */
    private void getSignFiles() {
        // Progress is dismissed in both getSignFileSuc and OnFail, so each request ends with one
        // of them.
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", searchKey);
        params.put("contractType", signFilesType);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        RequestBean signFilesRequest = new RequestBean();
        signFilesRequest.setData(params);
        // The request body is the params map wrapped in a RequestBean and serialized with Gson;
        // this fragment is passed as the callback.
        signPresenter.getSignFiles(Contact.NETWORK_INTERFACE.GET_SIGN_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(signFilesRequest), this);

    }

    /**
     * 初始化刷新控件
     */
    private void initSpringView() {
        signFilesSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        signFilesSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        signFilesSpringView.setListener(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        signFileAdapter = new SignFileAdapter(R.layout.item_recent_file, signFileBeans);
        signFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Casts the host to AllContractActivity to build the empty view, so this fragment can only
        // be attached to that activity.
        signFileAdapter.setEmptyView(((AllContractActivity)getAttachActivity()).getEmptyView(signFilesRecycler,"暂无签约文件"));
        signFilesRecycler.setAdapter(signFileAdapter);
        signFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        signFilesRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter position as an index into signFileBeans, which holds because the
        // adapter shows that same list.
        SignContentActivity.start(getAttachActivity(), signFileBeans.get(position).getId(), signFileBeans.get(position).getFileAccessToken());
    }

    @Override
    public void getSignFileSuc(List<SignFileBean> signFileList) {
        dismissProgress();
        // A null result leaves the list as it is; an empty one appends nothing. Either way refresh
        // replaces the list and load-more adds to it.
        if (signFileList != null) {
            signFileBeans.addAll(signFileList);
            signFileAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        Utils.ToastShow(getAttachActivity(), error);
    }


    /**
     * Empties and redraws the list before the request, so an old page never mixes with the new
     * page 1.
     */
    @Override
    public void onRefresh() {
        signFileBeans.clear();
        signFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSignFiles();
        // Ends the pull animation after a fixed delay, not when the response arrives.
        signFilesSpringView.onFinishFreshAndLoadDelay(1000);
    }
    @Override
    public void onLoadmore() {
        signFilesSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex++;
        getSignFiles();
    }




}
