/*
 * Shows the images of one share in a three-column grid and turns chosen images into a PDF that is
 * passed on to the multi-party contract screen. initView reads shareId and businessType from the
 * intent. A positive businessType shows a next-step button that sends every loaded image for
 * conversion. Otherwise a top-right menu offers cancelling the share or multi-select, and when
 * businessType is exactly 0 tapping an image opens a bottom dialog to convert or download that one
 * image. Requests go through the injected presenters, which report back through this activity's
 * callback methods; fileIds and originalIds are rebuilt before each conversion and read again when
 * its result arrives.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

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
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.ShareFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetShareDetailInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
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
 * The activity implements the listener interfaces itself, so the presenters, both dialogs and the
 * adapter all call back into this one instance.
 */
public class ShareImagesDetailActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener,
        GetShareDetailInterface,BaseQuickAdapter.OnItemClickListener, TransPicsToPdfInterface
, ShareFileListener, CancelShareInterface, CommonDialogListener, FileInfoInterface, Base64ToFileListener {

    @BindView(R.id.share_images_spring_view)
    SpringView shareImagesSpringView;
    @BindView(R.id.share_images_recycler)
    RecyclerView shareImagesRecycler;
    @BindView(R.id.next_step_button)
    Button nextStepButton;

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;

    /**
     * Id of the share being shown; it defaults to 0 when the intent has no such extra, and then no
     * detail request is made and the grid stays empty.
     */
    private int shareId;
    /**
     * Selects the mode. Above 0 gives the launch-sharing title and the next-step button; any other
     * value gives the view-mode title with the more-menu, but item clicks are wired only for
     * exactly 0 (see initRecycler).
     */
    private int businessType;

    private ShareImageAdapter shareImageAdapter;
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ShareFileBean.FileBean> imageBeans;
    //选中的图片Id
    private List<Integer> originalIds;
    //可以生成pdf的文件列表
    private List<Map<String, Object>> fileIds;
    //选中的文件位置
    private int selectPosition;
    /**
     * Created on the first image tap and reused for later taps.
     */
    private SingleShareImageDialog singleShareImageDialog;
    /**
     * Created on the first cancel-share request and reused afterwards.
     */
    private CommonDialog commonDialog;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void start(Context context, int shareId, int businessType) {
        Intent intent = new Intent(context, ShareImagesDetailActivity.class);
        intent.putExtra("shareId", shareId);
        intent.putExtra("businessType", businessType);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_share_images_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        shareId = getIntent().getIntExtra("shareId", 0);
        businessType = getIntent().getIntExtra("businessType", 0);

        rxClickById(R.id.next_step_button, this);
        fileIds = new ArrayList<>();
        originalIds = new ArrayList<>();

        // businessType 2 gives the launch title and a visible button; 0 gives the view title with
        // the more icon, whose clicks arrive in rightTitleClick.
        if (businessType > 0) {
            setTitleLayout("发起共享");
            nextStepButton.setVisibility(View.VISIBLE);
        } else {
            setTitleLayout("共享图片", R.drawable.ic_system_top_more, this);
            nextStepButton.setVisibility(View.GONE);
        }

        initRecycler();

        // The detail request fills imageBeans asynchronously in getShareDetailSuc.
        if (shareId != 0) {
            getShareDetail();
        }
    }

    //展示一个确定取消框
    private void showCommonDialog(){

        // On the first call the dialog is built, shown and then its window is given centre
        // gravity, full width and wrap-content height; later calls only show it again.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            commonDialog.show();
        }
        // The text is set after both branches, so it is applied on every showing.
        commonDialog.setContent("温馨提示","确定取消共享文件","取消","确定");
    }

    private void initRecycler() {

        imageBeans = new ArrayList<>();
        shareImageAdapter = new ShareImageAdapter(R.layout.adapter_local_picture, imageBeans);
        // Only view mode reacts to taps on single images.
        if (businessType == 0) {
            shareImageAdapter.setOnItemClickListener(this);
        }
        shareImagesRecycler.setAdapter(shareImageAdapter);
        // Three vertical columns whose item heights may differ.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        shareImagesRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_button:
                //跳转下一页
                if (imageBeans.size() == 0) {
                    Toasty.normal(this,"没有共享的图片").show();
                    return;
                }

                // Both lists are cleared so a repeated tap or an earlier single-image request does
                // not leave stale entries behind.
                fileIds.clear();
                originalIds.clear();

                // With two loaded images of ids 7 and 9, fileIds gets two maps of path, id and
                // token, and originalIds becomes [7, 9].
                for (ShareFileBean.FileBean fileBean : imageBeans) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("filePath", fileBean.getPath());
                    map.put("fileID", fileBean.getId());
                    map.put("fileAccessToken", fileBean.getToken());
                    fileIds.add(map);

                    originalIds.add(fileBean.getId());
                }
                transPicToPdf();
                break;
        }
    }

    //获取共享文件详情
    private void getShareDetail() {
        // The progress indicator is dismissed in getShareDetailSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", shareId);
        requestBean.setData(map);

        // The response arrives in getShareDetailSuc.
        worktopPresenter.getShareDetail(" https://api.example:9003/api/Share/GetFileShareDetail", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);

    }

    //获取文件信息(下载)
    private void getFileInfo(int id, String token){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", id);
        // The file is looked up by id and access token; the path is sent empty.
        map.put("filePath", "");
        map.put("fileAccessToken", token);
        requestBean.setData(map);

        // On success getFileInfoSuc writes the returned base64 content to a file.
        commonPresenter.getFileInfoById(" https://file.example:9005/api/File/GetFileInfo",CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //取消共享文件
    private void cancelShare(int id){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);

        // On success cancelShareSuc shows the message and closes this screen.
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //转换pdf
    private void transPicToPdf() {

        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The request carries no title; the PDF name is set only later, in transPicToPdfSuc.
        map.put("fileTitle", "");
        map.put("fileRequest", fileIds);
        requestBean.setData(map);

        // The result arrives in transPicToPdfSuc, which reads originalIds as they stood when this
        // request was sent.
        commonPresenter.transPicsToPdf(" https://file.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //展示更多功能的选择框
    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    private void showMorePop(){
        // A new popup is built on each click and shown against baseFunction2, aligned to its end
        // side.
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,Gravity.END);
        morePopup.showPopupWindow(baseFunction2);

    }

    //右上角更多的弹框
    public class MorePopup extends BasePopupWindow{

        public MorePopup(Context context) {
            super(context);
            // The content view is the layout built by onCreateContentView below.
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_share_image_more_fuction);
            TextView cancelShare = view.findViewById(R.id.cancel_share_text);
            TextView multiSelect = view.findViewById(R.id.multi_select_text);
            //取消共享
            cancelShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmation dialog decides; only its confirm button leads to
                    // cancelShare through onDialogConfirmed.
                    showCommonDialog();
                    dismiss();
                }
            });
            //多选
            multiSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the multi-select screen for the same share; this activity stays open
                    // underneath.
                    MultiChooseShareImagesActivity.start(ShareImagesDetailActivity.this,
                            shareId);
                    dismiss();
                }
            });
            return view;
        }
    }

    @Override
    public void base64ToFileSuc(String path) {
        // Reached after FileUtils has written the downloaded content; the toast shows the saved
        // path.
        dismissProgress();
        Toasty.normal(this, "下载成功，文件路径：" + path).show();
    }

    @Override
    public void base64ToFileFail(String err) {
        dismissProgress();
        ToastUtils.showToasty(err);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        // A null result only hides the progress indicator; no file is written and no message is
        // shown.
        if (fileInfoBean != null) {
            // Concatenating with an empty string turns a null original name into the text null
            // instead of passing null.
            FileUtils.downloadBase64ToDir(FileConstant.IMAGE_ROOT, fileInfoBean.getOriginFileName() + "",
                    fileInfoBean.getFileBase64(), this);
        }
    }


    //取消共享->确定
    @Override
    public void onDialogConfirmed() {
        // Cancels the whole share by shareId, not only the selected image.
        cancelShare(shareId);
    }

    @Override
    public void onDialogCancel() {

    }


    //点击图片 需要展示一个底部弹框
    private void showShareDialog(int position){

        // Kept so the later launch and download callbacks know which image was tapped.
        selectPosition = position;

        if (singleShareImageDialog == null) {
            singleShareImageDialog = new SingleShareImageDialog(this);
            // This dialog cannot be dismissed by touching outside it or by the back key.
            singleShareImageDialog.setCanceledOnTouchOutside(false);
            singleShareImageDialog.setCancelable(false);
            singleShareImageDialog.show();
            singleShareImageDialog.setShareFileListener(this);
            Window window = singleShareImageDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            singleShareImageDialog.show();
        }
        // The tapped image is passed in on every showing, including reuse of an existing dialog.
        singleShareImageDialog.setData(imageBeans.get(position));
    }

    @Override
    public void getShareDetailSuc(ShareFileBean shareFileBean) {
        dismissProgress();
        if (shareFileBean != null) {
            // Loaded files are appended; a null bean or a null list leaves the grid as it was.
            List<ShareFileBean.FileBean> fileBeanList = shareFileBean.getFileIdList();
            if (fileBeanList != null) {
                imageBeans.addAll(fileBeanList);
                shareImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void OnFail(String err) {
        dismissProgress();
        ToastUtils.showToasty(err);
    }

    @Override
    public void cancelShareSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Closes the screen because the share it showed was cancelled.
        finish();
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {

        dismissProgress();
        // A null result only hides the progress indicator and the screen stays open.
        if (uploadPartBean != null) {

            //原文件有哪些
            List<FileBean> originList = new ArrayList<>();
            // The original files are the loaded images that were sent for conversion. Only id and token are copied.
            for (ShareFileBean.FileBean fileBean : imageBeans) {
                // Images not sent in the last request are skipped; after a single-image request
                // only that image's id is in originalIds.
                if (!originalIds.contains(fileBean.getId())) {
                    continue;
                }
                FileBean originFile = new FileBean();
                originFile.setId(fileBean.getId());
                originFile.setToken(fileBean.getToken());
                originList.add(originFile);
            }

            AddFileBean addFileBean = new AddFileBean();
            // Fixed name and file type for every combined PDF.
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(3);
            // The share id is recorded as the source of the new file.
            addFileBean.setSourceId(shareId);
            addFileBean.setOriginalFiles(originList);
            // The id and token of the new PDF come from the conversion result, not from the
            // original images.
            addFileBean.setPdfId(uploadPartBean.getFileID());
            addFileBean.setPdfToken(uploadPartBean.getFileAccessToken());

            //跳转多方发起合同, 需要带需要添加的文件参数
            MultiLaunchContractActivity.start(this, addFileBean);
            // This screen is closed once the contract screen has been started.
            finish();
        }
    }

    //底部弹框 发起合同
    @Override
    public void onLaunchContractClicked() {
        //发起合同操作
        fileIds.clear();
        // Same request as the next-step path but limited to the tapped image; tapping position 2
        // sends only that image's path, id and token.
        originalIds.clear();
        originalIds.add(imageBeans.get(selectPosition).getId());

        Map<String, Object> map = new HashMap<>();
        map.put("filePath", imageBeans.get(selectPosition).getPath());
        map.put("fileID", imageBeans.get(selectPosition).getId());
        map.put("fileAccessToken", imageBeans.get(selectPosition).getToken());
        fileIds.add(map);

        transPicToPdf();
    }

    //下载
    @Override
    public void onDownloadClicked() {
        //下载操作
        getFileInfo(imageBeans.get(selectPosition).getId(), imageBeans.get(selectPosition).getToken());
    }

    //以下操作在此页面不处理
    @Override
    public void onTransmitClicked() {

    }

    @Override
    public void onCollectClicked() {

    }

    @Override
    public void onCancelShareClicked() {

    }

    @Override
    public void onResetShareClicked() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only reached in view mode, since the listener is set only when businessType is 0.
        showShareDialog(position);
    }
}
