/*
 * Gson target for the server's shared response envelope, where each JSON key maps to the field of
 * the same name. Only data stays a raw JsonElement, so each caller can convert it to its own type
 * after the envelope is read.
 */
package com.fenbefen.QianBH.http;

import com.google.gson.JsonElement;

/**
 * 服务端统一返回结构 {errorCode, message, token, version, count, isSuccess, timeStamp, data}
 * data 保留为 JsonElement，再次序列化时数字保持原样（不会变成 1.0 这样的形式）
 */
public class HttpResponseBean {

    private String errorCode;
    private String message;
    private Object token;
    private String version;
    private int count;
    /**
     * Primitive fields keep false or 0 when their key is missing from the JSON, so an absent
     * isSuccess reads as false.
     */
    private boolean isSuccess;
    private String timeStamp;
    /**
     * Null when the response has no data key, so check it before converting it to a typed object.
     */
    private JsonElement data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
