/*
 * Lets the user pick images from one share and then either save each picked image to local storage
 * or merge them into a PDF before opening MultiLaunchContractActivity. initView reads the share
 * id, builds a three-column grid over shareImages and requests the share's file list, which
 * getShareDetailSuc appends. Item taps and the title's right text flip each bean's check flag, and
 * every change ends with adapter.sort given the current checked count. Both bottom buttons
 * snapshot the checked beans into checkedPics. Download then fetches them one request at a time by
 * downloadIndex, while the contract path sends all of them in one PDF request.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ChooseShareImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetShareDetailInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MultiChooseShareImagesActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, TransPicsToPdfInterface, GetShareDetailInterface, FileInfoInterface, Base64ToFileListener {

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.manage_pictures_spring_view)
    SpringView managePicturesSpringView;
    @BindView(R.id.manage_pictures_recycler)
    RecyclerView managePicturesRecycler;

    /**
     * Tracks whether every image is checked. It drives the title text and decides what the next
     * right-title tap sets all beans to.
     */
    private boolean checkAll;

    /**
     * Read from the launching Intent, or 0 when the extra is absent. It is sent in the detail
     * request and stored as the PDF's source id.
     */
    private int shareId;

    private ChooseShareImageAdapter chooseShareImageAdapter;

    /**
     * The adapter was built over this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private List<ShareFileBean.FileBean> shareImages;

    /**
     * Holds one map per picked image with its path, id and access token. It is rebuilt before each
     * PDF request and sent as its fileRequest.
     */
    private List<Map<String, Object>> fileIds;

    /**
     * Ids of the images last sent for PDF merge, in the same order as fileIds.
     */
    private List<Integer> originalIds;

    /**
     * Snapshot of the checked beans taken when a bottom button is pressed. Later callbacks read
     * this list rather than the live check flags.
     */
    private List<ShareFileBean.FileBean> checkedPics;

    /**
     * Index in checkedPics of the image whose info is being fetched. It is reset to 0 for each
     * download run and advanced after each success.
     */
    private int downloadIndex;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_share_images;
    }

    /**
     * 启动Activity
     */
    public static void start(Context context, int shareId) {
        // Callers pass the share id here because initView reads it back under the same "shareId"
        // key.
        Intent intent = new Intent(context, MultiChooseShareImagesActivity.class);
        intent.putExtra("shareId", shareId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("图片", "全选", this);
        shareId = getIntent().getIntExtra("shareId", 0);
        fileIds = new ArrayList<>();
        originalIds = new ArrayList<>();
        checkedPics = new ArrayList<>();
        // Both buttons are routed to onClick, which switches on the view id.
        rxClickById(R.id.download_pic_text, this);//下载图片
        rxClickById(R.id.launch_contract_text, this);//发起合同
        // The adapter and shareImages must exist before getShareDetail runs, because its callback
        // appends into them.
        initRecycler();
        getShareDetail();
    }

    @Override
    public void rightTitleClick() {//全选和取消全选
        // Flip, then apply to all beans. For example, with 3 of 5 checked, checkAll is false, so a
        // tap checks all five.
        checkAll = !checkAll;
        setCheckState();
    }

    /**
     * 设置是否全选
     */
    private void setCheckState(){
        if(checkAll){//全选
            rightText.setText("取消全选");
        } else {//取消全选
            rightText.setText("全选");
        }
        // Overwrites every bean's flag, so individual picks are lost on both select-all and
        // deselect-all.
        for(int i = 0;i<shareImages.size();i++){
            shareImages.get(i).setCheck(checkAll);
        }
        // The count passed is shareImages.size() after select-all and 0 after deselect-all.
        chooseShareImageAdapter.sort(getCheckCount());
    }

    /**
     * 判断是否全部选中
     */
    private boolean isCheckAll(){
        // Returns true for an empty list, because the loop never runs.
        for(ShareFileBean.FileBean bean : shareImages){
            if(!bean.isCheck()){
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        shareImages = new ArrayList<>();
        chooseShareImageAdapter = new ChooseShareImageAdapter(R.layout.adapter_choose_pic, shareImages);
        chooseShareImageAdapter.openLoadAnimation(1);
        chooseShareImageAdapter.setEmptyView(getEmptyView(managePicturesRecycler, "暂时没有图片"));
        chooseShareImageAdapter.setOnItemClickListener(this);
        managePicturesRecycler.setAdapter(chooseShareImageAdapter);
        // Three columns laid out vertically, with items sized by their own heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        managePicturesRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    /**
     * 获取共享界面获取到的选中图片个数
     */
    private int getCheckCount(){
        int checkCount = 0;
        for(ShareFileBean.FileBean bean : shareImages){
            if(bean.isCheck()){
                checkCount += 1;
            }
        }
        return checkCount;
    }

    /**
     * 获取共享界面获取到的选中图片
     */
    private List<ShareFileBean.FileBean> getCheckPics(){
        // Keeps the display order, so downloads and PDF pages follow the grid order.
        List<ShareFileBean.FileBean> checkPics = new ArrayList<>();
        for(ShareFileBean.FileBean bean : shareImages){
            if(bean.isCheck()){
                checkPics.add(bean);
            }
        }
        return checkPics;
    }

    /**
     * 获取共享图片列表
     */
    private void getShareDetail(){
        // The progress indicator is dismissed in getShareDetailSuc or in OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        // The body carries only the share id inside RequestBean's data and is serialised to JSON
        // with Gson.
        map.put("id", shareId);
        requestBean.setData(map);
        worktopPresenter.getShareDetail(" https://api.sharing.example:9003/api/Share/GetFileShareDetail", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 将共享列表中的图片转成pdf
     */
    private void transPicToPdf(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        // The title is sent empty; the PDF's name is set later in transPicToPdfSuc.
        map.put("fileTitle", "");
        // onClick must fill fileIds before this call.
        map.put("fileRequest", fileIds);
        requestBean.setData(map);
        commonPresenter.transPicsToPdf(" https://files.sharing.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取图片信息（下载图片）
     */
    private void getFileInfo(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        // Requires downloadIndex < checkedPics.size(), which onClick's empty check and the bound
        // check in getFileInfoSuc ensure.
        map.put("fileID", checkedPics.get(downloadIndex).getId());
        // The path is left empty, so the file is identified by id and access token.
        map.put("filePath", "");
        map.put("fileAccessToken", checkedPics.get(downloadIndex).getToken());
        requestBean.setData(map);
        commonPresenter.getFileInfoById(" https://files.sharing.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into shareImages because the adapter shows that list.
        shareImages.get(position).setCheck(!shareImages.get(position).isCheck());
        // Recompute checkAll from all beans, so checking the last unchecked image switches the
        // title to deselect-all.
        if(isCheckAll()){
            checkAll = true;
            rightText.setText("取消全选");
        } else {
            checkAll = false;
            rightText.setText("全选");
        }
        chooseShareImageAdapter.sort(getCheckCount());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.download_pic_text://下载图片
                // Stops with a toast before any request when nothing is checked.
                checkedPics = getCheckPics();
                if(checkedPics.size() == 0){
                    Toasty.normal(this, "请选择图片").show();
                    return;
                }
                // Starts at the first picked image; getFileInfoSuc continues the chain.
                downloadIndex = 0;
                getFileInfo();
                break;
            case R.id.launch_contract_text://发起合同
                checkedPics = getCheckPics();
                if(checkedPics.size() == 0){
                    Toasty.normal(this, "请选择图片").show();
                    return;
                }
                // Clear first so repeated taps do not keep picks from an earlier attempt.
                originalIds.clear();
                fileIds.clear();
                for(ShareFileBean.FileBean fileBean : checkedPics){
                    Map<String, Object> map = new HashMap<>();
                    map.put("filePath", fileBean.getPath());
                    map.put("fileID", fileBean.getId());
                    map.put("fileAccessToken", fileBean.getToken());
                    originalIds.add(fileBean.getId());
                    fileIds.add(map);
                }
                transPicToPdf();//将文件转成pdf
                break;
        }
    }

    @Override
    public void OnFail(String error) {
        // Failure callback for all three requests. It only hides progress and shows the message,
        // so a download run stops at the image that failed.
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void getShareDetailSuc(ShareFileBean response) {
        dismissProgress();
        // A null response or list leaves the grid on its empty view.
        if (response != null) {
            List<ShareFileBean.FileBean> list = response.getFileIdList();
            if (list != null) {
                shareImages.addAll(list);
                chooseShareImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean response) {
        dismissProgress();
        if(response != null){
            // Rebuilds references to the source images from the checkedPics snapshot, keeping only
            // id and token.
            List<FileBean> fileBeans = new ArrayList<>();
            for(ShareFileBean.FileBean fileBean : checkedPics){
                FileBean fileBean1 = new FileBean();
                fileBean1.setId(fileBean.getId());
                fileBean1.setToken(fileBean.getToken());
                fileBeans.add(fileBean1);
            }

            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(3);
            addFileBean.setSourceId(shareId);
            addFileBean.setOriginalFiles(fileBeans);
            // The merged PDF's id and token come from the merge response and are passed on with
            // the originals.
            addFileBean.setPdfId(response.getFileID());
            addFileBean.setPdfToken(response.getFileAccessToken());
            MultiLaunchContractActivity.start(this, addFileBean);
            // Closing this picker means going back from the contract screen skips it.
            finish();
        }
    }

    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();
        Toasty.normal(this, "下载成功，文件路径：" + path).show();
    }

    @Override
    public void base64ToFileFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean response) {
        dismissProgress();
        if(response != null){
            // getName keeps only the last segment of the origin name, and the "" + concatenation
            // turns a null name into the text "null".
            FileUtils.downloadBase64ToDir(FileConstant.IMAGE_ROOT, new File("" + response.getOriginFileName()).getName(),
                    response.getFileBase64(), this);
            // Advance and fetch the next image. With 3 picked, the index goes 0→1 and fetches, 1→2
            // and fetches, then 2→3 and stops. Requests run one after another.
            downloadIndex += 1;
            if(downloadIndex < checkedPics.size()){
                getFileInfo();
            }
        }
    }
}
