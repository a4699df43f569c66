/*
 * Runs a face check for the name and ID number passed in the launch intent and returns the outcome
 * to the caller. initView reads the extras and calls getFaceAuth, which sends them as JSON through
 * the injected presenter; the presenter answers through getFaceAuthSuc or OnFail. getFaceAuthSuc
 * passes the server-issued fields to openCloudFaceService, which logs in to the face-verification
 * SDK and starts the scan only after a successful login. When the scan ends with a pass or a
 * reported error, finishBack hands a pass flag and the server's order number back to the caller.
 */
package com.fenbefen.QianBH.mvp.common.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FaceAuthBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetFaceAuthInterface;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealNameVerifiedActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 人脸认证界面
 */

public class FaceAuthActivity extends BaseActivity implements GetFaceAuthInterface {
    /**
     * These intent extra keys are shared with the caller. The first two carry input into this
     * screen, and the last two carry the result out through finishBack.
     */
    public static String REAL_NAME = "real_name"; //传入参数-真实姓名
    public static String ID_CARD_NUMBER = "id_card_number"; //传入参数-身份证号码
    public static String IS_PASS = "is_pass"; //人脸认证结果
    public static String FACE_ORDER_NO = "face_order_no"; //人脸认证流水号
    /**
     * Copied from the launch extras in initView; each is null if the caller omits that extra, and
     * is sent on as-is.
     */
    private String realName;
    private String idCardNumber;
    private String compareType;
    /**
     * Nothing in this class reassigns these flags or the colour, so every SDK launch uses the same
     * options. isShowSuccess also decides whether the outcome branches below show their own toast.
     */
    private boolean isShowSuccess = true; //是否显示成功界面
    private boolean isShowFail = true; //是否显示失败界面
    private boolean isRecordVideo = true; //是否录制视频上传
    private boolean isEnableCloseEyes = false; //是否提示用户闭眼
    private String color = "black"; //刷脸界面文字颜色black|white

    /**
     * Assigned through injectActivity by the Dagger component. getFaceAuth dereferences it, so
     * injection must have happened before getFaceAuth runs.
     */
    @Inject
    CommonPresenter commonPresenter;

