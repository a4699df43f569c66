/*
 * Lets the user browse online folders of one file type and move a given set of file ids into the
 * chosen folder. Each level is its own instance: tapping a folder starts another SelectDirActivity
 * for result with the same type and ids. The confirm button moves the files into the current
 * level's folderId. When a nested level's move succeeds it finishes with RESULT_OK, and
 * onActivityResult makes each parent finish with RESULT_OK too, so the chain closes. Only the top
 * level offers adding a folder, and the list pages through getOnlineFiles with pull-to-refresh and
 * pull-up paging.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.OnlineFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineDirInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MoveOnlineFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选择路径
 */
public class SelectDirActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, AddOnlineDirInterface, GetOnlineFilesInterface, SpringView.OnFreshListener, TitleRightClickListener, ContactContentListener, MoveOnlineFilesInterface {
    /**
     * Request code for a nested level; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1011;
    @BindView(R.id.dir_path_text)
    TextView dirPathText;
    @BindView(R.id.dir_recycler)
    RecyclerView dirRecycler;
    @BindView(R.id.dir_spring_view)
    SpringView dirSpringView;

    private AddContactDialog addContactDialog;
    /**
     * 0 at the top level and a folder id at nested levels. It decides the title button, the
     * listing and the move target.
     */
    private int folderId;
    /**
     * Type id from the caller, sent as typeId in every request. The values 1 and 2 also pick the
     * path label, and other values leave it unset.
     */
    private int onlineFileType;
    private List<OnlineFileBean> onlineFileBeans;
    private OnlineFileAdapter onlineFileAdapter;
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Ids to move, passed unchanged to every nested level; null if the caller supplied none.
     */
    private ArrayList<Integer> fileIds;
    /**
     * Stays 0; nothing in this class changes it.
     */
    private int orderType = 0;
    @Inject
    WorktopPresenter worktopPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        onlineFileType = getIntent().getIntExtra("onlineFileType", 0);
        folderId = getIntent().getIntExtra("folderId", 0);
        fileIds = getIntent().getIntegerArrayListExtra("fileIds");
        String folderName = getIntent().getStringExtra("folderName");
        // Nested levels show the folder name after the type label and have no add-folder button.
        // The top level shows the add button and the type label alone. A nested level with an
        // empty folderName leaves the path text as it is.
        if (folderId != 0) {
            setTitleLayout("\u9009\u62e9\u8def\u5f84");
            if (onlineFileType == 1) {
                if (!TextUtils.isEmpty(folderName)) {
                    dirPathText.setText("\u79fb\u52a8\u5230>\u56fe\u7247>" + folderName);
                }
            } else if (onlineFileType == 2) {
                if (!TextUtils.isEmpty(folderName)) {
                    dirPathText.setText("\u79fb\u52a8\u5230>\u6587\u6863>" + folderName);
                }
            }
        } else {
            setTitleLayout("\u9009\u62e9\u8def\u5f84", "\u6dfb\u52a0\u6587\u4ef6\u5939", this);
            if (onlineFileType == 1) {
                dirPathText.setText("\u79fb\u52a8\u5230>\u56fe\u7247");
            } else if (onlineFileType == 2) {
                dirPathText.setText("\u79fb\u52a8\u5230>\u6587\u6863");
            }
        }
        rxClickById(R.id.confirm_button, this);
        initSpringView();
        initRecycler();
        // Loads page 1 as soon as the views are ready.
        onRefresh();
    }

    /**
     * Reachable only at the top level, the only place setTitleLayout registers this listener.
     */
    @Override
    public void rightTitleClick() {
        showDirDialog("\u6dfb\u52a0\u6587\u4ef6\u5939");
    }

    /**
     * 初始化springView
     */
    private void initSpringView() {
        dirSpringView.setHeader(new DefaultHeader(this));
        dirSpringView.setFooter(new DefaultFooter(this));
        dirSpringView.setListener(this);

    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        onlineFileAdapter.setEmptyView(getEmptyView(dirRecycler, "\u6682\u65f6\u6ca1\u6709\u4e91\u7aef\u6587\u4ef6"));
        dirRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dirRecycler.setLayoutManager(layoutManager);
    }

    /**
     * 显示添加文件夹对话框
     *
     * @param title 标题
     */
    private void showDirDialog(String title) {
        // Created once and reused; window gravity, width and background are applied after the
        // first show.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window mWindow = addContactDialog.getWindow();
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setBackgroundDrawable(new BitmapDrawable());

        } else {
            addContactDialog.show();
        }
        addContactDialog.setDialogTitleText(title);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_dir;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                // Missing or empty ids stop the move with a toast before any request is sent.
                if (fileIds == null || fileIds.size() == 0) {
                    ToastUtils.showToasty("\u8bf7\u9009\u62e9\u8981\u79fb\u52a8\u7684\u6587\u4ef6");
                } else {
                    //移动到
                    moveOnlineToDir();
                }
                break;
        }
    }

    /**
     * 获取在线文件文件夹
     */
    private void getOnlineFiles() {
        // Lists one page of the current folder: typeId and folderId pick the listing and pageIndex
        // picks the page of 10. The result arrives in getOnlineFilesSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("typeId", onlineFileType);
        map.put("folderId", folderId);
        map.put("searchKey", "");
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("orderType", orderType);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetFileAndFolderListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 添加在线文件文件夹
     *
     * @param name 文件夹名称
     */
    private void addOnlineDir(String name) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // parentId is fixed at 0, so new folders are created at the top level whatever folderId
        // is.
        map.put("parentId", 0);
        map.put("typeId", onlineFileType);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        requestBean.setData(map);
        worktopPresenter.addOnlineDir(" https://api.example:9003/api/Folder/AddFolder", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 移动文件到指定文件夹下
     */
    private void moveOnlineToDir() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The target is this level's folderId, so confirming at the top level sends 0.
        map.put("folderId", folderId);
        map.put("typeId", onlineFileType);
        map.put("fileIdList", fileIds);
        requestBean.setData(map);
        worktopPresenter.moveOnlineFiles(" https://api.example:9003/api/Folder/MoveFileToOtherFoler", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only rows with fileType 0 are opened as folders; other rows ignore the tap.
        if (onlineFileBeans.get(position).getFileType() == 0) {
            Intent intent = new Intent(this, SelectDirActivity.class);
            intent.putExtra("onlineFileType", onlineFileType);
            intent.putExtra("folderName", onlineFileBeans.get(position).getName());
            intent.putExtra("folderId", onlineFileBeans.get(position).getId());
            intent.putIntegerArrayListExtra("fileIds", fileIds);
            // Opened for result so that a successful move deeper down can close this level as
            // well.
            startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A nested level left with back returns no RESULT_OK, so this level stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == MOVE_FILE_TO_DIR_REQUEST) {
            // Passing RESULT_OK up lets each level above close in turn. With top > A > B, a move
            // in B finishes B, then A, then the top level.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The list is cleared and pageIndex reset before the request reads it.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFiles();
        // Ends the pull animation after a fixed 1000 ms, not when the response arrives.
        dirSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // No end-of-list flag is kept here, so each pull-up advances pageIndex and sends a
        // request, for example moving from page 2 to page 3.
        dirSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex += 1;
        loadingMore = true;
        getOnlineFiles();
    }

    @Override
    public void addContactContentSuc(String content, int contactTypeL) {
        // Only the entered text is used; contactTypeL is ignored.
        addOnlineDir(content);
    }

    @Override
    public void addOnlineDirSuc(int statusCode, String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Reloads from page 1 so the new folder appears in the list.
        onRefresh();
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> onlineFileBeans) {
        dismissProgress();
        loadingMore = false;
        // A null or empty page leaves the list unchanged while pageIndex keeps its advanced value.
        if (onlineFileBeans != null && onlineFileBeans.size() > 0) {
            this.onlineFileBeans.addAll(onlineFileBeans);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        // Cleared here so that a later failure of another request does not step pageIndex back.
        loadingMore = false;
        ToastUtils.showToasty(msg);
    }

    @Override
    public void moveOnlineFileSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // RESULT_OK lets a parent level's onActivityResult close that level too.
        setResult(RESULT_OK);
        finish();
    }
}
