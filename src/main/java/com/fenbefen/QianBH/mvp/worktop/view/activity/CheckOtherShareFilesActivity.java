/*
 * Shows a paged list of files shared between the user and one contact, in the direction given by
 * shareType, and lets the user open a file or cancel a share. start() passes the contact kind, the
 * ids and the direction as extras; initView reads them, picks the title by direction and loads
 * page 1. Requests go through WorktopPresenter, which replies through getSharedFilesSuc,
 * cancelShareSuc or OnFail. pageIndex, hasNext and loadingMore control paging together: an empty
 * page stops further load-more, and a failed load-more steps the page back. To cancel a share, the
 * tapped row is kept in selectPosition, confirmed in a dialog, and removed from the list when the
 * cancel succeeds.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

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
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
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

public class CheckOtherShareFilesActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener, SharedFilesInterface, SpringView.OnFreshListener,
        CommonDialogListener, CancelShareInterface {
    /**
     * Contact kind codes that decide how contactPid and contactEid are filled in getSharedFiles.
     */
    public static final int PERSON = 1010;
    public static final int COMPANY_AGENT = 2020;
    public static final int COMPANY = 3030;

    /**
     * Values of the shareType extra; initView checks for the equal literals 1 and 2 when choosing
     * the title.
     */
    public static final int SHARE_BY_ME = 1;
    public static final int SHARE_BY_HIM = 2;

    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.share_files_recycler)
    RecyclerView shareFilesRecycler;
    @BindView(R.id.share_files_spring_view)
    SpringView shareFilesSpringView;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;

    private List<ShareFileBean> shareFileBeans;
    private ShareFileAdapter shareFileAdapter;
    /**
     * Built on the first cancel tap and reused after that.
     */
    private CommonDialog commonDialog;

    private int contactType;
    private int contactId;
    private int companyId;

    /**
     * Sent unchanged as the shareType field of each request.
     */
    private int shareType;

    /**
     * False until a non-empty page arrives, and false again after an empty one; while it is false,
     * onLoadmore sends nothing.
     */
    private boolean hasNext;
    /**
     * Index of the row chosen for cancelling; onDialogConfirmed and cancelShareSuc both read it
     * later.
     */
    private int selectPosition;
    private int pageIndex = 1;
    /**
     * True only while a load-more request is outstanding, so OnFail knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;

    /**
     * shareType is the second parameter here, but it is stored under its own key, so the order of
     * the extras does not matter.
     */
    public static void start(Context context, int contactType, int shareType, int contactId, int companyId) {
        Intent intent = new Intent(context, CheckOtherShareFilesActivity.class);
        intent.putExtra("contactType", contactType);
        intent.putExtra("contactId", contactId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        shareLayout.setVisibility(View.GONE);

        contactType = getIntent().getIntExtra("contactType", 0);
        contactId = getIntent().getIntExtra("contactId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        shareType = getIntent().getIntExtra("shareType", 0);

        if (shareType == 1) {
            setTitleLayout("我共享给TA");
        } else if (shareType == 2) {
            setTitleLayout("TA共享给我");
        } else {
            setTitleLayout("共享");
        }

        initSpringView();
        initRecycler();

        onRefresh();
    }

    private void getSharedFiles() {
        // Without a contact kind no request is sent; the list stays empty and the empty view
        // shows.
        if (contactType == 0) {
            return;
        }
        showProgress();
        RequestBean requestBean = new RequestBean();

        Map<String, Object> map = new HashMap<>();
        // Apart from the contact ids and the page, every filter is fixed: empty search key,
        // subject 0, time range 0 to 0, file type 0, sort 2 and isParam 0.
        map.put("shareType",shareType);
        map.put("searchKey", "");
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("sort", 2);
        // Same mapping as the contract list; for example, COMPANY with contactId 7 sends
        // contactPid 0 and contactEid 7.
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
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("fileType", 0);
        map.put("isParam", 0);

        requestBean.setData(map);
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/MailList/ShareRelation", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the id of the chosen share; the result comes back through cancelShareSuc or OnFail.
     */
    private void cancelShare(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        requestBean.setData(map);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void showDialog() {
        // On first use the dialog is built, shown, and its window set to full width (-1,
        // MATCH_PARENT), wrapped height (-2, WRAP_CONTENT), centred, with a plain background.
        // Later calls only show it again.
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
        // The text is set again on every call, after the dialog is visible.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    private void initSpringView() {
        // Pull-down and pull-up are routed to onRefresh and onLoadmore.
        shareFilesSpringView.setListener(this);
        shareFilesSpringView.setHeader(new DefaultHeader(this));
        shareFilesSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(1);
        shareFileAdapter.setEmptyView(getEmptyView(shareFilesRecycler, "暂时没有共享文件"));
        shareFilesRecycler.setAdapter(shareFileAdapter);
        // Only taps on child views reach onItemChildClick; no listener is set for taps on a whole
        // row.
        shareFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        shareFilesRecycler.setLayoutManager(manager);
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        loadingMore = false;
        // Example: after page 2 fills the list, page 3 returns no rows, hasNext becomes false, and
        // pull-ups stop sending requests until a page with rows arrives again.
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
        // Only a failed load-more is undone. For example, if page 4 fails, pageIndex goes back to
        // 3, so the next pull-up asks for 4 again. A failed first load or a failed cancel leaves
        // pageIndex alone.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the request so that page 1 replaces the old rows.
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getSharedFiles();
        // Closes the header after 2000 ms, whether or not the response has arrived by then.
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // While hasNext is false, a pull-up sends no request, but the footer still closes.
        if (hasNext) {
            // loadingMore is set before sending so that OnFail can undo this increment.
            pageIndex = pageIndex + 1;
            loadingMore = true;
            getSharedFiles();
        }
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.share_content_layout:
                // File type 2 opens a preview of the first entry in the row's file list, using
                // that entry's id and token. File type 1 opens the image detail screen, and any
                // other type does nothing.
                if (shareFileBeans.get(position).getFileType() == 2) {
                    PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId(),
                            shareFileBeans.get(position).getFileIdList().get(0).getId(),
                            shareFileBeans.get(position).getFileIdList().get(0).getToken(),
                            null);
                } else if (shareFileBeans.get(position).getFileType() == 1) {
                    ShareImagesDetailActivity.start(this, shareFileBeans.get(position).getId(), 0);
                }
                break;

            case R.id.cancel_share_text:
                // The index is kept because the cancel request is sent only after the dialog is
                // confirmed.
                selectPosition = position;
                showDialog();
                break;
        }
    }

    @Override
    public void onDialogConfirmed() {
        // Uses the row that was stored when its cancel text was tapped.
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Removes the row by its stored index, so the list must not change between the tap and
        // this reply.
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_check_other_shares;
    }
}
