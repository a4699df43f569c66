/*
 * Lets the user draw a handwritten signature, turns it into a small transparent PNG and uploads
 * it. On confirm, the drawing is saved to a timestamped file, rescaled to 240 by 240 and rewritten
 * with white pixels made transparent; the path then goes to FileUtils.fileToBase64. The base64
 * callback starts a single-part upload through UploadUtil. The upload callback then either
 * registers the signature through MinePresenter or, when needAdd is false, returns the file id and
 * URL to the caller. savePath and signatureName carry state from the click to these later
 * callbacks.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddSignatureInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.SignatureView;

import es.dmoral.toasty.Toasty;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

/*
 * 编写签名的页面*/
public class WriteSignatureActivity extends BaseActivity implements View.OnClickListener, UploadPartListener, AddSignatureInterface, FileToBase64Listener {
    @BindView(R.id.signature_view)
    SignatureView signatureView;
    @BindView(R.id.signature_name_edit_text)
    EditText signatureNameEditText;
    /**
     * Path of the last saved drawing. It is set on confirm, reset to empty on clear, and read
     * later by uploadSignatureFile for the file name, size and MD5.
     */
    private String savePath;
    @Inject
    MinePresenter minePresenter;
    /**
     * Name typed on confirm, or empty when the field was blank; addSignature sends it as
     * autographName.
     */
    private String signatureName;
    /**
     * Read from the needAdd extra with a default of true. start adds no extra, so a page opened
     * through it always takes the add path.
     */
    private boolean needAdd;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // Back, clear and confirm clicks are each routed to onClick with this activity as the
        // listener.
        rxClickById(R.id.left_back_img, this);
        rxClickById(R.id.clear_signature_text, this);
        rxClickById(R.id.confirm_add_text, this);
        needAdd = getIntent().getBooleanExtra("needAdd", true);
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * Rescales the image at path to exactly 240 by 240 pixels, stretching it if the aspect ratio
     * differs, and overwrites the same file as PNG. For example, a 600 by 300 drawing gets scale
     * factors 0.4 and 0.8. Write errors are only logged, and the caller is not told.
     */
    private void decodeImage(String path) {
        Bitmap bm = BitmapFactory.decodeFile(path);
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = 240f/width;
        float scaleHeight = 240f/height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        try {
            File file = new File(path);
            // The old file is removed so the scaled image can be written under the same path.
            if (file.exists()) {
                file.delete();
            }
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(path));
            newbm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            LogUtil.LogError("save  e=" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back_img:
                finish();
                break;
            case R.id.clear_signature_text:
                signatureView.clear();
                savePath = "";
                signatureNameEditText.setText("");
                break;
            case R.id.confirm_add_text:
                // A non-empty name must pass TextUtil.isRightTitle or the confirm stops with a
                // message. A blank name is allowed and is sent as an empty string.
                signatureName = signatureNameEditText.getText().toString();
                if(!TextUtils.isEmpty(signatureName)){
                    boolean rightName = TextUtil.isRightTitle(signatureName);
                    if(!rightName){
                        Toasty.normal(this,"签名名称请输入中文、数字或英文").show();
                        return;
                    }
                }else{
                    signatureName = "";
                }
                // getTouched keeps an untouched canvas from being saved; without a stroke, the
                // user is asked to sign instead.
                if (signatureView.getTouched()) {
                    showProgress();
                    // The temporary directory is created first so that save can write into it.
                    String pathDir = FileConstant.DEFAULT_ROOT + "/temporary/";
                    File path = new File(pathDir);
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    // The file name is the current time in milliseconds, so each confirm writes a
                    // new file. savePath is then read back from the view rather than taken from
                    // this string.
                    signatureView.save(FileConstant.DEFAULT_ROOT + "/temporary/" + System.currentTimeMillis() + ".png", true, 10);
                    savePath = signatureView.getSavePath();
                    // Order matters here: the file is shrunk to 240 by 240 before the transparent
                    // copy is made, so the upload uses the small version.
                    decodeImage(savePath);
                    LogUtil.LogDebug("savePath=" + savePath);
                    EventBus.getDefault().post(new ScanFileEvent(savePath));
                    String transparentFilePath = createTransparentImage(savePath);
                    LogUtil.LogDebug("transparentFilePath=" + transparentFilePath);
                    // createTransparentImage returns the same path on success and null on any
                    // failure, so null ends here with an error message. Base64 conversion starts
                    // only when CommonConstant.TOKEN is non-empty.
                    if (!TextUtils.isEmpty(transparentFilePath)) {
                        File transparentFile = new File(transparentFilePath);
                        if (transparentFile.exists()) {
                            if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                                FileUtils.fileToBase64(transparentFilePath,this);
                            }
                        }
                    } else {
                        dismissProgress();
                        Toasty.normal(this,"图片保存路径错误").show();
                    }
                } else {
                    Toasty.normal(this,"请手写签名").show();
                }
                break;
        }
    }

    /**
     * Copies every non-white pixel onto a fresh ARGB_8888 bitmap of the same size, whose untouched
     * pixels start fully transparent, then overwrites filePath with it. Only exact Color.WHITE
     * counts as background, so near-white edge pixels are kept. Returns filePath, or null when the
     * file is missing or when decoding or saving fails.
     */
    private String createTransparentImage(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        try {
            Bitmap backBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            int targetWidth = backBitmap.getWidth();
            int targetHeight = backBitmap.getHeight();
            // Uses getPixel and setPixel pixel by pixel; for the 240 by 240 image that is 57,600
            // reads.
            for (int y = 0; y < targetHeight; y++) {
                for (int x = 0; x < targetWidth; x++) {
                    int color = bitmap.getPixel(x, y);
                    //通过getPixel获取到每个像素的颜色，在通过.setPixel填充到白板上
                    if (color != Color.WHITE) {//如果不是白色就使用画笔填充
                        backBitmap.setPixel(x, y, color);
                    }
                }
            }
            String transparentFilePath = saveFile(backBitmap, filePath);
            return transparentFilePath;
        } catch (Exception e) {
            LogUtil.LogError("createTransparentImage e=" + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Writes bmp as PNG to filename, creating the file if needed, and returns filename. On any
     * exception it shows a toast and returns null, which createTransparentImage passes on to its
     * caller.
     */
    private String saveFile(Bitmap bmp, String filename) {
        try {
            File file = new File(filename);
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            EventBus.getDefault().post(new ScanFileEvent(filename));
            return filename;
        } catch (Exception e) {
            ToastUtils.showToasty("图片处理错误");
            LogUtil.LogError("saveFile e=" + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Builds the JSON body for a one-part upload of the file at savePath, with the base64 content
     * already computed, and sends it with the token. The result arrives in uploadPartSuc or in the
     * failure callback.
     */
    private void uploadSignatureFile(String base64) {
        showProgress();
        // The name is the text after the last slash, so a path ending in /temporary/123.png gives
        // 123.png.
        String fileNameWithSuffix = savePath.substring(savePath.lastIndexOf("/") + 1);
        long filelen = new File(savePath).length();
        int totalPart;
        long maxPartSize = 50 * 1024 * 1024;//每块大小为50M
        // Ceiling division by 50 MB. A 40 KB file leaves a nonzero remainder, so it gives 0 + 1 =
        // 1 part; an empty file gives 0 parts.
        totalPart = (int) (filelen % maxPartSize == 0 ? filelen / maxPartSize : filelen / maxPartSize + 1);
        String md5 = MD5Utils.getMD5(savePath);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("partSize", filelen);
        paramsMap.put("partNumber", 1);
        paramsMap.put("totalSize", filelen);
        paramsMap.put("totalPart", totalPart);
        paramsMap.put("mD5", md5);
        paramsMap.put("fileType", 7);
        paramsMap.put("displayName", fileNameWithSuffix);
        paramsMap.put("fileName", fileNameWithSuffix);
        paramsMap.put("fileBase64", base64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(paramsMap);
        String sealFileParams = JsonConvert.GsonString(requestBean);
        UploadUtil.uploadPartFile(sealFileParams, CommonConstant.TOKEN, this);
    }

    /**
     * Registers the uploaded file id as a signature under signatureName through MinePresenter,
     * with sealType sent as 0. The reply comes to addSignatureSuc, which shows the message and
     * closes the page.
     */
    private void addSignature(int fileId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("fileID", fileId);
        paramsMap.put("autographName", signatureName);
        paramsMap.put("sealType", 0);
        requestBean.setData(paramsMap);
        String url = " https://api.example:9003/api/PersonalSign/CreateSign";
        minePresenter.addSignature(url, CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void addSignatureSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        finish();
    }

    @Override
    public void fileToBase64Suc(String base64) {
        uploadSignatureFile(base64);
    }

    @Override
    public void fileToBase64Fail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // The progress indicator is dismissed before branching, and addSignature shows it again
        // for its own request. A null bean ends the flow with no message and no result.
        dismissProgress();
        if (uploadPartBean != null) {
            if(needAdd){
                addSignature(uploadPartBean.getFileID());
            }else{
                // A result code of -1 equals Activity.RESULT_OK. The caller receives a
                // DefaultSignatureBean marked as written, carrying the new file id and URL under
                // the signature extra.
                Intent intent = new Intent();
                DefaultSignatureBean defaultSignatureBean = new DefaultSignatureBean();
                defaultSignatureBean.setWrite(true);
                defaultSignatureBean.setSignFileId(uploadPartBean.getFileID());
                defaultSignatureBean.setImageFileUrl(uploadPartBean.getFileUrl());
                intent.putExtra("signature", defaultSignatureBean);
                setResult(-1, intent);
                finish();
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WriteSignatureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_write_signature;
    }
}
