/*
 * Walks the user from picking a handwritten-signature or company-seal image to registering it on
 * the server, with the page type read from the launch intent choosing texts, placeholders and the
 * final endpoint. A picked image (result code 188) is previewed, read into base64 and sent to the
 * transparent-background endpoint, whose reply fills the second preview. The title's confirm
 * button uploads either the original file or that transparent base64. The returned file ID is then
 * added as a personal signature or a named company seal, and success closes the screen with
 * RESULT_OK. pageType, selectImagePath, transparentImageBase64 and finalImageType carry the state
 * between these asynchronous callbacks.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransparentImageInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonAddSignatureInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 此界面用于上传签名的引导说明
 *
 */
public class UploadSignatureTipActivity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener,
        PersonAddSignatureInterface, TransparentImageInterface, FileToBase64Listener, TitleRightClickListener {
    /**
     * Intent extra key holding the page type: PERSONAL_SELECT (501) or COMPANY_SELECT (502).
     */
    public static String PAGE_TYPE_KEY = "page_type_key";
    public static int PERSONAL_SELECT = 501;
    public static int COMPANY_SELECT = 502;
    @Inject
    MinePresenter minePresenter;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.white_bg_image)
    ImageView whiteBgImage;
    @BindView(R.id.white_bg_select_image)
    ImageView whiteBgSelectImage;
    @BindView(R.id.transparent_bg_image)
    ImageView transparentBgImage;
    @BindView(R.id.transparent_bg_select_image)
    ImageView transparentBgSelectImage;
    @BindView(R.id.select_image_result_layout)
    LinearLayout selectImageResultLayout;
    @BindView(R.id.example_layout)
    LinearLayout exampleLayout;
    @BindView(R.id.upload_signature_img)
    ImageView uploadSignatureImg;
    @BindView(R.id.upload_signature_tv)
    TextView uploadSignatureTv;
    @BindView(R.id.upload_signature_seal_name_layout)
    LinearLayout uploadSignatureSealNameLayout;
    @BindView(R.id.upload_signature_seal_name_et)
    EditText uploadSignatureSealNameEt;
    /**
     * Static, so shared by every instance of this screen; initView reloads it from the intent, and
     * a missing extra gives 0, which every branch treats like the company page because only 501 is
     * tested.
     */
    public static int pageType;
    /**
     * Path of the last picked file that exists on disk; rightTitleClick refuses to upload the
     * original while it is empty.
     */
    String selectImagePath;
    /**
     * File data returned by the transparent-background request, sent as-is when the transparent
     * option is confirmed.
     */
    String transparentImageBase64;
    private final int ORIGINAL_IMAGE = 1111;
    private final int TRANSPARENT_IMAGE = 2222;
    /**
     * Starts at 0, matching neither option, so confirm does nothing until showSelectPic or one of
     * the option taps sets it.
     */
    int finalImageType;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_upload_signature_tip;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * 跳转到引导上传签名页
     *
     * @param type    个人印章和公司印章的标志：页面类型，501：个人印章 502:公司印章
     */
    public static void start(Context context, int type, int requestCode) {
        // The context is cast to PersonSignaturesActivity for 501 and to CorporateSealActivity for
        // anything else, so any other caller gets a ClassCastException.
        Intent intent = new Intent(context, UploadSignatureTipActivity.class);
        intent.putExtra(PAGE_TYPE_KEY, type);
        if (type == PERSONAL_SELECT) {
            ((PersonSignaturesActivity) context).startActivityForResult(intent, requestCode);
        } else {
            ((CorporateSealActivity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void initView() {
        pageType = getIntent().getIntExtra(PAGE_TYPE_KEY, 0);
        if (pageType == PERSONAL_SELECT) {
            // The right title text stays empty until an image is picked; showSelectPic then sets
            // it to "确定" to enable confirming.
            setTitleLayout("上传手写签名", "", this);
            uploadSignatureImg.setImageDrawable(getResources().getDrawable(R.mipmap.signature_example));
            uploadSignatureTv.setText("建议上传背景白色的图片，可获得更好的抠图效果图片支持.png .jpg .jpeg 等格式，大小不超过2M");
        } else {
            setTitleLayout("添加企业公章", "", this);
            uploadSignatureImg.setImageDrawable(getResources().getDrawable(R.mipmap.img_officialseal));
            uploadSignatureTv.setText("建议上传背景白色的图片，可获得更好的抠图效图片支持.png .jpg .jpeg 等格式，大小不超过2M");
        }
        // These three views route their clicks to onClick.
        rxClickById(R.id.upload_signature_text, this);
        rxClickById(R.id.white_bg_layout, this);
        rxClickById(R.id.transparent_bg_layout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_signature_text:
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO);
                break;
            case R.id.white_bg_layout:
                // Choosing an option only updates the marker and the check icons; nothing is
                // uploaded until the title's confirm is tapped.
                finalImageType = ORIGINAL_IMAGE;
                whiteBgSelectImage.setImageResource(R.drawable.icon_list_select);
                transparentBgSelectImage.setImageResource(R.drawable.icon_list_halfselect);
                break;
            case R.id.transparent_bg_layout:
                finalImageType = TRANSPARENT_IMAGE;
                whiteBgSelectImage.setImageResource(R.drawable.icon_list_halfselect);
                transparentBgSelectImage.setImageResource(R.drawable.icon_list_select);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择结果回调
        if (requestCode == 188) {
            // The compressed path wins over the cropped path, which wins over the original.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Each existing file overwrites selectImagePath and reruns showSelectPic, so with
            // several results the last existing one is kept and each starts its own
            // transparent-background request.
            for (LocalMedia media : selectList) {
                String filePath;
                if (media.isCompressed()) {
                    filePath = media.getCompressPath();
                } else if (media.isCut()) {
                    filePath = media.getCutPath();
                } else {
                    filePath = media.getPath();
                }
                LogUtil.LogDebug("filePath=" + filePath);
                // Paths whose file is missing are skipped silently, leaving the example layout
                // shown.
                File file = new File(filePath);
                //判断文件是否存在
                if (file.exists()) {
                    selectImagePath = filePath;
                    //显示已选图片的界面
                    showSelectPic(pageType);
                }
            }
        }
    }

    /**
     * Builds the upload body from a path: "/a/Sign.PNG" gives fileName "Sign.PNG" and endName
     * "png", so the png data-URI prefix is used; "/a/scan" has no dot, lastIndexOf returns -1,
     * endName becomes "scan" and the jpeg prefix is used, as for any non-png extension.
     */
    private String createJson(int fileType, String filePath) {
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        int lastNamePoint = fileName.lastIndexOf(".");
        String endName = fileName.substring(lastNamePoint + 1).toLowerCase();
        StringBuilder base64 = new StringBuilder();
        if (endName.endsWith("png")) {
            base64.append("data:image/png;base64,");
        } else {
            base64.append("data:image/jpeg;base64,");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("displayName", "");
        map.put("fileName", fileName);
        // The file's base64 follows the data-URI prefix in a single string.
        base64.append(Base64Utils.fileToBase64(new File(filePath)));
        map.put("fileBase64", base64.toString());
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * 上传已有的base64图片时使用，文件名固定为signature.png
     */
    private String createBase64Json(int fileType, String base64) {
        // Unlike createJson, no data-URI prefix is added; the string is sent exactly as received.
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("displayName", "");
        map.put("fileName", "signature.png");
        map.put("fileBase64", base64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * 传fileID使用
     */
    private String createPictureJson(int fileID) {
        // Body for the add-signature call: only the uploaded file's ID.
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileID);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * Called once the upload has returned a file ID; any type but 501 goes to the company-seal
     * path.
     */
    private void addSignature(int fileId, int type) {
        if (type == PERSONAL_SELECT) {
            //添加个人签名
            showProgress();
            minePresenter.personAddSignature(Contact.NETWORK_INTERFACE.ADD_PERSON_SIGNATURE, Contact.CONSTANT_VALUE.TOKEN, createPictureJson(fileId), this);
        } else {
            //添加公司印章
            addCompanySeal(fileId, Utils.EditString(uploadSignatureSealNameEt));
        }
    }

    /**
     * 添加公司印章
     */
    public void addCompanySeal(int fileId, String sealName) {
        // An empty seal name stops here after the upload already succeeded, and the file ID is not
        // kept, so tapping confirm again uploads the image again.
        if (TextUtils.isEmpty(sealName)) {
            Utils.ToastShow(this, "请输入印章名");
            return;
        }
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("sealFileID", fileId);
        map.put("sealName", sealName);
        requestBean.setData(map);
        minePresenter.addCompanySeal(Contact.NETWORK_INTERFACE.ADD_COMPANY_SEAL, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        // Progress is closed here because the add call shows its own; a null bean ends the flow
        // with nothing more shown.
        dismissProgress();
        if (null != uploadFileBean) {
            addSignature(uploadFileBean.getFileID(), pageType);
        }
    }

    @Override
    public void onFail(String error) {
        dismissProgress();
        Utils.ToastShow(this, error);
    }

    @Override
    public void personAddSignatureSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        // Lets the screen that started this one with startActivityForResult see that an item was
        // added.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void addCompanySealSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        Utils.ToastShow(this, error);
    }

    /**
     * 展示选择的图片
     */
    private void showSelectPic(int pageType) {
        // Swaps the example layout for the two previews.
        exampleLayout.setVisibility(View.GONE);
        selectImageResultLayout.setVisibility(View.VISIBLE);
        if (pageType == PERSONAL_SELECT) {
            setTitleLayout("上传手写签名", "确定", this);
            GlideUtil.displayLocalImage(this, selectImagePath, R.mipmap.signature_example, whiteBgImage, false);
        } else {
            setTitleLayout("添加企业公章", "确定", this);
            // The seal name field appears only on the company page, since addCompanySeal requires
            // a name.
            uploadSignatureSealNameLayout.setVisibility(View.VISIBLE);
            GlideUtil.displayLocalImage(this, selectImagePath, R.mipmap.img_officialseal, whiteBgImage, false);
        }
        // Each new pick resets the choice to the original image, so the transparent option must be
        // tapped again to use it.
        finalImageType = ORIGINAL_IMAGE;
        // This progress stays up until getTransparentImageSuc, a failure callback or
        // fileToBase64Fail closes it.
        showProgress();
        // Reads the file asynchronously; the result arrives in fileToBase64Suc or
        // fileToBase64Fail.
        FileUtils.fileToBase64(selectImagePath, this);
    }

    /**
     * 显示背景为透明的图片
     */
    @Override
    public void getTransparentImageSuc(UploadFileBean uploadFileBean) {
        // The same file data is both loaded into the transparent preview and stored for a later
        // transparent upload.
        dismissProgress();
        if (null != uploadFileBean) {
            if (pageType == PERSONAL_SELECT) {
                GlideUtil.displayNetworkImage(this, uploadFileBean.getFileData(), R.mipmap.signature_example, transparentBgImage, false);
                transparentImageBase64 = uploadFileBean.getFileData();
            } else {
                GlideUtil.displayNetworkImage(this, uploadFileBean.getFileData(), R.mipmap.img_officialseal, transparentBgImage, false);
                transparentImageBase64 = uploadFileBean.getFileData();
            }
        }
    }

    @Override
    public void fileToBase64Suc(String base64) {
        // Sends the raw base64 to the transparent-background endpoint; progress from showSelectPic
        // is left showing until the reply.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileBase64", base64);
        requestBean.setData(map);
        commonPresenter.getTransparentBgImage(Contact.NETWORK_INTERFACE.GET_TRANSPARENT_IMAGE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void fileToBase64Fail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    /**
     * 保存上传
     */
    @Override
    public void rightTitleClick() {
        // Both branches upload with fileType 7; while finalImageType is still 0 the tap does
        // nothing.
        if (finalImageType == ORIGINAL_IMAGE) {
            // A missing token also returns silently, with no message.
            if (TextUtils.isEmpty(selectImagePath) || TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
                return;
            }
            showProgress();
            UploadUtil.uploadSingleFile(createJson(7, selectImagePath), Contact.CONSTANT_VALUE.TOKEN, this);
        } else if (finalImageType == TRANSPARENT_IMAGE) {
            // Nothing is uploaded until the transparent-background reply has arrived.
            if (TextUtils.isEmpty(transparentImageBase64)) {
                return;
            }
            showProgress();
            UploadUtil.uploadSingleFile(createBase64Json(7, transparentImageBase64), Contact.CONSTANT_VALUE.TOKEN, this);
        }
    }
}
