/*
 * Copies the three known entries out of a result map into fields. A field stays null when the map
 * is null or lacks that key.
 */
package com.fenbefen.QianBH.bean;

import android.text.TextUtils;
import java.util.Map;

/**
 * 支付宝授权/支付结果，由 SDK 返回的 Map 构造。
 */
public class AuthResultBean {
    private String resultStatus;
    private String result;
    private String memo;

    public AuthResultBean(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Walks the keys instead of looking up each name; any other key is ignored, and
        // TextUtils.equals tolerates a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
