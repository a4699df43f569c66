/*
 * Runs a face-liveness capture, uploads the captured image and hands the server's file ID back as
 * this activity's result. initView calls startLiveness, which asks for storage and camera
 * permissions on API 23 and up and then launches FaceActivity for a result with request code 0. On
 * RESULT_OK the image at FaceConstant.FILE_IMAGE is announced through EventBus, converted to
 * Base64, and sent by uploadFile as a single part. The upload callback sets RESULT_OK with isPass
 * and faceImageId extras and finishes. Any other liveness result shows a mapped error toast and
 * finishes. faceImagePath carries the path from onActivityResult to the Base64 callback.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FaceConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.common.view.FaceActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * describe 人脸识别加载界面
 */

public class FaceLoadActivity extends BaseActivity implements UploadPartListener, FileToBase64Listener{

    public static int FACE_VERITY = 101;
    public static int COMPANY_VERITY = 102;

    @BindView(R.id.face_load_img)
    ImageView faceLoadImg;


    /**
     * Filled in by activityComponent.inject in injectActivity, before initView runs.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * Set in onActivityResult just before the Base64 conversion starts, so fileToBase64Suc can
     * pass the path to uploadFile.
     */
    private String faceImagePath;

    /**
     * Starts the screen without a request code, so the extras set in backup only reach a caller
     * that uses startActivityForResult instead.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, FaceLoadActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_face_load;
    }

    @Override
    protected void initView() {
        setTitleLayout("人脸识别");
        // Capture starts as soon as the view is set up, with no user action.
        startLiveness();

    }

    public void startLiveness(){
        if (Build.VERSION.SDK_INT >= 23) {
            // Stays null while every permission is granted, so null below means nothing is
            // missing.
            List<String> requestPermissions = null;
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions = new ArrayList<>();
                requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (requestPermissions == null) {
                    requestPermissions = new ArrayList<>();
                }
                requestPermissions.add(Manifest.permission.CAMERA);
            }
            if (requestPermissions == null) {
                startActivityForResult(new Intent(this,FaceActivity.class), 0);
            } else {
                String[] permissions = new String[requestPermissions.size()];
                requestPermissions.toArray(permissions);
                // Request code 0 is the one onRequestPermissionsResult checks before relaunching
                // the capture.
                requestPermissions(permissions, 0);
            }
        } else {
            // Below API 23 permissions are granted at install, so the capture starts directly.
            startActivityForResult(new Intent(this, FaceActivity.class), 0);
        }
    }
    // maps the liveness result code to a message resource
    private void showErrorMessage(int resultCode) {
        int messageCode;
        // Codes 2 and 3 both give the permission message, and 8, 17 and 18 all give the license
        // message; 1, 13, 16, 19 and anything above 21 fall to the default. RESULT_OK (-1) never
        // arrives here, because onActivityResult filters it out first.
        switch (resultCode) {
            case 0:
                messageCode = R.string.txt_error_canceled;
                break;
            case 2:
            case 3:
                messageCode = R.string.txt_error_permission;
                break;
            case 4:
                messageCode = R.string.txt_error_license_not_found;
                break;
            case 5:
                messageCode = R.string.txt_error_state;
                break;
            case 6:
                messageCode = R.string.txt_error_license_expire;
                break;
            case 7:
                messageCode = R.string.txt_error_license_package_name;
                break;
            case 8:
            case 17:
            case 18:
                messageCode = R.string.txt_error_license;
                break;
            case 9:
                messageCode = R.string.txt_error_timeout;
                break;
            case 10:
                messageCode = R.string.txt_error_model;
                break;
            case 11:
                messageCode = R.string.txt_error_model_not_found;
                break;
            case 12:
                messageCode = R.string.error_api_key_secret;
                break;
            case 14:
                messageCode = R.string.error_server;
                break;
            case 15:
                messageCode = R.string.txt_detect_fail;
                break;
            case 20:
                messageCode = R.string.txt_error_network_timeout;
                break;
            case 21:
                messageCode = R.string.invalid_arguments;
                break;
            default:
                // -1 acts as the "no mapping" marker, which leads to the generic system-error
                // toast below.
                messageCode = -1;
        }
        LogUtil.LogError("FaceLoadActivity showErrorMessage messageCode="+messageCode+",resultCode="+resultCode);
        if (messageCode != -1) {
            ToastUtils.showToasty(getResources().getString(messageCode));
        } else {
            ToastUtils.showToasty("系统错误");
        }
    }

    private void uploadFile(String filePath,String fileBase64) {
        // Progress is hidden in OnFail; on success backup finishes the screen instead.
        showProgress();
        // Takes the text after the last '/'. With no '/', lastIndexOf gives -1, so the whole path
        // is used.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long totalSize = new File(filePath).length();
        //1048576L =1024 * 1024L
        long oneMb = 1024 * 1024L;
        //每个片长度
        long partSize = 20 * oneMb;
        // Ceiling division: a 5 MB file has totalSize 5242880, which is not a multiple of the
        // 20971520-byte partSize, so totalPart = 0 + 1 = 1.
        int totalPart = (int)(totalSize % partSize == 0 ? (totalSize / partSize) : (totalSize / partSize + 1));
        String md5 = MD5Utils.getMD5(filePath);
        //当前片长度
        long partSize1 = totalSize;
        //当前片号
        int partNumber1 = 1;
        //获取file文件的名称
        String fileName1 = fileName;
        Map<String, Object> data = new HashMap<>();
        data.put("partSize", partSize1);
        data.put("partNumber", partNumber1);
        data.put("totalSize", totalSize);
        data.put("totalPart", totalPart);
        data.put("mD5", md5);
        data.put("fileType", 34);
        data.put("displayName", fileName1);
        data.put("fileName", fileName1);
        data.put("fileBase64", fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(data);
        // This activity is the listener, so the outcome arrives in uploadPartSuc or OnFail.
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0, from startLiveness, is handled here.
        if (requestCode == 0) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            // grantResults[0] is the storage permission if it was missing, otherwise the camera
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, FaceActivity.class), 0);
            } else {
                Toasty.normal(this, R.string.txt_error_permission).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any code other than RESULT_OK, including RESULT_CANCELED (0), ends the screen after the
        // toast from showErrorMessage.
        if (resultCode != RESULT_OK) {
            showErrorMessage(resultCode);
            finish();
        } else {
            LogUtil.LogError("FaceLoadActivity onActivityResult  RESULT_OK");
            // The captured image is read from the fixed path FaceConstant.FILE_IMAGE, not from the
            // result Intent.
            File file = new File(FaceConstant.FILE_IMAGE);
            if (file.exists()) {
                EventBus.getDefault().post(new ScanFileEvent(FaceConstant.FILE_IMAGE));
                faceImagePath = file.getAbsolutePath();
                // The result comes back through fileToBase64Suc or fileToBase64Fail.
                FileUtils.fileToBase64(file.getAbsolutePath(),this);
            }
        }
    }

    @Override
    public void fileToBase64Suc( String base64) {
        // A null or empty string skips the upload, and no progress is shown.
        if (!TextUtils.isEmpty(base64)){
            uploadFile(faceImagePath,base64);
        }
    }

    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        if (uploadPartBean!=null){
            // The server's file ID becomes the faceImageId extra, and the isPass extra is 1.
            backup(1,uploadPartBean.getFileID());
        }
    }

    /**
     * Returns RESULT_OK with both values as Intent extras, then closes the screen.
     */
    public void backup(int isPass,int ido) {
        Intent intent = new Intent();
        intent.putExtra("isPass", isPass);
        intent.putExtra("faceImageId", ido);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void OnFail(String msg) {
        // Hides the progress shown by uploadFile and shows the failure message; the activity stays
        // open.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