    /**
     * 启动方法
     */
    public static void start(Context context, String name, String number) {
        // The context is cast to RealNameVerifiedActivity so the result returns there with request
        // code 1; passing any other context throws ClassCastException at the cast. The caller then
        // reads IS_PASS and FACE_ORDER_NO from the returned intent.
        Intent intent = new Intent(context, FaceAuthActivity.class);
        intent.putExtra(REAL_NAME, name);
        intent.putExtra(ID_CARD_NUMBER, number);
        ((RealNameVerifiedActivity) context).startActivityForResult(intent, 1);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.face_auth_title));
        // This is the only place compareType is set. Both open methods therefore send idCard, and
        // the compareType checks at the end of onFinish skip their log line.
        compareType = "idCard";//身份证比对方式
        Intent intent = getIntent();
        realName = intent.getStringExtra(REAL_NAME);
        idCardNumber = intent.getStringExtra(ID_CARD_NUMBER);
        // Requests the SDK parameters right away; the rest of the flow continues only from the
        // presenter's callback.
        getFaceAuth(realName, idCardNumber);
    }

    /**
     * 获取人脸认证信息
     *
     * @param name
     * @param idNo
     */
    public void getFaceAuth(String name, String idNo) {
        // The request body holds the two inputs plus deviceType 1. It is wrapped as RequestBean
        // data and turned into a JSON string. Passing this as the GetFaceAuthInterface routes the
        // reply to getFaceAuthSuc or OnFail.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idNo", idNo);
        map.put("deviceType", 1);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        commonPresenter.getFaceAuth(Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void getFaceAuthSuc(FaceAuthBean faceAuthBean) {
        // Always uses the ACT liveness mode; every other SDK input comes from the server bean.
        openCloudFaceService(FaceVerifyStatus.Mode.ACT, faceAuthBean);
    }

    @Override
    public void OnFail(String message) {
        // Only shows a centred toast. The activity stays open and sets no result, so the user has
        // to leave manually.
        Utils.ToastCustomizeShow(message, Gravity.CENTER);
    }

    /**
     * 处理返回人脸认证结果
     *
     * @param isPass      认证结果
     * @param faceOrderNo 人脸认证流水号
     */
    public void finishBack(int isPass, String faceOrderNo) {
        // RESULT_OK is set for both a pass (1) and a fail (0), so callers must read IS_PASS, not
        // the result code, to tell the two apart.
        Intent backIntent = new Intent();
        backIntent.putExtra(IS_PASS, isPass);
        backIntent.putExtra(FACE_ORDER_NO, faceOrderNo);
        setResult(RESULT_OK, backIntent);
        finish();
    }

    /**
     * 自定义参数进入刷脸SDK.
     * @param mode 活体模式
     */
    public void openCloudFaceService(FaceVerifyStatus.Mode mode, final FaceAuthBean faceAuthBean) {

        // InputData takes its values by position: face id, order number, app id, a fixed version
        // string, nonce, user id, sign, the mode, and the app key constant. Reordering them would
        // hand the SDK mismatched fields.
        Bundle param = new Bundle();
        //传入必要参数信息
        /***以下参数通过Bundle传入sdk 请对应好参数的key 进行参数传入*/
        param.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceAuthBean.getFaceId(),
                faceAuthBean.getOrderNo(),
                faceAuthBean.getWebankAppId(),
                "1.0.0",
                faceAuthBean.getNonce(),
                faceAuthBean.getUserId(),
                faceAuthBean.getSign(),
                mode, Contact.APPLICATION_KEY.TENCENT_FACE_KEY
        ));

        //SDK是否展示成功页面
        param.putBoolean("showSuccessPage", isShowSuccess);
        //SDK是否展示失败页面
        param.putBoolean("showFailPage", isShowFail);
        //选填：设置刷脸界面颜色black|white
        param.putString("colorMode", color);
        //选填：是否上传刷脸过程中的录制视频
        param.putBoolean("videoUpload", isRecordVideo);
        //选填：动作活体是否开启闭眼
        param.putBoolean("enableCloseEyes", isEnableCloseEyes);
        //比对方式
        param.putString("compareType", compareType);

        // The scan is started only from onLoginSuccess. Both login callbacks call dismissProgress
        // before anything else.
        WbCloudFaceVerifySdk.getInstance().initSdk(context, param, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {

                LogUtil.LogDebug("onLoginSuccess");
                //登录成功后调用刷脸页面
                dismissProgress();
                // Only a non-null result that succeeded, or one carrying a non-null error, reaches
                // finishBack. A null result or a null error just logs and leaves the activity open
                // with no result set.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        //获取sdk的刷脸返回结果.
                        if (result != null) {
                            if (result.isSuccess()) {
                                LogUtil.LogDebug("刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity() + "userImageString=" + result.getUserImageString());
                                // A pass is reported with the order number from the server's bean,
                                // not with any value from the SDK result.
                                finishBack(1, faceAuthBean.getOrderNo()); //刷脸成功
                                //不展示成功页面时，界面上提示一下
                                if (!isShowSuccess) {
                                    finishBack(1, faceAuthBean.getOrderNo()); //刷脸成功
                                    Utils.ToastShow(context, "刷脸成功");
                                }
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    LogUtil.LogDebug("刷脸失败！domain=" + error.getDomain()
                                            + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());

                                    // Any reported error is returned as a fail (0), whatever its
                                    // domain.
                                    finishBack(0, faceAuthBean.getOrderNo()); //刷脸失败
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        LogUtil.LogDebug("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                        finishBack(0, faceAuthBean.getOrderNo()); //刷脸失败
                                    }

                                    if (!isShowSuccess) {
                                        finishBack(0, faceAuthBean.getOrderNo()); //刷脸失败
                                        Utils.ToastShow(context, "刷脸失败!" + error.getDesc());
                                    }
                                } else {
                                    LogUtil.LogDebug("sdk返回error为空！");
                                }
                            }
                        } else {
                            LogUtil.LogDebug("sdk返回结果为空！");
                        }
                        if (!compareType.equals("idCard")) {
                            LogUtil.LogDebug("更新userId");
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // A login failure never calls finishBack: the user sees a toast, and the activity
                // stays open with no result.
                LogUtil.LogDebug("onLoginFailed!");
                dismissProgress();
                //登录失败
                if (error != null) {
                    LogUtil.LogDebug("登录失败！domain=" + error.getDomain()
                            + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // A params-domain error gets its own message prefix, and every other domain
                    // gets the generic login-failure prefix. Both append the error description.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Utils.ToastShow(context, "传入参数有误！" + error.getDesc());
                    } else {
                        Utils.ToastShow(context, "登录刷脸sdk失败！" + error.getDesc());
                    }
                } else {
                    LogUtil.LogDebug("sdk返回error为空！");
                }
            }
        });
    }


    /**
     * 自定义参数进入刷脸SDK.
     * @param mode 活体模式
     */
    public void openLiveService(FaceVerifyStatus.Mode mode, FaceAuthBean faceAuthBean, final String faceId, final String userId) {

        // Follows the same login-then-scan sequence as openCloudFaceService, with three
        // differences: faceId and userId come from the arguments, a literal 01 is added to
        // InputData, and the SDK is started through init instead of initSdk.
        Bundle param = new Bundle();
        param.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceId,
                "01",
                userId,
                faceAuthBean.getOrderNo(),
                faceAuthBean.getWebankAppId(),
                "1.0.0",
                faceAuthBean.getNonce(),
                faceAuthBean.getUserId(),
                faceAuthBean.getSign(),
                mode, Contact.APPLICATION_KEY.TENCENT_FACE_KEY
        ));
        //SDK是否展示成功页面
        param.putBoolean("showSuccessPage", isShowSuccess);
        //SDK是否展示失败页面
        param.putBoolean("showFailPage", isShowFail);
        //选填：设置刷脸界面颜色black|white
        param.putString("colorMode", color);
        //选填：是否上传刷脸过程中的录制视频
        param.putBoolean("videoUpload", isRecordVideo);
        //选填：动作活体是否开启闭眼
        param.putBoolean("enableCloseEyes", isEnableCloseEyes);
        //比对方式
        param.putString("compareType", compareType);

        LogUtil.LogDebug("init");
        WbCloudFaceVerifySdk.getInstance().init(context, param, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {

                LogUtil.LogDebug("onLoginSuccess");
                //登录成功后调用刷脸页面
                dismissProgress();
                // Unlike openCloudFaceService, this onFinish never calls finishBack. Outcomes are
                // only logged or toasted, so this path sets no result and does not close the
                // activity.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        //获取sdk的刷脸返回结果.
                        if (result != null) {
                            if (result.isSuccess()) {
                                LogUtil.LogDebug("刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity() + "userImageString=" + result.getUserImageString());
                                //不展示成功页面时，界面上提示一下
                                if (!isShowSuccess) {
                                    Utils.ToastShow(context, "刷脸成功");
                                }
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    LogUtil.LogDebug("刷脸失败！domain=" + error.getDomain()
                                            + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason() + ";sign=" + result.getSign());
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        LogUtil.LogDebug("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity() + ";sign=" + result.getSign());
                                    }
                                    //刷脸失败后，界面上提示一下
                                    if (!isShowSuccess) {
                                        Utils.ToastShow(context, "刷脸失败!" + error.getDesc());
                                    }
                                } else {
                                    LogUtil.LogDebug("sdk返回error为空！");
                                }
                            }
                        } else {
                            LogUtil.LogDebug("sdk返回结果为空！");
                        }
                        if (!compareType.equals("idCard")) {
                            LogUtil.LogDebug("更新userId");
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // Handles failures like openCloudFaceService, with two differences. A
                // devices-domain error shows only the SDK's description, and other non-params
                // domains append the reason instead of the description.
                LogUtil.LogDebug("onLoginFailed!");
                dismissProgress();
                //登录失败
                if (error != null) {
                    LogUtil.LogDebug("登录失败！domain=" + error.getDomain()
                            + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Utils.ToastShow(context, "传入参数有误！");
                    } else if (error.getDomain().equals("WBFaceErrorDomainDevices")) {
                        Utils.ToastShow(context, error.getDesc());
                    } else {
                        Utils.ToastShow(context, "登录刷脸sdk失败！" + error.getReason());
                    }
                } else {
                    LogUtil.LogDebug("sdk返回error为空！");
                }
            }
        });
    }

}
