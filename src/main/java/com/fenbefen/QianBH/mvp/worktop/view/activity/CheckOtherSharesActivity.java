/*
 * Shows a paged list of files shared with one contact, with pull-to-refresh, load-more, file
 * preview and cancelling of a share. The contact is a person, a person at a company, or a company.
 * initView reads the contact type and ids from the intent, builds the list and calls onRefresh.
 * onRefresh resets to page 1 and calls getSharedFiles, and the presenter answers through
 * getSharedFilesSuc or OnFail. The refresh, load-more and callback methods share the paging state
 * in pageIndex, loadingMore and hasNext. Cancelling stores the tapped row in selectPosition, asks
 * for confirmation in a dialog, and removes that row when cancelShareSuc arrives.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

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
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ShareImagesDetailActivity;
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

/**
 * Activity-共享
 */
public class CheckOtherSharesActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, SharedFilesInterface, SpringView.OnFreshListener, CommonDialogListener, CancelShareInterface, TitleRightClickListener {

    /**
     * Contact-type codes given to start as contactType; getSharedFiles uses them to choose what
     * goes into contactPid and contactEid.
     */
    public static final int PERSON = 1010;
    public static final int COMPANY_AGENT = 2020;
    public static final int COMPANY = 3030;
    @BindView(R.id.share_files_recycler)
    RecyclerView shareFilesRecycler;
    @BindView(R.id.share_files_spring_view)
    SpringView shareFilesSpringView;
    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * One of the three codes above, or 0 when the extra is missing.
     */
    private int contactType;
    private int contactId;
    private int companyId;
    /**
     * Page number of the next request, starting at 1; onRefresh resets it.
     */
    private int pageIndex = 1;
    /**
     * True only while a load-more request is pending, so OnFail knows whether pageIndex must be
     * rolled back.
     */
    private boolean loadingMore;
    /**
     * Set only from whether the last reply had any rows, not from whether a full page of 10 came
     * back. After a short page, one more load-more is still sent and returns empty.
     */
    private boolean hasNext;
    /**
     * Row index of the item whose cancel button was tapped; onDialogConfirmed and cancelShareSuc
     * both read it.
     */
    private int selectPosition;
    private ShareFileAdapter shareFileAdapter;
    /**
     * Same list instance the adapter displays, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<ShareFileBean> shareFileBeans;
    private CommonDialog commonDialog;

    /**
     * Stores the three values under the extra keys that initView reads back.
     */
    public static void start(Context context, int contactType, int contactId, int companyId) {
        Intent intent = new Intent(context, CheckOtherSharesActivity.class);
        intent.putExtra("contactType", contactType);
        intent.putExtra("contactId", contactId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_check_other_shares;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("共享", R.drawable.ic_black_search, this);
        contactType = getIntent().getIntExtra("contactType", 0);
        contactId = getIntent().getIntExtra("contactId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);

        rxClickById(R.id.share_file_from_me_layout, this);
        rxClickById(R.id.share_file_from_him_layout, this);

        // initRecycler must run before onRefresh, because onRefresh clears shareFileBeans and
        // notifies shareFileAdapter, and both are created there.
        initSpringView();
        initRecycler();

        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_file_from_me_layout:
                // The fourth argument is 1 for share_file_from_me_layout and 2 for
                // share_file_from_him_layout; this screen's contact values are passed through
                // unchanged.
                CheckOtherShareFilesActivity.start(this, contactType, 1, contactId, companyId);
                break;
            case R.id.share_file_from_him_layout:
                CheckOtherShareFilesActivity.start(this, contactType, 2, contactId, companyId);
            default:
                break;
        }
    }

    private void getSharedFiles() {
        // A missing contact type sends no request, and showProgress is skipped too, so no progress
        // view stays open.
        if (contactType == 0) {
            return;
        }
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // Fixed query: 10 rows per page, no search text, no time or file-type filter, sort 2; only
        // pageIndex and the contact ids vary.
        data.put("shareType", 0);
        data.put("searchKey", "");
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        data.put("subjectId", 0);
        data.put("subjectType", 0);
        data.put("sort", 2);
        // For PERSON, contactPid = contactId and contactEid = 0. COMPANY_AGENT sends contactId and
        // companyId. COMPANY sends contactPid = 0 and contactEid = contactId. Any other non-zero
        // type sends neither key.
        if (contactType == PERSON) {
            data.put("contactPid", contactId);
            data.put("contactEid", 0);
        } else if (contactType == COMPANY_AGENT) {
            data.put("contactPid", contactId);
            data.put("contactEid", companyId);
        } else if (contactType == COMPANY) {
            data.put("contactPid", 0);
            data.put("contactEid", contactId);
        }
        data.put("startTime", 0);
        data.put("endTime", 0);
        data.put("fileType", 0);
        data.put("isParam", 0);
        requestBean.setData(data);

        // The reply comes back to this activity as getSharedFilesSuc or OnFail, and both dismiss
        // the progress view.
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/MailList/ShareRelation", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void cancelShare(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // Only the share's id is sent; the reply arrives at cancelShareSuc or OnFail.
        data.put("id", id);
        requestBean.setData(data);

        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the dialog once and reuses it later. Window settings are applied after the first
     * show(); setLayout(-1, -2) gives full width and content height. The text is set again after
     * every show.
     */
    private void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    private void initSpringView() {
        shareFilesSpringView.setListener(this);
        shareFilesSpringView.setHeader(new DefaultHeader(this));
        shareFilesSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        // One list is handed to the adapter, so later edits to shareFileBeans change what is
        // shown.
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(1);
        shareFileAdapter.setEmptyView(getEmptyView(shareFilesRecycler, "暂时没有共享文件"));
        shareFilesRecycler.setAdapter(shareFileAdapter);
        shareFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        shareFilesRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> list) {
        dismissProgress();
        loadingMore = false;
        if (list != null && list.size() > 0) {
            hasNext = true;
            shareFileBeans.addAll(list);
            shareFileAdapter.notifyDataSetChanged();
        } else {
            hasNext = false;
        }
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        ToastUtils.showToasty(error);
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before the request so page 1 is not appended after old rows.
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getSharedFiles();
        // The header is closed after 2000 ms whether or not the reply has arrived.
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // When hasNext is false, no request is sent, but the footer is still told to finish.
        if (hasNext) {
            // pageIndex is raised before the request so getSharedFiles asks for the next page;
            // loadingMore lets OnFail undo this if the request fails.
            pageIndex++;
            loadingMore = true;
            getSharedFiles();
        }
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.share_content_layout:
                int fileType = shareFileBeans.get(position).getFileType();
                // Type 2 opens the preview using the first entry of getFileIdList. Type 1 opens
                // the image detail at index 0. Other types do nothing.
                switch (fileType) {
                    case 2:
                        PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId(), shareFileBeans.get(position).getFileIdList().get(0).getId(), shareFileBeans.get(position).getFileIdList().get(0).getToken(), null);
                        break;
                    case 1:
                        ShareImagesDetailActivity.start(this, shareFileBeans.get(position).getId(), 0);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.cancel_share_text:
                selectPosition = position;
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        // Cancels the share stored in selectPosition when the cancel button was tapped.
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    @Override
    public void cancelShareSuc(String string) {
        dismissProgress();
        ToastUtils.showToasty(string);
        // Removes by index, so the row at selectPosition is expected to be the share just
        // cancelled.
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }

    @Override
    public void rightTitleClick() {
        // The search screen is given the same contact values that this list uses.
        SearchShareFilesActivity.start(this, contactType, contactId, companyId);
    }
}
