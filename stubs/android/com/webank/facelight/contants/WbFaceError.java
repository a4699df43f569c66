/*
 * Stand-in for com.webank.facelight.contants.WbFaceError of WeBank's face verification SDK (not served here):
 * an error with domain, code, description and reason.
 */
package com.webank.facelight.contants;

import java.io.Serializable;

public class WbFaceError implements Serializable {

    private String domain;
    private String code;
    private String desc;
    private String reason;

    public WbFaceError() {
    }

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }
}
