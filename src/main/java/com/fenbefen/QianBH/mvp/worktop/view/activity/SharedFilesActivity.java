/*
 * Shows a paged list of shared files, either the user's own or other people's, depending on the
 * "shareType" extra, and lets the user sort the rows, open one, or cancel a share. initView sets
 * the title, builds the pull container and the adapter, then calls onRefresh to fetch page 1;
 * pulling up calls onLoadmore for the next page while hasNext allows it. Every request goes
 * through the injected presenter, and its replies come back to this activity through
 * getSharedFilesSuc, cancelShareSuc or OnFail. The shareFileBeans list given to the adapter is
 * changed in place and followed by notifyDataSetChanged. pageIndex, loadingMore, hasNext and
 * selectPosition carry state from each request to its reply.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 共享文件界面
 */
public class SharedFilesActivity extends BaseActivity implements TitleRightClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SharedFilesInterface, SpringView.OnFreshListener,
        CommonDialogListener, CancelShareInterface {

    /**
     * Filled by the view binding from the layout; it is the pull-to-refresh and pull-to-load
     * container, and this activity is its listener.
     */
    @BindView(R.id.shared_files_spring_view)
    SpringView sharedFilesSpringView;
    @BindView(R.id.shared_files_recycler)
    RecyclerView sharedFilesRecycler;

    /**
     * Set by the members injector during injectActivity; all file-list and cancel requests go
     * through it with this activity as the callback.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Rows on screen: cleared by onRefresh, grown one page at a time, reordered by the sort
     * options and shortened by a successful cancel.
     */
    private List<ShareFileBean> shareFileBeans;
    private ShareFileAdapter shareFileAdapter;

    /**
     * Accepted values of the "shareType" extra, also sent unchanged as the request's shareType
     * field; initView finishes the activity for any other value.
     */
    public static final int MY_SHARE = 1;
    public static final int OTHER_SHARE = 2;
    int shareType;

    private PinyinComparator pinyinComparator;
    private ShareDateComparator dateComparator;

    /**
     * 1-based page number sent with each request, at 10 rows per page.
     */
    private int pageIndex = 1;
    /**
     * True only while a load-more request is pending, so that OnFail knows to roll pageIndex back.
     */
    private boolean loadingMore;
    /**
     * Set by each list reply: true after a non-empty page, false after an empty or null one. With
     * pages of 10, 10 and 3 rows, the fourth load-more is still sent; its empty reply sets this to
     * false and stops further requests.
     */
    private boolean hasNext;
    /**
     * Row index of the last cancel tap, read again by onDialogConfirmed and by cancelShareSuc.
     */
    private int selectPosition;

    /**
     * Created on the first showDialog and reused after that.
     */
    private CommonDialog commonDialog;

    /**
     * Callers pass MY_SHARE or OTHER_SHARE as shareType.
     */
    public static void start(Context context, int shareType) {
        Intent starter = new Intent(context, SharedFilesActivity.class);
        starter.putExtra("shareType", shareType);
        context.startActivity(starter);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_shared_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches neither share type.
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
        // Serves as the first load; it must run after initRecycler because it clears the list and
        // notifies the adapter built there.
        onRefresh();
    }

    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    /**
     * 按字母排序文件
     */
    private void sortFilesByLetter() {
        // An empty or null list leaves the rows and the adapter untouched.
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            for (int i = 0; i < shareFileBeans.size(); i++) {
                String pinyin = CharacterParserUtils.getInstance().getSelling(shareFileBeans.get(i).getShareName());
                // The first character of the spelling from CharacterParserUtils becomes the row's
                // letter: a spelling starting with "w" gives "W", and anything outside A–Z falls
                // under "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortString = sortString.toUpperCase();
                } else {
                    sortString = "#";
                }
                shareFileBeans.get(i).setSortLetter(sortString);
            }
            // Sorts in place after every row has its letter, so only rows already loaded are
            // reordered.
            Collections.sort(shareFileBeans, pinyinComparator);
            shareFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 按时间先后排序文件
     */
    private void sortFilesByDate() {
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            // Sorts the loaded rows in place with ShareDateComparator.
            Collections.sort(shareFileBeans, dateComparator);
            shareFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示更多按键的弹窗
     */
    private void showMorePop() {
        // Opens the options popup anchored on base_function2; each withClick passes true so the
        // popup closes after the tap.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_manage_doc_more)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.manage_doc_sort_name_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sortFilesByLetter();
                            }
                        }, true)
                        .withClick(R.id.manage_doc_sort_time_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sortFilesByDate();
                            }
                        }, true)
                        .withClick(R.id.manage_doc_multi_select_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true))
                .show(R.id.base_function2);
    }

    /**
     * 获取共享文件
     */
    private void getSharedFiles() {
        // The progress indicator shown here is dismissed in getSharedFilesSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        // Asks for the current page of 10 with an empty search key; the other filters are fixed at
        // 0 and sort at 2.
        Map<String, Object> map = new HashMap<>();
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
        // The body is the RequestBean turned into JSON by JsonConvert, sent with
        // CommonConstant.TOKEN.
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 取消共享
     *
     * @param id 共享文件id
     */
    private void cancelShare(int id) {
        // The reply arrives in cancelShareSuc on success or in OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 取消共享确认弹窗
     */
    private void showDialog() {
        // Only the first call creates the dialog, registers this activity as its listener and sets
        // the window to full width, content height, centred, with a plain BitmapDrawable
        // background; later calls just show it.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);

            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);

            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        } else {
            commonDialog.show();
        }
        // The text is set on every call, on first creation and on reuse alike.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    /**
     * SpringView初始化
     */
    private void initSpringView() {
        // Makes this activity receive onRefresh and onLoadmore.
        sharedFilesSpringView.setListener(this);
        sharedFilesSpringView.setHeader(new DefaultHeader(this));
        sharedFilesSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * RecyclerView初始化
     */
    private void initRecycler() {
        // This list object is kept for the activity's whole life; later code changes it but never
        // replaces it.
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter while the list has no rows.
        shareFileAdapter.setEmptyView(getEmptyView(sharedFilesRecycler, "暂时没有共享文件"));
        sharedFilesRecycler.setAdapter(shareFileAdapter);
        shareFileAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sharedFilesRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only two child ids are handled: the content area opens the file and the cancel text asks
        // for confirmation.
        switch (view.getId()) {
            case R.id.share_content_layout:
                int fileType = shareFileBeans.get(position).getFileType();
                // fileType 2 opens a preview of the first entry in getFileIdList, which must not
                // be empty; fileType 1 opens the image detail at index 0; other types do nothing.
                if (fileType == 2) {
                    PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId(),
                            shareFileBeans.get(position).getFileIdList().get(0).getId(),
                            shareFileBeans.get(position).getFileIdList().get(0).getToken(), null);
                    //图片
                } else if (fileType == 1) {
                    ShareImagesDetailActivity.start(this, shareFileBeans.get(position).getId(), 0);
                }
                break;
            case R.id.cancel_share_text:
                // Kept so that the dialog's confirm and the cancel reply act on this row.
                selectPosition = position;
                showDialog();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clears before the request so that page 1 replaces the old rows instead of adding to
        // them.
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getSharedFiles();
        // Closes the header and footer after a fixed 2000 ms, whether or not the reply has
        // arrived.
        sharedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // hasNext is false until a non-empty page arrives, so a pull before that sends no request
        // and only closes the footer.
        if (hasNext) {
            pageIndex++;
            loadingMore = true;
            getSharedFiles();
        }
        sharedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * The parameter shadows the field, so this.shareFileBeans is the list on screen; the page is
     * appended to it.
     */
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
    public void OnFail(String errorMsg) {
        dismissProgress();
        // Only a failed load-more rolls back: pageIndex 3 drops to 2, so the next pull asks for
        // page 3 again. A failed refresh or cancel leaves pageIndex unchanged.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void onDialogConfirmed() {
        // Cancels the share whose row was tapped, using that row's id.
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String success) {
        dismissProgress();
        Toasty.success(this, success).show();
        // Removes the row locally instead of fetching the list again, so the index stored at tap
        // time must still point to the same row.
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }
}
