/*
 * Shows one paged list of shared files, picked by the shareType extra, with pull-to-refresh,
 * load-more, local re-sorting and a confirm-then-cancel action on each row. initView reads the
 * extra, sets the title, builds the spring view and adapter, then calls onRefresh, which clears
 * the list, resets pageIndex to 1 and calls getSharedFiles. Replies come back on this activity
 * through getSharedFilesSuc, cancelShareSuc or OnFail. shareFileBeans is the list the adapter
 * displays, and every change to it here is followed by notifyDataSetChanged. Cancelling keeps the
 * tapped row in selectPosition, shows the dialog, and removes that row only in cancelShareSuc.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ShareDateComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * The activity implements both presenter callback interfaces and the title-button, item-child,
 * refresh and dialog listeners, so it passes itself wherever a listener is needed.
 */
public class SharedFilesActivity extends BaseActivity implements TitleRightClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SharedFilesInterface, SpringView.OnFreshListener, CommonDialogListener, CancelShareInterface {
    @BindView(R.id.shared_files_spring_view)
    SpringView sharedFilesSpringView;
    @BindView(R.id.shared_files_recycler)
    RecyclerView sharedFilesRecycler;

    /**
     * Set through injectActivity; getSharedFiles and cancelShare call into it, and results come
     * back on this activity.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    private ShareFileAdapter shareFileAdapter;
    /**
     * Backing list handed to the adapter in initRecycler; clear, addAll, sort and remove on it are
     * each followed by notifyDataSetChanged.
     */
    private List<ShareFileBean> shareFileBeans;
    private PinyinComparator pinyinComparator;
    private ShareDateComparator dateComparator;
    private CommonDialog commonDialog;

    /**
     * Opens the shared file list.
     *
     * @param context   context
     * @param shareType MY_SHARE or OTHER_SHARE
     */
    public static void start(Context context, int shareType) {
        Intent intent = new Intent(context, SharedFilesActivity.class);
        // initView reads this extra with a default of 0, which matches neither constant and leads
        // to finish().
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Values for the shareType extra; the same value is sent as the shareType request field and
     * passed on to the multi-select screen.
     */
    public static final int MY_SHARE = 1;
    public static final int OTHER_SHARE = 2;
    int shareType;
    /**
     * 1-based page number for the next request: set to 1 by onRefresh, raised by onLoadmore,
     * lowered again by OnFail if that load fails.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * True after the last page came back with at least one item; onLoadmore requests nothing while
     * it is false, until a later page comes back non-empty.
     */
    private boolean hasNext;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shared_files;
    }

