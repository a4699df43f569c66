/*
 * Shows a list of images handed over as JSON and, on confirm, turns them into one PDF, then opens
 * PreLaunchFileActivity with the PDF's ID and token and the source files' IDs. The imageType of
 * the first item picks the path for the whole list. Type 1 means the images already have server
 * IDs: their base64 previews are fetched one by one, driven by imageIndex, and confirming sends
 * those IDs straight to conversion. Type 2 means local files: each is base64-encoded and uploaded
 * in turn, driven by uploadIndex, and the returned IDs are gathered into fileIds and originalIds
 * before conversion. The activity is registered on EventBus from initView to onDestroy, so a
 * CloseActivityEvent finishes it.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreLaunchImagesActivity extends BaseActivity implements View.OnClickListener, TransPicsToPdfInterface, UploadPartListener, FileToBase64Listener, FileInfoInterface {
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.images_recycler)
    RecyclerView imagesRecycler;
    private SelectImageAdapter selectImageAdapter;
    /**
     * Backing list shared with the adapter and created in initRecycler; it is only appended to or
     * mutated in place, so the adapter keeps seeing the same list.
     */
    private List<SelectImageBean> selectImageBeans;
    /**
     * One request map per image (path, ID, access token), in list order, sent as fileRequest to
     * the PDF conversion; cleared at the start of each confirm run.
     */
    private List<Map<String, Object>> fileIds;
    /**
     * Runs parallel to fileIds, holding only ID and token; handed to AddFileBean as the original
     * files of the merged PDF.
     */
    private List<FileBean> originalIds;
    /**
     * Position in selectImageBeans of the image being uploaded; reset to 0 by startUpload and
     * advanced only in uploadPartSuc.
     */
    private int uploadIndex;

    /**
     * The image list travels as a JSON string under the "imageJson" extra and is parsed back in
     * initView.
     */
    public static void start(Context context, String imageJson) {
        Intent starter = new Intent(context, PreLaunchImagesActivity.class);
        starter.putExtra("imageJson", imageJson);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pre_launch_imagse;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; while registered, onCompleteSelectFile closes
        // this screen when any CloseActivityEvent is posted.
        EventBus.getDefault().register(this);
        setTitleLayout("预览图片");
        rxClickById(R.id.confirm_launch_button, this);
        fileIds = new ArrayList<>();
        originalIds = new ArrayList<>();

        // Must run before the JSON is parsed, because it creates selectImageBeans; the addAll
        // below would otherwise hit a null list.
        initRecycler();

        String imageJson = getIntent().getStringExtra("imageJson");
        if (!TextUtils.isEmpty(imageJson)) {
            List<SelectImageBean> tempImageBeans = (List<SelectImageBean>) JsonConvert.analysisJson(imageJson, new TypeToken<List<SelectImageBean>>() {
            }.getType());
            // A missing, empty or unparsable extra leaves the list empty, so the empty view shows
            // and no preview fetch starts.
            if (tempImageBeans != null && tempImageBeans.size() > 0) {
                selectImageBeans.addAll(tempImageBeans);
                selectImageAdapter.notifyDataSetChanged();
            }
        }

        // Only server-side images (type 1) need their previews fetched; starting at index 0,
        // getFileInfoSuc walks the rest of the list.
        if (!selectImageBeans.isEmpty() && selectImageBeans.get(0).getImageType() == 1) {
            imageIndex = 0;
            getFileInfo();
        }
    }

    /**
     * Cursor for the sequential preview fetch; getFileInfo reads it and getFileInfoSuc advances
     * it.
     */
    private int imageIndex;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CloseActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecycler() {
        selectImageBeans = new ArrayList<>();
        selectImageAdapter = new SelectImageAdapter(R.layout.adapter_select_image, selectImageBeans);
        selectImageAdapter.openLoadAnimation(1);
        selectImageAdapter.setEmptyView(getEmptyView(imagesRecycler, "暂时没有图片"));
        imagesRecycler.setAdapter(selectImageAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        imagesRecycler.setLayoutManager(layoutManager);
    }

    //获取文件详情
    private void getFileInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", selectImageBeans.get(imageIndex).getFileId());
        map.put("filePath", "");
        map.put("fileAccessToken", selectImageBeans.get(imageIndex).getFileToken());
        requestBean.setData(map);
        String json = JsonConvert.GsonString(requestBean);
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, json, this);
    }

    //上传签名文件
    private void uploadSignFile(String faceBase64) {
        String imageFilePath = selectImageBeans.get(uploadIndex).getFilePath();
        final File file = new File(imageFilePath);
        if (!file.exists()) {
            return;
        }
        showProgress();
        String fileName = imageFilePath.substring(imageFilePath.lastIndexOf("/") + 1);
        long fileSize = file.length();

        long partSize = 1024 * 1024 * 50;
        // Ceiling division by 50 MiB (52,428,800 bytes): a 120 MiB file gives 2 with a remainder,
        // so 3; exactly 100 MiB gives 2; an empty file gives 0.
        int partCount = (int) (fileSize % partSize == 0 ? fileSize / partSize : fileSize / partSize + 1);

        String fileMD5 = MD5Utils.getMD5(imageFilePath);

        Map<String, Object> map = new HashMap<>();
        map.put("partSize", fileSize);
        map.put("partNumber", 1);
        map.put("totalSize", fileSize);
        map.put("totalPart", partCount);
        map.put("mD5", fileMD5);
        map.put("fileType", 0);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", faceBase64);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        String json = JsonConvert.GsonString(requestBean);
        // The server reply comes back through uploadPartSuc, or OnFail on error.
        UploadUtil.uploadPartFile(json, CommonConstant.TOKEN, this);
    }

    /**
     * Sends the current fileIds list as fileRequest with an empty title; the reply arrives in
     * transPicToPdfSuc or OnFail.
     */
    private void transPicToPdf() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileTitle", "");
        map.put("fileRequest", fileIds);
        requestBean.setData(map);
        String json = JsonConvert.GsonString(requestBean);
        commonPresenter.transPicsToPdf(" https://files.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, json, this);
    }

    /**
     * An empty list is ignored, and types other than 1 and 2 do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_launch_button && !selectImageBeans.isEmpty()) {
            int type = selectImageBeans.get(0).getImageType();
            if (type == 1) {
                transPic();
            } else if (type == 2) {
                startUpload();
            }
        }
    }

    //合成PDF
    private void transPic() {
        originalIds.clear();
        fileIds.clear();
        for (SelectImageBean item : selectImageBeans) {
            Map<String, Object> map = new HashMap<>();
            map.put("filePath", item.getFilePath());
            map.put("fileID", item.getFileId());
            map.put("fileAccessToken", item.getFileToken());
            FileBean fileBean = new FileBean();
            fileBean.setId(item.getFileId());
            fileBean.setToken(item.getFileToken());
            originalIds.add(fileBean);
            fileIds.add(map);
        }
        transPicToPdf();
    }

    //上传图片
    private void startUpload() {
        uploadIndex = 0;
        fileIds.clear();
        originalIds.clear();
        String filePath = selectImageBeans.get(uploadIndex).getFilePath();
        FileUtils.fileToBase64(filePath, this);
    }

    /**
     * A null result only dismisses progress; otherwise the PDF is passed on as fileType 4, with
     * originalIds as its sources.
     */
    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setPdfId(uploadPartBean.getFileID());
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setOriginalFiles(originalIds);
            addFileBean.setFileType(4);
            addFileBean.setPdfToken(uploadPartBean.getFileAccessToken());
            PreLaunchFileActivity.start(this, addFileBean);
        }
    }

    /**
     * Records the uploaded file's key, ID and token, then encodes the next image or, after the
     * last one, converts; for 3 images the third success makes uploadIndex 3, which is not < 3, so
     * transPicToPdf runs. A null reply stops the chain without advancing.
     */
    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("filePath", uploadPartBean.getFileKey());
            map.put("fileID", uploadPartBean.getFileID());
            map.put("fileAccessToken", uploadPartBean.getFileAccessToken());
            fileIds.add(map);
            FileBean fileBean = new FileBean();
            fileBean.setId(uploadPartBean.getFileID());
            fileBean.setToken(uploadPartBean.getFileAccessToken());
            originalIds.add(fileBean);
            uploadIndex++;
            if (uploadIndex < selectImageBeans.size()) {
                String filePath = selectImageBeans.get(uploadIndex).getFilePath();
                FileUtils.fileToBase64(filePath, this);
            } else {
                transPicToPdf();
            }
        }
    }

    @Override
    public void fileToBase64Suc(String base64) {
        uploadSignFile(base64);
    }

    /**
     * Encoding failure only shows the message; the upload chain stops and uploadIndex stays where
     * it was until startUpload resets it.
     */
    @Override
    public void fileToBase64Fail(String msg) {
        ToastUtils.showToasty(msg);
    }

    /**
     * Shared failure callback for the preview, upload and conversion requests; whichever chain was
     * running stops here.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Progress stays visible across the whole preview chain and is dismissed after the last image
     * or on a null reply; each success stores the base64 in its bean and refreshes only that row.
     */
    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        if (fileInfoBean != null) {
            selectImageBeans.get(imageIndex).setBase64(fileInfoBean.getFileBase64());
            selectImageAdapter.notifyItemChanged(imageIndex);
            imageIndex++;
            if (imageIndex < selectImageBeans.size()) {
                getFileInfo();
            } else {
                dismissProgress();
            }
        } else {
            dismissProgress();
        }
    }
}
