/*
 * Stand-in for com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener of WeBank's face verification
 * SDK (not served here): the outcome of a face verification.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
