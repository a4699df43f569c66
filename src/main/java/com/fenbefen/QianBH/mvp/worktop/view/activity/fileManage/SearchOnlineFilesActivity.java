/*
 * Lets the user search cloud files by keyword and act on one result at a time. Query text clears
 * the list and reloads page 1 through the worktop presenter; results arrive in getOnlineFilesSuc
 * and are appended to the list the adapter shows. A long press records selectPosition and opens a
 * bottom action dialog whose callbacks (launch contract, share, move, download, delete, rename)
 * all read the item at that position, and the PDF and rename requests they start read it again
 * when their results arrive. The searchInFlight and refreshPending flags defer a reload while a
 * list request is outstanding, so reloads do not overlap.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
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
import com.fenbefen.QianBH.bean.DownloadFileBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.OnlineFileFunctionClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.RenameOnlineDirInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.OnlineFileFunctionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索在线文件
 */

public class SearchOnlineFilesActivity extends BaseActivity implements SearchView.OnQueryTextListener,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        OnlineFileFunctionClickListener, GetOnlineFilesInterface, SpringView.OnFreshListener,
        DeleteOnlineFilesInterface, TransPicsToPdfInterface, TransPdfListener,
        ContactContentListener, RenameOnlineDirInterface, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both request codes lead to a page-1 reload in onActivityResult when the started screen
     * returns RESULT_OK.
     */
    private final int REQUEST_REVIEW_ONLINE_FILE = 1011;  // 预览在线文件
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1012;  // 移动文件到文件夹

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.search_spring_view)
    SpringView searchSpringView;

    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;

    /**
     * The adapter wraps this exact list instance, so it is cleared and appended in place and never
     * reassigned; a new list here would leave the adapter showing the old one.
     */
    private List<OnlineFileBean> onlineFileBeans;
    private OnlineFileAdapter onlineFileAdapter;

    @Inject
    WorktopPresenter worktopPresenter;

    @Inject
    CommonPresenter commonPresenter;

    private OnlineFileFunctionDialog onlineFileFunctionDialog;  // 在线文件功能操作弹窗
    private AddContactDialog addContactDialog;

    /**
     * Set by a long press or a download-icon tap; every action callback and the PDF and rename
     * results index onlineFileBeans with it, so it must still point at the intended item when they
     * run.
     */
    private int selectPosition;  // 当前操作的位置
    /**
     * 1-based page number sent with each list request; reset to 1 by onRefresh and advanced by one
     * per pull-up.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Sent unchanged as orderType; this class never changes it from 0.
     */
    private int orderType = 0;  // 文件排序方式
    /**
     * Updated only by non-empty query text, so clearing the search box keeps the previous key.
     */
    private String searchKey = "";  // 搜索关键字
    private boolean searchInFlight;  // a file list request has not returned yet
    private boolean refreshPending;  // a page-1 reload waits for the current request to return

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The spring view and adapter are set up before the query listener is attached, because
        // every query callback immediately clears the list and notifies the adapter.
        hideTitleLayout();
        initSpringView();
        initRecycler();
        searchView.setOnQueryTextListener(this);
        rxClickById(R.id.search_back_image, this);
    }

    /**
     * 初始化SpringView
     */
    private void initSpringView(){
        searchSpringView.setHeader(new DefaultHeader(this));
        searchSpringView.setFooter(new DefaultFooter(this));
        searchSpringView.setListener(this);
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view shows whenever the list is empty, including the moment onRefresh clears
        // it and before the next page arrives.
        onlineFileAdapter.setEmptyView(getEmptyView(searchRecycler, "暂时没有云端文件"));
        searchRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        onlineFileAdapter.setOnItemLongClickListener(this);
        onlineFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 获取在线文件
     */
    private void getOnlineFile(){
        showProgress();
        // Stays true until getOnlineFilesSuc or OnFail clears it; onRefresh checks it to queue a
        // reload instead of sending a second request.
        searchInFlight = true;
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // subjectId, subjectType, typeId and both time bounds are always sent as 0; only
        // searchKey, orderType and pageIndex vary between requests, with a fixed pageSize of 10.
        data.put("subjectId", 0);
        data.put("subjectType", 0);
        data.put("typeId", 0);
        data.put("searchKey", searchKey);
        data.put("startTime", 0);
        data.put("endTime", 0);
        data.put("orderType", orderType);  // 排序方式
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        requestBean.setData(data);

        // The response comes back to this activity through getOnlineFilesSuc on success or OnFail
        // on failure.
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetTypeCloudFileListPage", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 重命名云端文件
     * @param fileId
     * @param reName
     */
    private void renameOnlineFile(int fileId, String reName){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("reName", reName);
        data.put("fileId", fileId);
        // typeId comes from the selected item rather than a parameter, so selectPosition must
        // still point at the item being renamed.
        data.put("typeId", onlineFileBeans.get(selectPosition).getFileType());
        requestBean.setData(data);

        worktopPresenter.renameOnlineDir(" https://api.example:9003/api/Folder/ReFileName", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 删除在线文件
     * @param fileIdList
     * @param folderIdList
     */
    private void deleteOnlineFiles(List<Integer> fileIdList, List<Integer> folderIdList){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("fileIdList", fileIdList);
        data.put("folderIdList", folderIdList);
        // As with rename, typeId is read from the selected item; success comes back in
        // deleteOnlineFilesSuc.
        data.put("typeId", onlineFileBeans.get(selectPosition).getFileType());
        requestBean.setData(data);

        worktopPresenter.deleteOnlineFiles(" https://api.example:9003/api/Folder/DeleteFolderAndFile", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 对文档进行转pdf操作
     * @param fileId // 文件的ID
     * @param fileAccessToken // 文件的TOKEN
     */
    private void transToPdf(int fileId, String fileAccessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("fileID", fileId);
        data.put("fileAccessToken", fileAccessToken);
        requestBean.setData(data);
        // The conversion result arrives in transPdfSuc or transPdfFail, both of which dismiss the
        // progress shown above.
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * 合成多张图片成为一个pdf
     * @param originalFiles
     */
    private void transPicToPdf(List<Map<String, Object>> originalFiles) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // fileTitle is sent empty; transPicToPdfSuc gives the resulting PDF its own fixed name.
        data.put("fileTitle", "");
        data.put("fileRequest", originalFiles);
        requestBean.setData(data);
        commonPresenter.transPicsToPdf(" https://file.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 显示操作弹窗
     */
    private void showFunctionDialog(int onlineFileType) {
        // The dialog is built once and reused; its listener and window layout are set only on the
        // first show, while the flags below are reapplied on every call.
        if(onlineFileFunctionDialog == null){
            onlineFileFunctionDialog = new OnlineFileFunctionDialog(SearchOnlineFilesActivity.this);
            onlineFileFunctionDialog.setCanceledOnTouchOutside(true);
            onlineFileFunctionDialog.setCancelable(true);
            onlineFileFunctionDialog.show();
            onlineFileFunctionDialog.setOnlineFileFunctionClickListener(this);
            Window window = onlineFileFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            onlineFileFunctionDialog.show();
        }
        // The first three flags are false for a folder (type 0) and true otherwise; the last three
        // are always true. Type 2 gives {true,true,true,true,true,true}, type 0 gives
        // {false,false,false,true,true,true}.
        onlineFileFunctionDialog.setDialogShow(onlineFileType, new Boolean[]{onlineFileType == 0 ? Boolean.FALSE : Boolean.TRUE,
                onlineFileType == 0 ? Boolean.FALSE : Boolean.TRUE, onlineFileType == 0 ? Boolean.FALSE : Boolean.TRUE,
                Boolean.TRUE, Boolean.TRUE, Boolean.TRUE});
    }

    /**
     * 展示重命名弹窗
     * @param title 弹窗标题
     */
    private void showDirDialog(String title) {
        // Built once and reused like the function dialog; only the title changes per call, and the
        // entered text returns through addContactContentSuc.
        if(addContactDialog == null){
            addContactDialog = new AddContactDialog(SearchOnlineFilesActivity.this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            addContactDialog.show();
        }
        addContactDialog.setDialogTitleText(title);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 预览在线文件
        Intent intent = new Intent(this, PreCloudFileActivity.class);
        // The tapped bean itself is passed to the preview; an OK result from it reloads the list.
        intent.putExtra("onlineFileBean", onlineFileBeans.get(position));
        startActivityForResult(intent, REQUEST_REVIEW_ONLINE_FILE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.online_file_download_state_image:
                // Only items not yet downloaded react to the icon; selectPosition is set first
                // because onDownloadClicked reads the item from it.
                if(!onlineFileBeans.get(position).isIsDownLoad()){
                    selectPosition = position;
                    onDownloadClicked();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list as it is.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_REVIEW_ONLINE_FILE:
                    onRefresh();
                    break;
                case MOVE_FILE_TO_DIR_REQUEST:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        showFunctionDialog(onlineFileBeans.get(position).getFileType());
        // Returning true consumes the long press so it does not also trigger onItemClick.
        return true;
    }

    // 获取在线文件的回调
    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> onlineFileBeans) {
        // The parameter shadows the field; this.onlineFileBeans is the displayed list.
        dismissProgress();
        loadingMore = false;
        searchInFlight = false;
        // A reload queued while this response was outstanding wins: this page is dropped and
        // getOnlineFile runs again with the current searchKey and pageIndex. Typing "a" then "ab"
        // quickly sends "a", queues "ab", then discards the "a" results and sends "ab".
        if (refreshPending) {
            refreshPending = false;
            getOnlineFile();
            return;
        }
        // Null or empty pages leave the list unchanged. Pages are only appended, so a fresh search
        // relies on onRefresh having cleared the list first.
        if (onlineFileBeans != null && onlineFileBeans.size() > 0) {
            this.onlineFileBeans.addAll(onlineFileBeans);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    // 请求失败
    @Override
    public void OnFail(String message) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        // Clearing both flags lets a queued reload start below; otherwise a refresh waiting behind
        // the failed request would never be sent.
        loadingMore = false;
        searchInFlight = false;
        if (refreshPending) {
            refreshPending = false;
            getOnlineFile();
        }
        ToastUtils.showToasty(message);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        // The list is cleared and the page reset at once even when the request is deferred, so the
        // empty view shows until the deferred request returns.
        pageIndex = 1;
        if (searchInFlight) {
            refreshPending = true;
        } else {
            getOnlineFile();
        }
        // Stops the pull-down indicator after 1000 ms whether or not the data has arrived.
        searchSpringView.onFinishFreshAndLoadDelay(1000);

    }

    @Override
    public void onLoadmore() {
        searchSpringView.onFinishFreshAndLoadDelay(1000);
        // Load-more does not check searchInFlight; it advances the page and requests at once. From
        // page 2 a pull-up asks for page 3, and if that fails OnFail sets pageIndex back to 2.
        pageIndex += 1;
        loadingMore = true;
        getOnlineFile();
    }

    @Override
    public void onLaunchContractClicked() {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(selectPosition);
        int onlineFileBeanType = onlineFileBean.getFileType();  // 当前文件类型: 0:文件夹,1:图片格式,2:文档格式

        // Images are first combined into a PDF, non-PDF documents are converted, and existing PDFs
        // go straight to MultiLaunchContractActivity; folders (type 0) and any other type do
        // nothing.
        switch (onlineFileBeanType) {
            case 1:
                List<Map<String, Object>> originalFiles = new ArrayList<>();
                Map<String, Object> fileMap = new HashMap<>();
                fileMap.put("filePath", onlineFileBean.getPath());
                fileMap.put("fileID", onlineFileBean.getId());
                fileMap.put("fileAccessToken", onlineFileBean.getToken());
                originalFiles.add(fileMap);
                transPicToPdf(originalFiles);
                break;
            case 2:
                // For an existing PDF the same id and token serve as both the original file and
                // the PDF.
                if(onlineFileBeans.get(selectPosition).getFileFormat().endsWith("pdf")){
                    // 当前文档本来就是pdf
                    List<FileBean> fileList = new ArrayList<>();
                    FileBean fileBean = new FileBean();
                    fileBean.setId(onlineFileBeans.get(selectPosition).getId());
                    fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
                    fileList.add(fileBean);
                    AddFileBean addFileBean = new AddFileBean();
                    addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
                    addFileBean.setFileType(4); //文件类型 4:pdf
                    addFileBean.setOriginalFiles(fileList);
                    addFileBean.setPdfId(onlineFileBeans.get(selectPosition).getId());
                    addFileBean.setPdfToken(onlineFileBeans.get(selectPosition).getToken());
                    MultiLaunchContractActivity.start(this, addFileBean);
                }else{
                    transToPdf(onlineFileBeans.get(selectPosition).getId(), onlineFileBeans.get(selectPosition).getToken());
                }
                break;
        }
    }

    @Override
    public void onShareClicked() {
        List<Integer> selectedOnlineFiles = new ArrayList<>();
        selectedOnlineFiles.add(onlineFileBeans.get(selectPosition).getId());
        // Only the selected item's id is sent, serialised as a one-element JSON array.
        SelectShareStarterActivity.start(this, 102, null, JsonConvert.GsonString(selectedOnlineFiles));
    }

    @Override
    public void onMoveClicked() {
        // 注：用户点击了移动文件按钮
        Intent intent = new Intent(this, SelectDirActivity.class);
        // The selected item's type and a one-element id list are passed; RESULT_OK from that
        // screen reloads the list through onActivityResult.
        intent.putExtra("onlineFileType", onlineFileBeans.get(selectPosition).getFileType());
        ArrayList<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBeans.get(selectPosition).getId());
        intent.putIntegerArrayListExtra("fileIds", fileIds);
        startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
    }

    @Override
    public void onDownloadClicked() {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(selectPosition);
        int onlineFileBeanType = onlineFileBean.getFileType();  // 当前文件类型: 0:文件夹,1:图片格式,2:文档格式
        List<DownloadFileBean> downloadFileBeans = new ArrayList<>();
        DownloadFileBean downloadFileBean = new DownloadFileBean();
        downloadFileBean.setFileId(onlineFileBean.getId());
        downloadFileBean.setToken(onlineFileBean.getToken());
        downloadFileBean.setTypeId(onlineFileBean.getFileType());

        // A folder (type 0) or any other type gets no save directory set.
        if(onlineFileBeanType == 1){  // 图片类文件
            downloadFileBean.setSaveDir(FileConstant.IMAGE_ROOT);
        }else if(onlineFileBeanType == 2){  // 文档类文件
            downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
        }
        downloadFileBeans.add(downloadFileBean);
        DownloadFileActivity.start(this, JsonConvert.GsonString(downloadFileBeans));
    }

    @Override
    public void onDeleteClicked() {
        // 点击了删除按钮
        int onlineFileType = onlineFileBeans.get(selectPosition).getFileType();
        List<Integer> deleteFileIds = new ArrayList<>();
        List<Integer> deleteDirIds = new ArrayList<>();

        // Files (types 1 and 2) go into fileIdList and folders into folderIdList, with the other
        // list sent empty; any other type sends no request.
        switch (onlineFileType) {
            case 1:
            case 2:
                deleteFileIds.add(onlineFileBeans.get(selectPosition).getId());
                deleteOnlineFiles(deleteFileIds, deleteDirIds);
                break;
            case 0:
                deleteDirIds.add(onlineFileBeans.get(selectPosition).getId());
                deleteOnlineFiles(deleteFileIds, deleteDirIds);
                break;
        }
    }

    @Override
    public void onRenameClicked() {
        // 点击了重命名按钮
        int onlineFileType = onlineFileBeans.get(selectPosition).getFileType();

        // Only image and document items open the rename dialog; folders and other types do nothing
        // here.
        switch (onlineFileType) {
            case 1:
                showDirDialog("修改图片名");
                break;
            case 2:
                showDirDialog("修改文件名");
                break;
        }
    }

    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        dismissProgress();
        if (transPdfBean != null) {
            int fileID = transPdfBean.getFileID();
            String fileAccessToken = transPdfBean.getFileAccessToken();
            List<FileBean> fileList = new ArrayList<>();
            FileBean fileBean = new FileBean();
            // The selected item is read when the response arrives, not when conversion started; it
            // stays the original file, while the PDF id and token come from the response.
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            fileList.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
            addFileBean.setFileType(4); //文件类型 4:pdf
            addFileBean.setOriginalFiles(fileList);
            addFileBean.setPdfId(fileID);
            addFileBean.setPdfToken(fileAccessToken);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void transPdfFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            List<FileBean> fileList = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            fileList.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            // The PDF id and token come from the upload response; the file name is fixed, and the
            // original is the selected image.
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(4); //文件类型 4:pdf
            addFileBean.setOriginalFiles(fileList);
            addFileBean.setPdfId(uploadPartBean.getFileID());
            addFileBean.setPdfToken(uploadPartBean.getFileAccessToken());
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void deleteOnlineFilesSuc(String response) {
        dismissProgress();
        ToastUtils.showToasty(response);
        // Reloading from page 1 removes the deleted item from the list.
        onRefresh();
    }

    @Override
    public void addContactContentSuc(String content, int dialogType) {
        // dialogType is ignored; the entered text becomes the new name of the selected item.
        renameOnlineFile(onlineFileBeans.get(selectPosition).getId(), content);
    }

    @Override
    public void renameOnlineDirSuc(String response) {
        dismissProgress();
        ToastUtils.showToasty(response);
        onRefresh();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Empty submissions are ignored and leave the current results in place.
        if(query.length() > 0){
            this.searchKey = query;
            onRefresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each non-empty change clears the list and reloads; because a reload only queues while a
        // request is outstanding, a burst of keystrokes yields at most one extra request. Erasing
        // to empty keeps the last key and results.
        if(newText.length() > 0){
            this.searchKey = newText;
            onRefresh();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The back image is registered through rxClickById in initView.
        switch (v.getId()){
            case R.id.search_back_image:
                finish();
                break;
        }
    }

    @Override
    protected int setMainLayout() {
        // This layout must contain search_view, search_spring_view and search_recycler, since the
        // view binding requires all three.
        return R.layout.activity_search_data;
    }
}
