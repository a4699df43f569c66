/*
 * Shows a paged list of shared files for one share type, lets the user check items one by one or
 * all at once, and acts on the checked items. Pull-down clears the list and asks for page 1,
 * pull-up asks for the next page, and getSharedFilesSuc or OnFail answer both. Download turns the
 * checked items into the fileBeans queue and handles one entry at a time: getFileInfo fetches the
 * entry at downloadIndex, getFileInfoSuc saves the returned base64 content by file type, and
 * base64ToFileSuc moves on to the next entry. Cancel share sends one checked share id and reloads
 * the list on success.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MultiChooseShareFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own title, list, refresh, click, download and presenter callback listener, so every
 * response lands in one of the methods below.
 */
public class MultiChooseShareFilesActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, SharedFilesInterface, SpringView.OnFreshListener,
        View.OnClickListener, Base64ToFileListener, FileInfoInterface, CancelShareInterface {
    /**
     * These values travel as the "shareType" extra and are sent unchanged as the request's
     * shareType field.
     */
    public static final int MY_SHARE = 1; //我的共享
    public static final int OTHER_SHARE = 2;//他的共享
    /**
     * Any shareType other than MY_SHARE or OTHER_SHARE makes initView close the screen at once.
     */
    public static void start(Context context,int shareType){
        Intent intent = new Intent(context,MultiChooseShareFilesActivity.class);
        intent.putExtra("shareType",shareType);
        context.startActivity(intent);
    }

    @BindView(R.id.shared_files_spring_view)
    SpringView sharedFilesSpringView;
    @BindView(R.id.shared_files_recycler)
    RecyclerView sharedFilesRecycler;
    @BindView(R.id.share_function_layout)
    LinearLayout shareFunctionLayout;
    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * Rows shown by the adapter. Every change here is followed by notifyDataSetChanged so the
     * screen matches.
     */
    private List<ShareFileBean> shareFileBeans;
    private MultiChooseShareFileAdapter multiChooseShareFileAdapter;
    private int shareType;
    /**
     * Starts at 1 for the first page. onRefresh resets it, onLoadmore raises it, and OnFail lowers
     * it again after a failed load-more.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    private List<Integer> personIds;
    private List<Integer> shareFileIds;
    private List<Map<String,Object>> companyIds;
    /**
     * Download queue filled by getDownloadFiles and read at downloadIndex. Image items add one
     * entry per file, document items add one.
     */
    private List<ShareFileBean.FileBean> fileBeans;
    /**
     * Kept in step with the right title text: true shows 取消全选, false shows 全选.
     */
    private boolean checkAll; //是否全选
    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_share_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which falls through to the finish branch below.
        shareType = getIntent().getIntExtra("shareType",0);
        if(shareType==MY_SHARE){
            shareFunctionLayout.setVisibility(View.VISIBLE);
            setTitleLayout("我的共享","全选",this);
        }else if (shareType == OTHER_SHARE){
            shareFunctionLayout.setVisibility(View.GONE);
            setTitleLayout("他的共享","全选",this);
        }else {
            // Returning here skips the list setup and the first request for an invalid share type.
            finish();
            return;
        }
        fileBeans = new ArrayList<>();
        rxClickById(R.id.download_share_files_text,this);
        rxClickById(R.id.collect_share_files_text,this);
        rxClickById(R.id.cancel_share_text,this);
        rxClickById(R.id.share_files_text,this);
        // Order matters: initRecycler creates shareFileBeans and the adapter, and onRefresh clears
        // both, so calling onRefresh first would dereference null.
        initSpringView();
        initRecycler();
        onRefresh();
    }
    private void initSpringView(){
        sharedFilesSpringView.setListener(this);
        sharedFilesSpringView.setHeader(new DefaultHeader(this));
        sharedFilesSpringView.setFooter(new DefaultFooter(this));
    }
    private void initRecycler(){
        shareFileBeans = new ArrayList<>();
        multiChooseShareFileAdapter = new MultiChooseShareFileAdapter(R.layout.adapter_multi_choose_sahre_file,shareFileBeans);
        multiChooseShareFileAdapter.openLoadAnimation(1);
        multiChooseShareFileAdapter.setEmptyView(getEmptyView(sharedFilesRecycler,"暂时没有共享文件"));
        multiChooseShareFileAdapter.setOnItemClickListener(this);
        sharedFilesRecycler.setAdapter(multiChooseShareFileAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        sharedFilesRecycler.setLayoutManager(manager);
    }
    /**
     * Asks for one file's content by id and access token, with an empty path. The presenter
     * answers through getFileInfoSuc, which uses downloadIndex to know which queue entry the reply
     * belongs to.
     */
    private void getFileInfo(int fileId,String fileAccessToken){
        showProgress();
        RequestBean bean=new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID",fileId);
        map.put("filePath","");
        map.put("fileAccessToken",fileAccessToken);
        bean.setData(map);
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, JsonConvert.GsonString(bean),this);
    }
    /**
     * Sends one share id. On success the presenter calls cancelShareSuc.
     */
    private void cancelShare(int id){
        showProgress();
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        bean.setData(map);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(bean),this);
    }
    /**
     * Asks for page pageIndex with 10 items per page, sorted by 2. The search key is empty and the
     * subject, time and type filters are 0.
     */
    private void getSharedFiles(){
        showProgress();
        RequestBean bean=new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("shareType",shareType);
        map.put("searchKey","");
        map.put("pageSize",10);
        map.put("pageIndex",pageIndex);
        map.put("subjectId",0);
        map.put("subjectType",0);
        map.put("sort",2);
        map.put("startTime",0);
        map.put("endTime",0);
        map.put("fileType",0);//不区分类型，所有文件
        map.put("isParam",0);

        bean.setData(map);
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN, JsonConvert.GsonString(bean),this);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Old rows are removed before page 1 is requested, so the reply is not added after stale
        // items.
        shareFileBeans.clear();
        multiChooseShareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSharedFiles();
        // The spring view stops its animation after 2000 ms whether or not the reply has arrived.
        sharedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * 加载
     */
    @Override
    public void onLoadmore() {
        // loadingMore lets OnFail undo this step. For example, pageIndex 2 becomes 3, the request
        // fails, and it goes back to 2.
        pageIndex ++;
        loadingMore = true;
        getSharedFiles();
        sharedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * 获取共享文件成功
     * @param beanList
     */
    @Override
    public void getSharedFilesSuc(List<ShareFileBean> beanList) {
        dismissProgress();
        loadingMore = false;
        // A null or empty page leaves the list as it is; a non-empty page is added after the rows
        // already shown.
        if(beanList!=null&&beanList.size()>0){
            shareFileBeans.addAll(beanList);
            multiChooseShareFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求失败
     * @param message
     */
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

    /**
     * 列表项的点击
     * @param adapter
     * @param view
     * @param position
     */

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //单项选择
        shareFileBeans.get(position).setChecked((!shareFileBeans.get(position).isChecked()));
        // After the toggle the whole list is scanned again. For example, with 3 rows and 2
        // checked, checking the third sets checkAll true and the title to 取消全选.
        multiChooseShareFileAdapter.notifyDataSetChanged();
        if(isCheckAll()){
            checkAll = true;
            rightText.setText("取消全选");
        }else {
            checkAll = false;
            rightText.setText("全选");
        }
    }

    /**
     * 全选/取消全选
     */
    @Override
    public void rightTitleClick() {
        // Flips the flag and then sets every row to match it. When all rows are checked, this
        // unchecks them all.
        checkAll = !checkAll;
        setCheckState();
    }

    /**
     * 设置选择状态
     */
    private void setCheckState(){
        if(checkAll){
            rightText.setText("取消全选");
        }else {
            rightText.setText("全选");
        }
        for (int i = 0;i<shareFileBeans.size();i++){
            shareFileBeans.get(i).setChecked(checkAll);
        }
        multiChooseShareFileAdapter.notifyDataSetChanged();
    }

    /**
     * 判断是否全部选中
     * @return
     */
    private boolean isCheckAll(){
        // Returns false at the first unchecked row. An empty list counts as all checked.
        for (ShareFileBean bean : shareFileBeans) {
            if(!bean.isChecked()){
                return false;
            }
        }
        return true;
    }

    /**
     * 获取选中文件
     * @return
     */
    private List<ShareFileBean> getCheckedFiles(){
        // A new local list that shadows the field; the loop reads the field through this.
        List<ShareFileBean> shareFileBeans = new ArrayList<>();
        for (ShareFileBean bean : this.shareFileBeans) {
            if(bean.isChecked()){
                shareFileBeans.add(bean);
            }
        }
        return shareFileBeans;
    }

    /**
     * 获取要下载的文件
     */
    private void getDownloadFiles(){
        // Clearing the queue and resetting downloadIndex makes each download click start from the
        // first checked file. For example, a checked image item with 3 file ids plus a checked
        // document gives 4 queue entries. Items of any other type add nothing.
        fileBeans.clear();
        downloadIndex = 0;
        for (ShareFileBean bean  : shareFileBeans){
            if(bean.isChecked()){
                if(bean.getFileType()==1){
                    //图片
                    for (ShareFileBean.FileBean b : bean.getFileIdList()){
                        ShareFileBean.FileBean fileBean = new ShareFileBean.FileBean();
                        fileBean.setFileType(bean.getFileType());
                        fileBean.setId(b.getId());
                        fileBean.setPath(b.getPath());
                        fileBean.setToken(b.getToken());
                        fileBeans.add(fileBean);
                    }
                }else if(bean.getFileType()==2){
                    //文档
                    ShareFileBean.FileBean fileBean = new ShareFileBean.FileBean();
                    fileBean.setFileType(bean.getFileType());
                    fileBean.setId(bean.getFileIdList().get(0).getId());
                    fileBean.setPath(bean.getFileIdList().get(0).getPath());
                    fileBean.setToken(bean.getFileIdList().get(0).getToken());
                    fileBeans.add(fileBean);
                }
            }
        }
    }

    /**
     * 获取选择的分享id
     * @return
     */
    private List<Integer> getCheckedIds(){
        // Share ids of checked rows, in list order.
        List<Integer> ids = new ArrayList<>();
        for (ShareFileBean bean : shareFileBeans){
            if(bean.isChecked()){
                ids.add(bean.getId());
            }
        }
        return ids;
    }

    /**
     * 点击功能
     * @param v
     */
    @Override
    public void onClick(View v) {
        //文件选择判断
        if(getCheckedFiles().size()==0){
            Toasty.normal(this,"请至少选择一个文件").show();
            return;
        }

        // Past the guard above, at least one row is checked.
        switch (v.getId()){
            case R.id.download_share_files_text:
                //下载
                 getDownloadFiles();
                 // Empty when no checked item adds a queue entry, for example only items whose
                 // type is neither 1 nor 2.
                 if(fileBeans.isEmpty()){
                     break;
                 }
                 // Only the first file is requested here. Each later one is requested from
                 // base64ToFileSuc. fileBeans has at least one entry at this point.
                 getFileInfo(fileBeans.get(downloadIndex).getId(),fileBeans.get(downloadIndex).getToken());
                break;
            case R.id.collect_share_files_text:
                //收藏
                break;
            case R.id.cancel_share_text:
                // 取消共享
                if(getCheckedIds().size()>1){
                    Toasty.normal(this,"最多选择一个文件取消共享").show();
                    return;
                }
                // Here exactly one id is checked, because of the empty guard above and the
                // more-than-one check just before.
                cancelShare(getCheckedIds().get(0));
                break;
            case R.id.share_files_text:
                //共享
                break;
        }

    }

    /**
     * Index in fileBeans of the file being fetched and saved. getFileInfoSuc reads it to pick the
     * save folder and base64ToFileSuc advances it.
     */
    private int downloadIndex;
    /**
     * 当个文件下载成功
     * @param filePath
     */
    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        LogUtil.LogDebug("下载文件的储存地址："+filePath);
        // With 3 queue entries, the third save raises this to 3, so no further request is made.
        downloadIndex++;
        if(downloadIndex<fileBeans.size()){
            getFileInfo(fileBeans.get(downloadIndex).getId(),fileBeans.get(downloadIndex).getToken());
        }
    }

    /**
     * 当个文件下载失败
     * @param message
     */
    @Override
    public void base64ToFileFail(String message) {
        // downloadIndex is not advanced here, so no request follows for later entries.
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * 获取文件base64
     * @param fileInfoBean
     */

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if(fileInfoBean!=null){
            // The type comes from the queue entry, not from the reply: 1 saves under the image
            // root, 2 under the document root.
            int type = fileBeans.get(downloadIndex).getFileType();
            if(type == 1){
                FileUtils.downloadBase64ToDir(FileConstant.IMAGE_ROOT,"qbh"+System.currentTimeMillis(), fileInfoBean.getFileBase64(),this);
            }else if(type == 2){
                // The document name is the last path part of the original name followed by the
                // current time in milliseconds. Image names use a fixed prefix followed by the
                // same time value.
                FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT,lastNameSegment(fileInfoBean.getOriginFileName())+System.currentTimeMillis(), fileInfoBean.getFileBase64(),this);
            }

        }
    }

    /**
     * 取文件名中最后一段（去掉目录部分）
     * @param name
     * @return
     */
    private static String lastNameSegment(String name){
        if(name==null){
            return null;
        }
        // Both separators are checked and the later one wins. "dir\\sub/x.pdf" gives "x.pdf"; a
        // name with no separator gives index -1 and is returned whole.
        int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return index>=0 ? name.substring(index+1) : name;
    }

    @Override
    public void cancelShareSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Reloads the list from page 1 so it shows the result of the cancellation.
        onRefresh();
    }
}
