/*
 * Lets the user review local images passed in as JSON, uploads them one at a time, and asks the
 * server to merge the uploaded images into one PDF before opening the preview screen. The upload
 * runs as a chain of callbacks. rightTitleClick encodes the first image to Base64, fileToBase64Suc
 * sends it through uploadSignFile, and uploadPartSuc records the returned ids and then either
 * encodes the next image or calls transPicToPdf. uploadIndex, fileIds and originalIds are shared
 * across that chain and reset at the start of each run, so images are sent in list order.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectLocalImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选择相机 文件
 * */
public class SelectDeviceImagesActivity extends BaseActivity implements TitleRightClickListener, UploadPartListener, FileToBase64Listener, TransPicsToPdfInterface {

    /**
     * Assigned by SelectDeviceImagesActivity_ViewBinding from R.id.images_recycler.
     */
    @BindView(R.id.images_recycler)
    RecyclerView imagesRecycler;
    private SelectLocalImageAdapter selectLocalImageAdapter;
    /**
     * Backing list of the adapter and the source of upload order; it is created in initRecycler,
     * not in its declaration.
     */
    private List<LocalMedia> localMedias;
    private PreLaunchBean preLaunchBean;

    /**
     * Position in localMedias of the image now being encoded or uploaded; it advances only after a
     * successful upload reply.
     */
    private int uploadIndex;

    @Inject
    CommonPresenter commonPresenter;

    /**
     * One descriptor per uploaded image (filePath, fileID, fileAccessToken), kept in upload order
     * and sent as fileRequest in the merge request.
     */
    private List<Map<String, Object>> fileIds;

    /**
     * The uploaded images' file ids as integers, handed to the preview screen through
     * PreLaunchBean.setIds.
     */
    private List<Integer> originalIds;

    /**
     * Puts the media list under "fileJson" and the bean under "preLaunchBean"; initView reads both
     * keys back, so the names must stay in step.
     */
    public static void start(Context context, String jsonLocalMediaList, PreLaunchBean preLaunchBean) {
        Intent intent = new Intent(context, SelectDeviceImagesActivity.class);
        intent.putExtra("fileJson", jsonLocalMediaList);
        intent.putExtra("preLaunchBean", preLaunchBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_device_images;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("本地图片签约", "下一步", this);

        // Null if the extra was absent; rightTitleClick checks for that before any upload starts.
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");

        fileIds = new ArrayList<>();

        originalIds = new ArrayList<>();

        // Must run before the parse below, because it creates localMedias, which the parsed list
        // is appended to.
        initRecycler();
        String fileJson = getIntent().getStringExtra("fileJson");
        // A missing or empty extra, or JSON that parses to null or an empty list, leaves the grid
        // empty, and the next step then only shows the error toast.
        if (!TextUtils.isEmpty(fileJson)) {
            List<LocalMedia> mediaList = JsonConvert.analysisJson(fileJson, new TypeToken<List<LocalMedia>>() {
            }.getType());
            if (mediaList != null && mediaList.size() > 0) {
                localMedias.addAll(mediaList);
                selectLocalImageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initRecycler() {
        localMedias = new ArrayList<>();
        selectLocalImageAdapter = new SelectLocalImageAdapter(R.layout.adapter_local_picture, localMedias);
        imagesRecycler.setAdapter(selectLocalImageAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        imagesRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void rightTitleClick() {
        if (preLaunchBean == null || localMedias.isEmpty()) {
            Toasty.normal(SelectDeviceImagesActivity.this, "数据错误").show();
            return;
        }
        uploadIndex = 0;
        fileIds.clear();
        originalIds.clear();
        FileUtils.fileToBase64(localMedias.get(uploadIndex).getCompressPath(), this);
    }


    /**
     * Builds the upload request for the image at uploadIndex and sends the whole file in a single
     * request as Base64. If the compressed file no longer exists, it returns before sending
     * anything.
     */
    private void uploadSignFile(String bytes) {
        String filePath = localMedias.get(uploadIndex).getCompressPath();
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        // The progress dialog is shown only once, for the first image, and stays up across the
        // chain.
        if (uploadIndex == 0) {
            showProgress();
        }
        // Takes the text after the last slash, so /a/b/img_1.jpg gives img_1.jpg; a path with no
        // slash gives the whole path, because lastIndexOf returns -1.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileLen = file.length();
        long partLen = 50 * 1024 * 1024;
        // Ceiling division by 50 MiB: a 120 MiB file gives 2 with remainder 20, so 3; exactly 100
        // MiB gives 2; an empty file gives 0.
        int partTotal = (int) (fileLen % partLen == 0 ? fileLen / partLen : fileLen / partLen + 1);
        String md5 = MD5Utils.getMD5(filePath);
        Map<String, Object> params = new HashMap<>();
        // partSize and totalSize both carry the full length and partNumber is fixed at 1, since
        // the whole file goes in this one request.
        params.put("partSize", fileLen);
        params.put("partNumber", 1);
        params.put("totalSize", fileLen);
        params.put("totalPart", partTotal);
        params.put("mD5", md5);
        params.put("fileType", 0);
        params.put("displayName", fileName);
        params.put("fileName", fileName);
        params.put("fileBase64", bytes);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);

        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Sends fileIds in upload order as the merge request; the reply arrives in transPicToPdfSuc or
     * OnFail.
     */
    private void transPicToPdf() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileTitle", "");
        params.put("fileRequest", fileIds);
        requestBean.setData(params);
        commonPresenter.transPicsToPdf(" https://files.contract.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // On the last image the dialog is dismissed here, and transPicToPdf shows it again right
        // after for the merge request.
        if (uploadIndex == localMedias.size() - 1) {
            dismissProgress();
        }
        // With a null reply nothing is recorded and no further step is started.
        if (uploadPartBean != null) {
            Map<String, Object> p = new HashMap<>();
            p.put("filePath", uploadPartBean.getFileKey());
            p.put("fileID", uploadPartBean.getFileID());
            p.put("fileAccessToken", uploadPartBean.getFileAccessToken());
            fileIds.add(p);
            originalIds.add(Integer.valueOf(uploadPartBean.getFileID()));
            uploadIndex++;
            // With three images, the third success raises uploadIndex to 3, which equals the list
            // size, so the merge request is sent instead of another encode.
            if (uploadIndex < localMedias.size()) {
                FileUtils.fileToBase64(localMedias.get(uploadIndex).getCompressPath(), this);
            } else {
                transPicToPdf();
            }
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        fileIds.clear();
    }

    @Override
    public void fileToBase64Suc(String fileBase64) {
        uploadSignFile(fileBase64);
    }

    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            preLaunchBean.setFinalFileId(uploadPartBean.getFileID());
            preLaunchBean.setFileName("图片合成.pdf");
            preLaunchBean.setFileAccessToken(uploadPartBean.getFileAccessToken());
            preLaunchBean.setIds(originalIds);
            preLaunchBean.setLaunchFilePath("");
            PreviewImagesComposeFileActivity.start(SelectDeviceImagesActivity.this, preLaunchBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.LogError("SelectDeviceImagesActivity onDestroy");
    }
}
