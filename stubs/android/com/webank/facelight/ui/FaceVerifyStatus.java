/*
 * Stand-in for com.webank.facelight.ui.FaceVerifyStatus of Tencent Cloud / WeBank's face verification SDK
 * (a device + outside service, not served here): the liveness mode the app passes.
 */
package com.webank.facelight.ui;

public class FaceVerifyStatus {

    public enum Mode {
        ACT
    }
}
