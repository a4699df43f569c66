/*
 * Searches the user's shared files by keyword and lists the matching shares page by page, letting
 * the user open a share or cancel it. Submitting a query stores it in searchKey and calls
 * onRefresh, which clears the list, resets pageIndex to 1 and calls getSharedFiles. The presenter
 * answers through getSharedFilesSuc or OnFail. Pulling up calls onLoadmore, which asks for the
 * next page only while hasNext is set, and loadingMore lets OnFail undo that page step. Cancelling
 * goes from a tap to a confirm dialog, then cancelShare, then cancelShareSuc removing the row at
 * selectPosition.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ShareFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchShareFilesActivity extends BaseActivity implements View.OnClickListener,
        SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemChildClickListener,
        SharedFilesInterface,
        SpringView.OnFreshListener,
        CommonDialogListener,
        CancelShareInterface {
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_spring_view)
    SpringView searchSpringView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    private CommonDialog commonDialog;
    /**
     * Backs the adapter: each successful page is appended and a refresh clears it, so it holds the
     * pages loaded so far for the current search in request order.
     */
    private List<ShareFileBean> shareFileBeans;
    private ShareFileAdapter shareFileAdapter;
    /**
     * Any non-empty page sets this and an empty one clears it. For a search with 12 matches, page
     * 2 (2 items) still sets it, and the third pull-up, which returns nothing, is what stops
     * further paging.
     */
    private boolean hasNext;
    /**
     * One-based page number, sent as pageIndex with a fixed pageSize of 10.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Keyword sent with every list request. It stays empty until a query is submitted, so a
     * pull-down refresh before any search sends an empty key.
     */
    private String searchKey = "";
    /**
     * Row index remembered when the cancel button is tapped. onDialogConfirmed reads the share id
     * from it and cancelShareSuc removes that row, so it must still point at the same share when
     * both run.
     */
    private int selectPosition;
    public static final int PERSON = 1010;//个人
    public static final int COMPANY_AGENT = 2020;//公司代理
    public static final int COMPANY = 3030;//公司
    /**
     * Holds PERSON, COMPANY_AGENT or COMPANY when opened for a contact, and 0 when started without
     * extras, which selects the unfiltered share list in getSharedFiles.
     */
    private int contactType;
    /**
     * The contact and company ids default to 0 when the extras are absent; getSharedFiles maps
     * them onto contactPid and contactEid.
     */
    private int contactId;
    private int companyId;
    @Inject
    WorktopPresenter worktopPresenter;


    /**
     * 启动共享文件搜索
     *
     * @param context 上下文对象
     */
    public static void start(Context context) {
        // No contact extras are added, so initView reads contactType, contactId and companyId as 0
        // and the search covers the general share list.
        Intent intent = new Intent(context, SearchShareFilesActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动共享文件搜索
     *
     * @param context 上下文对象
     */
    public static void start(Context context, int contactType, int contactId, int companyId) {
        Intent intent = new Intent(context, SearchShareFilesActivity.class);
        // These extra keys must match the names read back in initView.
        intent.putExtra("contactType", contactType);
        intent.putExtra("contactId", contactId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // A missing extra falls back to 0, which getSharedFiles treats as no contact filter.
        contactType = getIntent().getIntExtra("contactType", 0);
        contactId = getIntent().getIntExtra("contactId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        rxClickById(R.id.search_back_image, this);
        searchView.setOnQueryTextListener(this);
        // No request is made here; the list stays empty until a query is submitted or the user
        // pulls to refresh.
        initSpringView();
        initRecycler();

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_data;
    }

    /**
     * Builds one page request from searchKey and pageIndex. The other filters are sent as fixed
     * zeros and sort as 2, and the result arrives in getSharedFilesSuc or OnFail.
     */
    private void getSharedFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("shareType", 0);
        map.put("searchKey", searchKey);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("sort", 2);
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("fileType", 0);
        map.put("isParam", 0);
        String url;
        // A positive contactType switches to the contact share endpoint and fills contactPid and
        // contactEid by type. For example, COMPANY_AGENT with contactId 5 and companyId 8 sends
        // contactPid 5 and contactEid 8. A positive value that matches none of the three constants
        // adds neither key.
        if (contactType > 0) {

            if (contactType == PERSON) {
                map.put("contactPid", contactId);
                map.put("contactEid", 0);
            } else if (contactType == COMPANY_AGENT) {
                map.put("contactPid", contactId);
                map.put("contactEid", companyId);
            } else if (contactType == COMPANY) {
                map.put("contactPid", 0);
                map.put("contactEid", contactId);
            }
            requestBean.setData(map);
            url = " https://api.example:9003/api/MailList/ShareRelation";
        } else {
            map.put("contactPid", 0);
            map.put("contactEid", 0);
            url = " https://api.example:9003/api/Share/GetFileShareList";
        }
        requestBean.setData(map);
        worktopPresenter.getSharedFiles(url, CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends only the share id; the row itself is removed later by cancelShareSuc, not here.
     */
    private void cancelShare(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    /**
     * 显示取消提示框
     */
    private void showDialog() {
        // The dialog is built and wired once and then reused. Window gravity, width and background
        // are set after the first show.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window mWindow = commonDialog.getWindow();
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // The texts are set on every call, so a reused dialog shows them too.
        commonDialog.setContent("\u6e29\u99a8\u63d0\u793a", "\u786e\u5b9a\u53d6\u6d88\u5171\u4eab\u6587\u4ef6", "\u53d6\u6d88", "\u786e\u5b9a");
    }

    /**
     * 初始化springView
     */
    private void initSpringView() {
        // Pull-down is routed to onRefresh and pull-up to onLoadmore.
        searchSpringView.setListener(this);
        searchSpringView.setHeader(new DefaultHeader(this));
        searchSpringView.setFooter(new DefaultFooter(this));

    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view shows whenever shareFileBeans is empty, including before the first
        // search.
        shareFileAdapter.setEmptyView(getEmptyView(searchRecycler, "\u6682\u65e0\u5171\u4eab"));
        searchRecycler.setAdapter(shareFileAdapter);
        // Only child-view clicks are handled; taps reach onItemChildClick by the child's id.
        shareFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(layoutManager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_image:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cancel_share_text:
                // The position is stored rather than the share id; the id is looked up when the
                // dialog is confirmed.
                selectPosition = position;
                showDialog();
                break;
            case R.id.share_content_layout:
                // fileType 2 opens the preview of the first entry in getFileIdList, which must
                // therefore be non-empty. fileType 1 opens the image detail screen with 0 as its
                // last argument, and any other type does nothing.
                if (shareFileBeans.get(position).getFileType() == 2) {
                    //文档类型
                    PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId(),
                            shareFileBeans.get(position).getFileIdList().get(0).getId(), shareFileBeans.get(position).getFileIdList().get(0).getToken(), null);
                } else if (shareFileBeans.get(position).getFileType() == 1) {
                    //图片类型
                    ShareImagesDetailActivity.start(this, shareFileBeans.get(position).getId(), 0);
                }
                break;
        }
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        loadingMore = false;
        // A null or empty page clears hasNext without touching the list.
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            hasNext = true;
            this.shareFileBeans.addAll(shareFileBeans);
            shareFileAdapter.notifyDataSetChanged();
        } else {
            hasNext = false;
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        // Cleared here so that a later failure of some other request cannot step pageIndex back.
        loadingMore = false;
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        //刷新
        shareFileBeans.clear();
        // The adapter is told before the request so old results vanish at once, and pageIndex is
        // reset before getSharedFiles reads it.
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSharedFiles();
        // Ends the pull animation after a fixed 2000 ms, independent of when the response arrives.
        searchSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        //加载
        if (hasNext) {
            // pageIndex is advanced before the request reads it. With hasNext false nothing is
            // requested and only the animation is closed.
            pageIndex++;
            loadingMore = true;
            getSharedFiles();
        }
        searchSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * Confirm in the cancel dialog sends the id of the row stored in selectPosition.
     */
    @Override
    public void onDialogConfirmed() {
        //取消共享
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    /**
     * Dismissing needs no action; selectPosition is simply overwritten on the next tap.
     */
    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Removes by the stored index, so cancelling row 3 drops shareFileBeans[3] and shifts
        // later rows up.
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The new key applies to page 1 and every later page until the next submit.
        searchKey = query;
        onRefresh();
        // Returning true marks the submit as handled, so SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to SearchView's default behaviour; results change only on
        // submit.
        return false;
    }
}
