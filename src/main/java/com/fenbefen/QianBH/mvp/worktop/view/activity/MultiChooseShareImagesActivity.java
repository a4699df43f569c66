/*
 * Shows the images of one share in a three-column staggered grid and lets the user tick any
 * subset, either by tapping items or through the title's right action, which flips all of them at
 * once. The share id arrives as an intent extra, and initView requests the share detail, whose
 * success callback fills the shareImages list the adapter displays. The download button asks for
 * file info on the ticked images one at a time, handing each base64 payload to the file writer
 * before requesting the next. The launch button sends the ticked images to be merged into one PDF
 * and opens a preview with the result and the original ids.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetShareDetailInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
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
     * Created in initRecycler and only appended to; each element's check flag is the only record
     * of what is selected.
     */
    private List<ShareFileBean.FileBean> shareImages;
    private ChooseShareImageAdapter chooseShareImageAdapter;
    /**
     * Tracks whether every image is ticked; the title click flips it, and every item tap
     * recomputes it.
     */
    private boolean checkAll;
    /**
     * Reassigned on each button press to the images ticked at that moment; getFileInfo indexes
     * into it with downloadIndex.
     */
    private List<ShareFileBean.FileBean> checkedPics;
    /**
     * Ids of the images sent for merging, in display order; passed to the preview as the bean's
     * ids.
     */
    private List<Integer> originalIds;
    /**
     * Request entries for the PDF merge, one map per ticked image holding its path, id and access
     * token.
     */
    private List<Map<String, Object>> fileIds;
    /**
     * Read from the intent extra, or 0 when the extra is missing; used in the detail request and
     * as the preview's source id.
     */
    private int shareId;
    /**
     * Position in checkedPics of the image whose info is being fetched; reset to 0 per download
     * run and advanced in getFileInfoSuc.
     */
    private int downloadIndex;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_share_images;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The extra key must match the one initView reads back.
     */
    public static void start(Context context, int shareId) {
        Intent starter = new Intent(context, MultiChooseShareImagesActivity.class);
        starter.putExtra("shareId", shareId);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        setTitleLayout("图片", "全选", this);
        shareId = getIntent().getIntExtra("shareId", 0);
        fileIds = new ArrayList<>();
        originalIds = new ArrayList<>();
        checkedPics = new ArrayList<>();
        rxClickById(R.id.download_pic_text, this);
        rxClickById(R.id.launch_contract_text, this);

        // Must run before getShareDetail, because the success callback appends to the list that
        // initRecycler creates.
        initRecycler();
        getShareDetail();
    }

    @Override
    public void rightTitleClick() {
        // Flips first, then setCheckState applies the new value to every item; with no images,
        // only the label changes.
        checkAll = !checkAll;
        setCheckState();
    }

    private void setCheckState() {
        if (checkAll) {
            rightText.setText("取消全选");
        } else {
            rightText.setText("全选");
        }
        for (int i = 0; i < shareImages.size(); i++) {
            shareImages.get(i).setCheck(checkAll);
        }
        // Here the count is either zero or the full list size, for example 5 when all five images
        // were just ticked.
        chooseShareImageAdapter.sort(getCheckCount());
    }

    /**
     * Returns true for an empty list, so tapping is the only way this matters, and at least one
     * image then exists.
     */
    private boolean isCheckAll() {
        for (ShareFileBean.FileBean file : shareImages
        ) {
            if (!file.isCheck()) return false;
        }
        return true;
    }

    private void initRecycler() {
        shareImages = new ArrayList<>();
        chooseShareImageAdapter = new ChooseShareImageAdapter(R.layout.adapter_choose_pic, shareImages);
        chooseShareImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        chooseShareImageAdapter.setEmptyView(getEmptyView(managePicturesRecycler, "暂时没有图片"));
        chooseShareImageAdapter.setOnItemClickListener(this);
        managePicturesRecycler.setAdapter(chooseShareImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        managePicturesRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    private int getCheckCount() {
        int checkCount = 0;
        for (ShareFileBean.FileBean file : shareImages
        ) {
            if (file.isCheck()) checkCount++;
        }
        return checkCount;
    }

    /**
     * Builds a fresh list in display order; the local name shadows the field, which the caller
     * assigns.
     */
    private List<ShareFileBean.FileBean> getCheckPics() {
        List<ShareFileBean.FileBean> checkedPics = new ArrayList<>();
        for (ShareFileBean.FileBean file : shareImages
        ) {
            if (file.isCheck()) checkedPics.add(file);
        }
        return checkedPics;
    }

    //获取分享详情
    private void getShareDetail() {
        // The progress is dismissed in getShareDetailSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("id", shareId);
        requestBean.setData(data);
        worktopPresenter.getShareDetail(" https://api.example:9003/api/Share/GetFileShareDetail", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //图片转pdf
    private void transPicToPdf() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("fileTitle", "");
        // Filled by onClick just before this call.
        data.put("fileRequest", fileIds);
        requestBean.setData(data);
        commonPresenter.transPicsToPdf(" https://file.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //逐个获取文件信息
    private void getFileInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // Requires downloadIndex < checkedPics.size(); onClick rejects an empty selection, and
        // getFileInfoSuc checks the bound before calling again.
        data.put("fileID", checkedPics.get(downloadIndex).getId());
        data.put("filePath", "");
        data.put("fileAccessToken", checkedPics.get(downloadIndex).getToken());
        requestBean.setData(data);
        commonPresenter.getFileInfoById(" https://file.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        shareImages.get(position).setCheck(!shareImages.get(position).isCheck());// 设置状态
        // Recomputed after each tap; e.g. with 3 images, two ticked, ticking the third makes
        // isCheckAll true and checkAll true.
        if (isCheckAll()) {
            checkAll = true;
            rightText.setText("取消全选");
        } else {
            checkAll = false;
            rightText.setText("全选");
        }
        chooseShareImageAdapter.sort(getCheckCount());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_pic_text:
                checkedPics = getCheckPics();
                // An empty selection only shows a warning, and no request is sent.
                if (checkedPics.size() == 0) {
                    Toasty.warning(this, "请选择图片").show();
                    return;
                }
                // Restarts at the first ticked image, so an earlier run's position does not carry
                // over.
                downloadIndex = 0;
                getFileInfo();
                break;
            case R.id.launch_contract_text:
                checkedPics = getCheckPics();
                if (checkedPics.size() == 0) {
                    Toasty.warning(this, "请选择图片").show();
                    return;
                }
                // Cleared so entries from a previous launch do not pile up in the merge request.
                originalIds.clear();
                fileIds.clear();
                for (ShareFileBean.FileBean file : checkedPics
                ) {
                    Map<String, Object> fileId = new HashMap<>();
                    fileId.put("filePath", file.getPath());
                    fileId.put("fileID", file.getId());
                    fileId.put("fileAccessToken", file.getToken());
                    originalIds.add(file.getId());
                    fileIds.add(fileId);
                }
                transPicToPdf();
                break;
        }
    }

    @Override
    public void OnFail(String message) {
        // Shared failure path for the implemented callbacks; during a download, a failure ends the
        // chain because no next request is made.
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        // A null result only dismisses the progress, and nothing is opened.
        if (uploadPartBean != null) {
            PreLaunchBean preLaunchBean = new PreLaunchBean();
            preLaunchBean.setFinalFileId(uploadPartBean.getFileID());
            preLaunchBean.setFileName("图片合成.pdf");
            preLaunchBean.setFileAccessToken(uploadPartBean.getFileAccessToken());
            preLaunchBean.setIds(originalIds);
            preLaunchBean.setLaunchFilePath("");
            preLaunchBean.setSourceType(3);
            preLaunchBean.setSourceId(shareId);
            PreviewShareFileActivity.start(this, shareId, uploadPartBean.getFileID(), uploadPartBean.getFileAccessToken(), preLaunchBean);
        }
    }

    @Override
    public void getShareDetailSuc(ShareFileBean shareDetail) {
        dismissProgress();
        if (shareDetail != null) {
            List<ShareFileBean.FileBean> imagesCount = shareDetail.getFileIdList();
            if (imagesCount != null) {
                // Entries are appended, not replaced; this is safe because getShareDetail runs
                // once from initView, while the list is still empty.
                shareImages.addAll(imagesCount);
                chooseShareImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        Toasty.success(this, "下载成功，文件路径：" + filePath).show();
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfo) {
        dismissProgress();
        if (fileInfo != null) {
            // Concatenating with "" turns a null name into the text "null", and getName keeps only
            // the last path segment, so "a/b/c.jpg" gives "c.jpg".
            String fileName = new File("" + fileInfo.getOriginFileName()).getName();
            FileUtils.downloadBase64ToDir(FileConstant.IMAGE_ROOT, fileName, fileInfo.getFileBase64(), this);
            // The next request goes out only while images remain; with 3 ticked, the third success
            // sets the index to 3 and the chain ends. A null fileInfo also ends it.
            downloadIndex++;
            if (downloadIndex < checkedPics.size()) {
                getFileInfo();
            }
        }
    }
}
