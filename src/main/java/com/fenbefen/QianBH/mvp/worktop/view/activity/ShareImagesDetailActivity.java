/*
 * Shows the images of one share in a three-column grid and lets the user merge them into a PDF to
 * launch, cancel the share, or act on a single image. initView reads shareId and businessType from
 * the intent, builds the grid and requests the share detail. getShareDetailSuc fills imageBeans,
 * the list that every later action reads by index. The next-step button and the single-image
 * dialog's launch option both fill fileIds and originalIds and then call transPicToPdf, whose
 * success opens PreviewShareFileActivity. Downloading runs getFileInfo, then
 * FileUtils.downloadBase64ToDir, which reports through base64ToFileSuc or base64ToFileFail.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ShareImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.ShareFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetShareDetailInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleShareImageDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as its own listener for clicks, the title's right icon, grid items, both dialogs, the
 * popup's cancel action and every presenter callback, so each result arrives back in one of the
 * methods below.
 */
public class ShareImagesDetailActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener,
        GetShareDetailInterface, BaseQuickAdapter.OnItemClickListener, TransPicsToPdfInterface,
        ShareFileListener, CancelShareInterface, CommonDialogListener, FileInfoInterface, Base64ToFileListener {

    @BindView(R.id.share_images_spring_view)
    SpringView shareImagesSpringView;
    @BindView(R.id.share_images_recycler)
    RecyclerView shareImagesRecycler;
    @BindView(R.id.next_step_button)
    Button nextStepButton;

    /**
     * The adapter holds this same list object, so appending to it and notifying the adapter is
     * enough to show new images, and a grid position indexes straight into it.
     */
    private List<ShareFileBean.FileBean> imageBeans;
    private ShareImageAdapter shareImageAdapter;
    /**
     * Index of the image the share dialog was last opened for; the dialog's launch and download
     * callbacks read the image at this index.
     */
    private int selectPosition;
    private SingleShareImageDialog singleShareImageDialog;
    /**
     * Stays 0 when the extra is absent, and then no detail request is made.
     */
    private int shareId;
    /**
     * A value above 0 means the screen was opened to launch a share: it shows the next-step
     * button, gets no more-menu and does not react to grid taps.
     */
    private int businessType;
    /**
     * Request entries for the PDF conversion, one map per image; each path that calls
     * transPicToPdf clears and refills it first.
     */
    private List<Map<String, Object>> fileIds;
    private CommonDialog commonDialog;
    /**
     * Ids of the images going into the PDF, kept in the same order as fileIds and handed on as the
     * PreLaunchBean ids.
     */
    private List<Integer> originalIds;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Both values travel as int extras under the keys initView reads back.
     */
    public static void start(Context context,int shareId,int businessType){
        Intent intent = new Intent(context, ShareImagesDetailActivity.class);
        intent.putExtra("shareId",shareId);
        intent.putExtra("businessType",businessType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra becomes 0, which skips the detail request below.
        shareId = getIntent().getIntExtra("shareId",0);
        businessType = getIntent().getIntExtra("businessType",0);

        rxClickById(R.id.next_step_button,this);

        fileIds = new ArrayList<>();
        originalIds = new ArrayList<>();

        // Launch mode gets a plain title and the next-step button; viewing mode gets a title with
        // a more icon whose click reaches rightTitleClick.
        if (businessType>0){//查看共享文件是发起共享进来的
            setTitleLayout("发起共享");

            nextStepButton.setVisibility(View.VISIBLE);
        }else {//查看共享图片
            setTitleLayout("共享图片",R.drawable.ic_system_top_more,this);

            nextStepButton.setVisibility(View.GONE);
        }

        // Must run after businessType is read, because the item click listener is attached only
        // when businessType is 0.
        initRecycler();

        // With shareId 0 the grid stays empty, so the next-step button only shows its empty-list
        // warning.
        if (shareId!=0){
            getShareDetail();
        }
    }

    /**
     * Builds the cancel-share confirmation once and reuses it; the listener routes confirm to
     * onDialogConfirmed and cancel to onDialogCancel.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);

            // The window is sized, centred and given a bare background after show(), and only on
            // first creation; later calls reuse those settings.
            Window window = commonDialog.getWindow();
            //设置弹出位置
            window.setGravity(Gravity.CENTER);
            //设置弹出框大小，宽度占满屏幕
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //去掉dialog的白色边角
            window.setBackgroundDrawable(new BitmapDrawable());

        } else commonDialog.show();
        // The text is set again on every call, after the dialog is shown.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }


    /**
     * Creates imageBeans and the adapter together so both refer to the same list from the start.
     */
    private void initRecycler(){
        imageBeans = new ArrayList<>();
        shareImageAdapter = new ShareImageAdapter(R.layout.adapter_local_picture,imageBeans);
        if (businessType == 0){
            shareImageAdapter.setOnItemClickListener(this);
        }
        shareImagesRecycler.setAdapter(shareImageAdapter);

        // Three columns that scroll vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        shareImagesRecycler.setLayoutManager(manager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next_step_button:{
                // Stops before any request when the share has no images.
                if (imageBeans.size() == 0){
                    Toasty.warning(this,"没有共享的图片").show();
                    return;
                }

                // Clearing first keeps a repeated tap from sending the same images twice.
                fileIds.clear();
                originalIds.clear();

                // Each image becomes one map of path, id and token; for example, images with ids 5
                // and 9 give two maps and originalIds [5, 9].
                for (ShareFileBean.FileBean imageBean : imageBeans) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("filePath",imageBean.getPath());
                    map.put("fileID",imageBean.getId());
                    map.put("fileAccessToken",imageBean.getToken());
                    fileIds.add(map);

                    originalIds.add(imageBean.getId());
                }

                transPicToPdf();
            }
        }
    }

    /**
     * The share id goes in the request's data map and the whole bean is sent as JSON; the reply
     * arrives in getShareDetailSuc or OnFail.
     */
    private void getShareDetail(){
        showProgress();

        RequestBean bean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("id",shareId);
        bean.setData(map);

        worktopPresenter.getShareDetail(" https://api.example:9003/api/Share/GetFileShareDetail", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    /**
     * Looks the file up by id and access token with an empty path; the reply, which carries the
     * file as Base64, arrives in getFileInfoSuc.
     */
    private void getFileInfo(int fileId,String fileAccessToken){
        showProgress();

        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        map.put("filePath", "");
        map.put("fileAccessToken", fileAccessToken);
        bean.setData(map);

        commonPresenter.getFileInfoById(" https://file.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    /**
     * Cancels the share with the given id; success reaches cancelShareSuc, which closes the
     * screen.
     */
    private void cancelShare(int id){
        showProgress();

        RequestBean bean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        bean.setData(map);

        worktopPresenter.cancelShare(" https://api.example:9003/api/Share", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    /**
     * Sends fileIds as they stand with an empty title, so callers must fill fileIds (and
     * originalIds for the later preview) before calling this.
     */
    private void transPicToPdf(){
        showProgress();

        RequestBean bean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("fileTitle","");
        map.put("fileRequest",fileIds);
        bean.setData(map);

        commonPresenter.transPicsToPdf(" https://file.example:9005/api/File/GetPdfFromImage",CommonConstant.TOKEN, JsonConvert.GsonString(bean),this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_share_images_detail;
    }

    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    /**
     * Builds a new popup on each tap and shows it beside baseFunction2, aligned to its end side.
     */
    private void showMorePop(){
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        morePopup.showPopupWindow(baseFunction2);
    }


    /**
     * Confirming the dialog cancels the whole share, not a single image.
     */
    @Override
    public void onDialogConfirmed() {//取消共享
        cancelShare(shareId);
    }

    /**
     * An inner class so its click handlers can reach the activity's showCommonDialog and shareId.
     */
    public class MorePopup extends BasePopupWindow{
        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View popup = createPopupById(R.layout.layout_share_image_more_fuction);

            TextView cancelShareText = popup.findViewById(R.id.cancel_share_text);
            TextView multiSelectText = popup.findViewById(R.id.multi_select_text);

            cancelShareText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//取消共享
                    // The confirmation dialog is shown before the popup closes; the share is
                    // cancelled only once the user confirms.
                    showCommonDialog();

                    dismiss();
                }
            });
            multiSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//多选
                    // Hands multi-selection to a separate screen, passing only the share id.
                    MultiChooseShareImagesActivity.start(ShareImagesDetailActivity.this,shareId);
                    dismiss();
                }
            });

            return popup;
        }
    }

    /**
     * Stores the position before showing so the dialog's callbacks act on the tapped image; the
     * dialog is made once, anchored at the bottom, and cannot be dismissed by tapping outside.
     */
    private void showShareDialog(int position) {//分享的dialog
        selectPosition = position;

        if (singleShareImageDialog == null) {
            singleShareImageDialog = new SingleShareImageDialog(this);
            singleShareImageDialog.setCanceledOnTouchOutside(false);
            singleShareImageDialog.setCancelable(false);
            singleShareImageDialog.show();
            singleShareImageDialog.setShareFileListener(this);

            Window window = singleShareImageDialog.getWindow();
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置弹出框大小，宽度占满屏幕
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //去掉dialog的白色边角
            window.setBackgroundDrawable(new BitmapDrawable());

        } else singleShareImageDialog.show();

        // The dialog is refreshed with the tapped image on every call, including when it is
        // reused.
        singleShareImageDialog.setData(imageBeans.get(selectPosition));
    }

    /**
     * Appends the returned files to imageBeans without clearing it first; a null bean or a null
     * list leaves the grid as it was.
     */
    @Override
    public void getShareDetailSuc(ShareFileBean shareFileBean) {
        dismissProgress();

        if (shareFileBean!=null){
            List<ShareFileBean.FileBean> fileIdList = shareFileBean.getFileIdList();
            if (fileIdList!=null){
                imageBeans.addAll(fileIdList);
                shareImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void OnFail(String info) {
        dismissProgress();
        Toasty.error(this,info).show();
    }

    /**
     * Attached only in viewing mode (businessType 0).
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//图片
        showShareDialog(position);
    }

    /**
     * Closes the screen after cancelling, since the share it showed no longer exists.
     */
    @Override
    public void cancelShareSuc(String info) {
        dismissProgress();
        Toasty.success(this,info).show();

        finish();
    }

    /**
     * When the result is null, this only hides the progress; otherwise it opens the preview.
     */
    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();

        if (uploadPartBean != null) {
            PreLaunchBean preLaunchBean = new PreLaunchBean();
            // The merged PDF's id and token from the conversion become the file to launch, while
            // originalIds keeps the source image ids.
            preLaunchBean.setFinalFileId(uploadPartBean.getFileID());
            //pdf格式
            preLaunchBean.setFileName("图片合成.pdf");
            preLaunchBean.setFileAccessToken(uploadPartBean.getFileAccessToken());
            preLaunchBean.setIds(originalIds);
            preLaunchBean.setLaunchFilePath("");//本地pdf\word文件路径
            // Source type 3 with the share id as source id records that the file came from this
            // share.
            preLaunchBean.setSourceType(3);//来源
            preLaunchBean.setSourceId(shareId);//来源id

            PreviewShareFileActivity.start(ShareImagesDetailActivity.this,shareId,uploadPartBean.getFileID(),uploadPartBean.getFileAccessToken(),preLaunchBean);
        }
    }

    /**
     * Same request shape as the next-step button, but with only the image at selectPosition.
     */
    @Override
    public void onLaunchContractClicked() {
        fileIds.clear();
        originalIds.clear();

        originalIds.add(imageBeans.get(selectPosition).getId());

        Map<String,Object> map1 = new HashMap<>();
        map1.put("filePath",imageBeans.get(selectPosition).getPath());
        map1.put("fileID",imageBeans.get(selectPosition).getId());
        map1.put("fileAccessToken",imageBeans.get(selectPosition).getToken());
        fileIds.add(map1);

        transPicToPdf();
    }

    @Override
    public void onCancelShareClicked() {

    }

    @Override
    public void onResetShareClicked() {

    }

    @Override
    public void onCollectClicked() {

    }

    /**
     * Downloads the image at selectPosition by its id and access token.
     */
    @Override
    public void onDownloadClicked() {//下载图片，根据图片的id和accessToken
        getFileInfo(imageBeans.get(selectPosition).getId(),imageBeans.get(selectPosition).getToken());
    }

    @Override
    public void onTransmitClicked() {

    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();

        Toasty.success(this,"下载成功，文件路径："+path).show();
    }

    @Override
    public void base64ToFileFail(String info) {
        dismissProgress();
        Toasty.error(this,info).show();
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();

        if (fileInfoBean != null) {
            // Appending "" turns a null file name into the text "null" instead of passing null on.
            FileUtils.downloadBase64ToDir(FileConstant.IMAGE_ROOT, fileInfoBean.getOriginFileName() + "", fileInfoBean.getFileBase64(), this);
        }
    }
}
