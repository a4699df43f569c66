/*
 * Stand-in for com.webank.facelight.tools.WbCloudFaceVerifySdk of WeBank's face verification SDK (a camera
 * and an outside service, neither available here). A plain stand-in that lets the app's flow run: init /
 * initSdk check that the Bundle carries "inputData" (else onLoginFailed with domain WBFaceErrorDomainParams)
 * and then answer onLoginSuccess; startWbFaceVeirifySdk answers onFinish with a NOT successful result
 * (domain WBFaceErrorDomainNativeProcess: no face verification on this device). It never reports a pass.
 * Answers are posted to the main thread, as the SDK answers asynchronously.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    private WbCloudFaceVerifySdk() {
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner loginListener) {
        init(context, data, loginListener);
    }

    public void init(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner loginListener) {
        Serializable input = data == null ? null : data.getSerializable(INPUT_DATA);
        if (!(input instanceof InputData) || ((InputData) input).faceId == null) {
            inputData = null;
            final WbFaceError error = new WbFaceError("WBFaceErrorDomainParams", "11000",
                    "传入参数为空", "inputData is missing or has no faceId");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLoginFailed(error);
                }
            });
            return;
        }
        inputData = (InputData) input;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loginListener.onLoginSuccess();
            }
        });
    }

    /**
     * The context is ignored here, whereas the SDK opens its camera verification page from it.
     * This stub only posts one onFinish to the main thread. The result it posts carries the
     * openApiSign from the last successful init (null if the last init failed), a live rate and
     * similarity of "0", and error code 41000.
     */
    public void startWbFaceVeirifySdk(Context context, final WbCloudFaceVeirfyResultListener resultListener) {
        final WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setIsSuccess(false);
        result.setSign(inputData == null ? null : inputData.openApiSign);
        result.setLiveRate("0");
        result.setSimilarity("0");
        result.setError(new WbFaceError("WBFaceErrorDomainNativeProcess", "41000",
                "本设备无法进行人脸核身", "no camera and no face verification service"));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resultListener.onFinish(result);
            }
        });
    }

    /** The verification order the app hands to the SDK in the Bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String idType;
        public final String idNo;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this(faceId, null, null, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId,
                    openApiSign, verifyMode, keyLicence);
        }

        public InputData(String faceId, String idType, String idNo, String agreementNo, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.idType = idType;
            this.idNo = idNo;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
