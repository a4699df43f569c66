/*
 * Lets the user pick a photo of a personal signature or company seal, has the server strip its
 * background, shows the result and saves it as a signature or seal. A click opens the picture
 * selector. onActivityResult takes the picked path, rejects files over 2 MB and opens a preview
 * under CUT_IMAGE_REQUEST. The path the preview returns is turned into Base64, and fileToBase64Suc
 * sends it for background removal. getTransparentBgImageSuc stores the resulting file id and URL,
 * and a confirm click then saves them according to uploadType; request failures end in OnFail.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.TransparentBgImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddCompanySealInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddSignatureInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.UploadSignatureImageInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 上传签名或印章的图片，抠图后显示返回的结果
 */
public class UploadImageSignatureActivity extends BaseActivity implements View.OnClickListener, UploadSignatureImageInterface,
        UploadPartListener, AddSignatureInterface, FileToBase64Listener, AddCompanySealInterface {
    /**
     * The typed name is sent as autographName for a signature or as sealName for a seal, and an
     * untouched field sends an empty string.
     */
    @BindView(R.id.upload_signature_name_edit_text)
    EditText uploadSignatureNameEditText;
    @BindView(R.id.transparent_bg_image)
    ImageView transparentBgImage;//抠好图的照片
    @BindView(R.id.select_image_result_layout)
    LinearLayout selectImageResultLayout;//重新选择图片和点击上传的布局
    /**
     * Hidden once an acceptable image is picked, when selectImageResultLayout is shown in its
     * place.
     */
    @BindView(R.id.example_layout)
    LinearLayout exampleLayout;

    /**
     * Filled by component.inject in injectActivity; every server request here goes through it and
     * answers through this activity's interface callbacks.
     */
    @Inject
    MinePresenter minePresenter;
    /**
     * Read from the intent in initView and also sent as fileType. Only UPLOAD_PERSON_SIGNATURE and
     * UPLOAD_COMPANY_SEAL are handled: any other value, such as the default 0, sets no title and
     * makes a confirm click send nothing.
     */
    private int uploadType;
    public static final int UPLOAD_PERSON_SIGNATURE = 7;//上传个人签名
    public static final int UPLOAD_COMPANY_SEAL = 8;//上传企业印章
    private int subjectId;//如果是上传企业印章，传印章组织的id
    private String transparentImageUrl;//抠图后图像显示的URL
    /**
     * Server id of the processed image, where 0 means none yet. It is set with transparentImageUrl
     * in getTransparentBgImageSuc, may be replaced in uploadPartSuc, and is sent as fileID or
     * sealFileID when saving.
     */
    private int fileId;
    /**
     * Keeps the preview result apart from the picker result, which onActivityResult handles under
     * request code 188.
     */
    private final int CUT_IMAGE_REQUEST = 2030;

    /**
     * subjectId only matters for a company seal, where it is sent with the saved seal.
     */
    public static void start(Context context, int uploadType, int subjectId) {
        Intent intent = new Intent(context, UploadImageSignatureActivity.class);
        intent.putExtra("uploadType", uploadType);
        intent.putExtra("subjectId", subjectId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_upload_image_signature;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // Missing extras fall back to 0, which matches neither type constant.
        uploadType = getIntent().getIntExtra("uploadType", 0);
        subjectId = getIntent().getIntExtra("subjectId", 0);
        if (uploadType == UPLOAD_PERSON_SIGNATURE) {
            setTitleLayout("添加个人印章");
        } else if (uploadType == UPLOAD_COMPANY_SEAL) {
            setTitleLayout("添加企业印章");
        }

        // All four views share onClick as their handler.
        rxClickById(R.id.transparent_bg_layout, UploadImageSignatureActivity.this);
        rxClickById(R.id.select_image_text, UploadImageSignatureActivity.this);
        rxClickById(R.id.reselect_image_text, UploadImageSignatureActivity.this);
        rxClickById(R.id.confirm_upload_text, UploadImageSignatureActivity.this);
    }

    /**
     * 获取去掉背景的透明图片
     */
    private void getTransparentBgImage(String fileBase64) {
        // Progress stays up until getTransparentBgImageSuc or OnFail dismisses it. fileType
        // carries uploadType, so the request states whether a signature (7) or a seal (8) is
        // meant.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileBase64", fileBase64);
        params.put("fileType", uploadType);
        requestBean.setData(params);
        minePresenter.getTransparentBgImage(" https://files.example:9005/api/File/ImageHandler", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), UploadImageSignatureActivity.this);
    }

    /**
     * 保存签名
     *
     * @param signatureName
     */
    private void addSignature(String signatureName, int fileId) {
        // sealType is fixed at 1 on this path; success lands in addSignatureSuc, which closes the
        // screen.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileId);
        params.put("autographName", signatureName);
        params.put("sealType", 1);
        requestBean.setData(params);
        minePresenter.addSignature(" https://api.example:9003/api/PersonalSign/CreateSign", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), UploadImageSignatureActivity.this);
    }

    /**
     * 保存印章
     *
     * @param signatureName
     */
    private void addCompanySeal(String signatureName, int fileId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        // Unlike addSignature, the seal request uses the sealFileID and sealName keys and names
        // its organisation through subjectId from the intent, which is 0 if the extra was missing.
        params.put("sealFileID", fileId);
        params.put("sealName", signatureName);
        params.put("subjectId", subjectId);
        requestBean.setData(params);
        minePresenter.addCompanySeal(" https://api.example:9003/api/Seal/AddSeal", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), UploadImageSignatureActivity.this);
    }

    /**
     * 分片上传签名图片，每片最大50M
     */
    private void uploadSignatureImage(String filePath, String fileBase64) {
        // The whole file goes in one request as part 1, with partSize equal to the full file size,
        // while totalPart still counts 50 MB slices.
        showProgress();
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileSize = new File(filePath).length();
        long maxPartSize = 50L * 1024 * 1024;
        // Ceiling division. A 120 MB file gives 2 remainder 20, so 3 parts; exactly 100 MB gives
        // 2; an empty file gives 0.
        int totalPart = (int) (fileSize % maxPartSize == 0L ? fileSize / maxPartSize : fileSize / maxPartSize + 1L);
        String md5 = MD5Utils.getMD5(filePath);
        Map<String, Object> params = new HashMap<>();
        params.put("partSize", fileSize);
        params.put("partNumber", 1);
        params.put("totalSize", fileSize);
        params.put("totalPart", totalPart);
        params.put("mD5", md5);
        params.put("fileType", uploadType);
        params.put("displayName", fileName);
        params.put("fileName", fileName);
        params.put("fileBase64", fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        // The answer comes back through the UploadPartListener callbacks, with uploadPartSuc on
        // success.
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, UploadImageSignatureActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons open the same picker, and its result is handled in onActivityResult.
            case R.id.select_image_text://选择并上传抠图的图片
            case R.id.reselect_image_text:
                PictureSelectorConfig.startPictureSelector(UploadImageSignatureActivity.this, PictureSelectorConfig.RECTANGLE_RATIO
                        , false, 2048);
                break;
            case R.id.confirm_upload_text:
                // The file id and the URL both come from a finished background-removal request;
                // without them there is nothing to save.
                if (fileId == 0 || TextUtils.isEmpty(transparentImageUrl)) {
                    Toasty.normal(UploadImageSignatureActivity.this, "请选择要上传的签名图片").show();
                    return;
                }

                if (!TextUtils.isEmpty(transparentImageUrl) && fileId != 0) {
                    String signatureName = uploadSignatureNameEditText.getText().toString();
                    if (TextUtils.isEmpty(signatureName)) {
                        signatureName = "";
                    }
                    // The type chooses both the request and the success callback, either
                    // addSignatureSuc or addCompanySealSuc.
                    if (uploadType == UPLOAD_PERSON_SIGNATURE) {
                        addSignature(signatureName, fileId);
                    } else if (uploadType == UPLOAD_COMPANY_SEAL) {
                        addCompanySeal(signatureName, fileId);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or preview leaves the current image, id and layout as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 188) {//处理选择图片结果
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                String filePath = "";
                // A compressed copy wins whenever one exists. Otherwise the cropped file is used
                // if the image was cropped, and the original path if it was not.
                if (media.isCut()) {
                    if (media.isCompressed()) {
                        filePath = media.getCompressPath();
                    } else {
                        filePath = media.getCutPath();
                    }
                } else {
                    if (media.isCompressed()) {
                        filePath = media.getCompressPath();
                    } else {
                        filePath = media.getPath();
                    }
                }
                LogUtil.LogDebug("filePath=" + filePath);
                File file = new File(filePath);
                // A path that does not exist is skipped without any message.
                if (file.exists()) {
                    long fileSize = file.length();
                    LogUtil.LogDebug("fileSize=" + fileSize / 1024 + "kb");
                    // The limit is 2 * 1024 * 1024 = 2,097,152 bytes, so a file one byte larger is
                    // rejected. The return also ends the loop, and later entries in selectList are
                    // not handled.
                    if (fileSize > 2 * 1024 * 1024) {
                        ToastUtils.showToasty("您上传的文件大小超出限制，不能大于2M，请重新上传");
                        return;
                    }
                    // Switches to the result layout before the preview opens, while fileId and the
                    // URL still hold their earlier values.
                    exampleLayout.setVisibility(View.GONE);
                    selectImageResultLayout.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(UploadImageSignatureActivity.this, PreviewSelectedImageActivity.class);
                    intent.putExtra("filePath", filePath);
                    startActivityForResult(intent, CUT_IMAGE_REQUEST);
                }
            }
        } else if (requestCode == CUT_IMAGE_REQUEST && data != null) {
            // The conversion result arrives in fileToBase64Suc or fileToBase64Fail; a preview
            // result with no data intent is ignored.
            FileUtils.fileToBase64(data.getStringExtra("filePath"), UploadImageSignatureActivity.this);
        }
    }

    @Override
    public void addSignatureSuc(String message) {
        // Success shows the server's message and closes the screen.
        dismissProgress();
        ToastUtils.showToasty(message);
        finish();
    }

    @Override
    public void getTransparentBgImageSuc(TransparentBgImageBean transparentBgImageBean) {
        dismissProgress();
        // A null bean keeps the previous URL and id, so an earlier processed image can still be
        // confirmed.
        if (transparentBgImageBean != null) {
            transparentImageUrl = transparentBgImageBean.getFileUrl();
            // fileId and transparentImageUrl are set together here, which is the state the confirm
            // check in onClick tests.
            fileId = transparentBgImageBean.getFileID();
            GlideUtil.displayNetworkImage(UploadImageSignatureActivity.this, transparentImageUrl, R.mipmap.cut_out_sign_bg
                    , transparentBgImage, false);
        }
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // The file id from the upload replaces fileId, and the save then starts at once. This
        // happens only when a processed image URL from getTransparentBgImageSuc already exists and
        // the new id is not 0.
        dismissProgress();
        if (uploadPartBean != null) {
            fileId = uploadPartBean.getFileID();
            if (!TextUtils.isEmpty(transparentImageUrl) && fileId != 0) {
                String signatureName = uploadSignatureNameEditText.getText().toString();
                if (TextUtils.isEmpty(signatureName)) {
                    signatureName = "";
                }

                if (uploadType == UPLOAD_PERSON_SIGNATURE) {
                    addSignature(signatureName, fileId);
                } else if (uploadType == UPLOAD_COMPANY_SEAL) {
                    addCompanySeal(signatureName, fileId);
                }
            }
        }
    }

    @Override
    public void OnFail(String errorMsg) {
        // Failure callback for the server requests: it only hides progress and shows the message,
        // leaving fileId and transparentImageUrl unchanged.
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void fileToBase64Suc(String fileBase64Code) {
        // Any progress is hidden before getTransparentBgImage shows it again for the next request.
        dismissProgress();
        getTransparentBgImage(fileBase64Code);
    }

    @Override
    public void fileToBase64Fail(String message) {
        // A failed conversion ends the flow, and the user has to pick an image again.
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void addCompanySealSuc(String message) {
        // Same ending as addSignatureSuc, for the seal path.
        dismissProgress();
        ToastUtils.showToasty(message);
        finish();
    }
}
