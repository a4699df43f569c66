/*
 * Stand-in for com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner of WeBank's face verification
 * SDK (not served here; the misspelt names are the SDK's): the answer of the SDK's login.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
