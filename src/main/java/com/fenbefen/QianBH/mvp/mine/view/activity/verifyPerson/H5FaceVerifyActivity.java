/*
 * Runs a face check for a verification identified by guid and key, then reports the outcome back.
 * initView fetches the person's data with both values, and getH5FaceVerifyInfoSuc stores it and
 * opens FaceLoadActivity. The result of that screen arrives in onActivityResult, which calls
 * personVerify to save the real-name record. VeritySuc then calls completeH5FaceVerify(1), and
 * completeH5FaceVerifySuc closes the screen. OnFail reports status 0 and finishes.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.H5FaceVerifyInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CertificateBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.H5FaceVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class H5FaceVerifyActivity extends BaseActivity implements H5FaceVerifyInfoInterface, VerityInterface {

    public static void start(Context context, String guid, String key) {
        Intent intent = new Intent(context, H5FaceVerifyActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Inject
    MinePresenter minePresenter;

    private String guid;
    private String key;
    private H5FaceVerifyInfoBean h5FaceVerifyInfoBean;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_h5_face_verify;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("H5人脸识别");
        guid = getIntent().getStringExtra("guid");
        key = getIntent().getStringExtra("key");
        // If either value is empty, no request is sent and the screen stays open with nothing to
        // do.
        if (!TextUtils.isEmpty(guid) && !TextUtils.isEmpty(key)) {
            getH5VerifyInfo();
        }
    }

    /**
     * 获取H5认证信息
     */
    private void getH5VerifyInfo() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("validateGuid", guid);
        map.put("key", key);
        requestBean.setData(map);
        minePresenter.getH5FaceVerifyInfo(" https://api.example:9003/api/Authentication/ScanAuthenQR", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 完成h5认证
     */
    private void completeH5FaceVerify(int authenStatus) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("validateGuid", guid);
        map.put("key", key);
        // authenStatus carries the outcome: VeritySuc passes 1 and OnFail passes 0. guid and key
        // tie the report to the same verification fetched in getH5VerifyInfo.
        map.put("authenStatus", authenStatus);
        map.put("eid", 0);
        requestBean.setData(map);
        minePresenter.completeH5FaceVerify(" https://api.example:9003/api/Authentication/CompleteFaceAuthen", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 调接口保存个人认证信息
     */
    public void personVerify(int faceFileId) {
        RequestBean requestBean = new RequestBean();
        // 请求体
        RealNameAuthRequestBean realNameAuthRequestBean = new RealNameAuthRequestBean();
        H5FaceVerifyInfoBean.PersonInfoBean personInfoBean = h5FaceVerifyInfoBean.getData();
        int frontFileId = personInfoBean.getFrontFileId();
        int backFileId = personInfoBean.getBackFileId();
        // The name and id card come from the fetched data, and the face image id comes from the
        // face check. The other request fields are fixed values, with bank card, captcha, order
        // number and phone left empty.
        realNameAuthRequestBean.setBankCardNo("");
        realNameAuthRequestBean.setCaptcha("");
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setCertifyType(2);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setMobilePhoneNo("");
        realNameAuthRequestBean.setIdCard(h5FaceVerifyInfoBean.getData().getIdCard());
        realNameAuthRequestBean.setNationality("中国");
        realNameAuthRequestBean.setFaceFileId(faceFileId);
        realNameAuthRequestBean.setIsPass(1);
        realNameAuthRequestBean.setRealName(h5FaceVerifyInfoBean.getData().getName());
        List<CertificateBean> array = new ArrayList<>();
        // A file id of 0 is skipped. For example, front 12 and back 0 give a single entry with
        // fileID 12 and attachFileClass 0; when both are non-zero there are two entries, with
        // classes 0 and 1.
        if (frontFileId != 0) {
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.setFileID(frontFileId);
            certificateBean.setAttachFileClass(0);
            array.add(certificateBean);
        }
        if (backFileId != 0) {
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.setFileID(backFileId);
            certificateBean.setAttachFileClass(1);
            array.add(certificateBean);
        }

        realNameAuthRequestBean.setAcctchs(array);
        requestBean.setData(realNameAuthRequestBean);
        minePresenter.personalVerity(" https://api.example:9003/api/Authentication/RealNameAuth1", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FaceLoadActivity.FACE_VERITY) {
            // With no intent there is nothing to read, so the result is ignored without a toast.
            if (intent == null)
                return;
            int isPass = intent.getIntExtra("isPass", 0);

            if (isPass == 1) {
                int faceImageId = intent.getIntExtra("faceImageId", 0);
                // A pass with an image id of 0 is also dropped without a message; only a non-zero
                // id goes on to personVerify.
                if (faceImageId != 0) {
                    personVerify(faceImageId);
                }

            } else {
                ToastUtils.showToasty("人脸识别失败，请检查身份证是否本人身份证");
            }
        }
    }

    /**
     * 获取H5认证信息成功，调用人脸识别活体
     */
    @Override
    public void getH5FaceVerifyInfoSuc(H5FaceVerifyInfoBean h5FaceVerifyInfoBean) {
        // A null bean leaves the screen open. A bean without data shows an error and finishes
        // instead of starting the face check.
        if (h5FaceVerifyInfoBean == null)
            return;
        this.h5FaceVerifyInfoBean = h5FaceVerifyInfoBean;
        if (h5FaceVerifyInfoBean.getData() != null) {
            // FACE_VERITY is the request code that onActivityResult matches to pick up this
            // result.
            startActivityForResult(new Intent(this, FaceLoadActivity.class), FaceLoadActivity.FACE_VERITY);
        } else {
            ToastUtils.showToasty("认证数据错误");
            finish();
        }
    }

    @Override
    public void completeH5FaceVerifySuc(String data) {
        ToastUtils.showToasty(data);
        finish();
    }

    @Override
    public void VeritySuc(String data) {
        ToastUtils.showToasty(data);
        // The person record is saved first, and only then is the outcome 1 reported; the screen
        // closes in completeH5FaceVerifySuc.
        completeH5FaceVerify(1);
    }

    @Override
    public void OnFail(String message) {
        // Reports status 0 and finishes at once, without waiting for the reply to that report.
        ToastUtils.showToasty(message);
        completeH5FaceVerify(0);
        finish();
    }

    /**
     * The upload and OCR callbacks of VerityInterface take no action here, because this screen
     * sends no such requests.
     */
    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {

    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean bean, String mType) {

    }

    @Override
    public void ocrIdCardFail(String message) {

    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean bean, String mType) {

    }

    @Override
    public void ocrIdCompanyFail(String msg) {

    }
}