    @Override
    protected void initView() {
        shareType = getIntent().getIntExtra("shareType", 0);
        pinyinComparator = new PinyinComparator();
        dateComparator = new ShareDateComparator();
        if (shareType == MY_SHARE) {
            setTitleLayout("我的共享", R.drawable.ic_system_top_more, this);
        } else if (shareType == OTHER_SHARE) {
            setTitleLayout("他人共享", R.drawable.ic_system_top_more, this);
        } else {
            finish();
        }

        initSpringView();
        initRecycler();
        // Loads page 1 at once.
        onRefresh();
    }

    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    /**
     * Gives each loaded item a one-letter group key from the spelling of its share name, or of its
     * created time when the name is empty, then sorts the loaded list with pinyinComparator. For
     * example, a spelling that starts with "w" gets "W", and one that starts with a digit gets
     * "#".
     */
    private void sortFilesByLetter() {
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            for (int i = 0; i < shareFileBeans.size(); i++) {
                String groupName = shareFileBeans.get(i).getShareName();
                if (TextUtils.isEmpty(groupName)) {
                    groupName = "" + shareFileBeans.get(i).getCreatedTime();
                }
                String pinyin = CharacterParserUtils.getInstance().getSelling(groupName);
                // Only the first character of the spelling is used; upper-casing it first lets the
                // [A-Z] test accept lower-case starts.
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortString = sortString.toUpperCase();
                } else {
                    sortString = "#";
                }
                shareFileBeans.get(i).setSortLetter(sortString);
            }
            // Only the pages loaded so far are reordered; a later load-more appends its items
            // unsorted at the end.
            Collections.sort(shareFileBeans, pinyinComparator);
            shareFileAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reorders the loaded items with ShareDateComparator; an empty or null list is left alone.
     */
    private void sortFilesByDate() {
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            Collections.sort(shareFileBeans, dateComparator);
            shareFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Popup with three actions (sort by name, sort by time, multi-select), shown against the view
     * with id base_function2 from the title button.
     */
    private void showMorePop() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_manage_doc_more)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.manage_doc_sort_name_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sortFilesByLetter();
                            }
                        }, true)
                        .withClick(R.id.manage_doc_sort_time_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sortFilesByDate();
                            }
                        }, true)
                        .withClick(R.id.manage_doc_multi_select_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MultiChooseShareFilesActivity.start(SharedFilesActivity.this, shareType);
                            }
                        }, true)
                ).show(R.id.base_function2);
    }

    /**
     * Builds one page request: 10 items per page at the current pageIndex and shareType, with
     * fixed values for the other filters. The reply arrives in getSharedFilesSuc or OnFail, and
     * both dismiss the progress shown here.
     */
    private void getSharedFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map map = new HashMap();
        map.put("shareType", shareType);
        map.put("searchKey", "");
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("sort", 2);
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("fileType", 0);
        map.put("isParam", 0);
        requestBean.setData(map);
        // The request body is the RequestBean serialized to JSON, sent with the shared token.
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),
                SharedFilesActivity.this);
    }

    /**
     * Sends only the item id; on success cancelShareSuc removes the row at selectPosition, so that
     * field must still point at the same row.
     */
    private void cancelShare(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map map = new HashMap();
        map.put("id", id);
        requestBean.setData(map);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),
                SharedFilesActivity.this);
    }

    /**
     * Builds the dialog once and reuses it; centred gravity, full width, wrap-content height and
     * the background are set only on first creation, and its buttons call back onDialogConfirmed
     * and onDialogCancel.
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
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Title, message and button texts are set on every call, after show(), for both a new and
        // a reused dialog.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    /**
     * Row index chosen for cancelling; read by onDialogConfirmed and cancelShareSuc.
     */
    private int selectPosition;

    private void initSpringView() {
        sharedFilesSpringView.setListener(this);
        sharedFilesSpringView.setHeader(new DefaultHeader(this));
        // With header and footer set, pulling down calls onRefresh and pulling up calls onLoadmore
        // on this activity.
        sharedFilesSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        shareFileAdapter.setEmptyView(getEmptyView(sharedFilesRecycler, "暂时没有共享文件"));
        sharedFilesRecycler.setAdapter(shareFileAdapter);
        shareFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        sharedFilesRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes shareFileBeans directly.
        switch (view.getId()) {
            case R.id.share_content_layout:
                int fileType = shareFileBeans.get(position).getFileType();
                // fileType 2 opens the preview with the first entry of the item's file id list;
                // fileType 1 opens the image detail with 0 as its last argument; any other type
                // does nothing.
                if (fileType == 2) {
                    PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId()
                            , shareFileBeans.get(position).getFileIdList().get(0).getId(), shareFileBeans.get(position).getFileIdList().get(0).getToken(),
                            null);
                } else if (fileType == 1) {
                    ShareImagesDetailActivity.start(this, shareFileBeans.get(position).getId(), 0);
                }
                break;
            case R.id.cancel_share_text:
                // Remembered so the confirm callback and the success callback act on the same row.
                selectPosition = position;
                showDialog();
                break;
        }
    }

    /**
     * The list is cleared first so page 1 replaces the old rows instead of adding to them; the
     * spring animation is ended after 2000 ms however long the request takes.
     */
    @Override
    public void onRefresh() {
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSharedFiles();
        sharedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        if (hasNext) {
            pageIndex++;
            loadingMore = true;
            getSharedFiles();
        }
        sharedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        loadingMore = false;
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            hasNext = true;
            this.shareFileBeans.addAll(shareFileBeans);
            shareFileAdapter.notifyDataSetChanged();
        } else {
            hasNext = false;
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(message);
    }

    @Override
    public void onDialogConfirmed() {
        // Uses the row stored by onItemChildClick; the list is left unchanged until
        // cancelShareSuc.
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Removes the row locally instead of reloading, so pageIndex and the rows already loaded
        // stay as they are.
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }
}
