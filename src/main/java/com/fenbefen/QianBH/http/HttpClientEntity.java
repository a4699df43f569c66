/*
 * Mutable holder for one request's outcome. It has the same envelope fields as HttpResponseBean,
 * plus the request url and an untyped obj in place of the raw JSON data. It does no parsing
 * itself: whatever fills it puts an already converted value in obj. Listeners read that value back
 * through the generic getObj.
 */
package com.fenbefen.QianBH.http;

/**
 * 交给 ResponseListener 的请求结果：返回码、提示信息、token 及按调用方类型解析好的 data（obj）
 */
public class HttpClientEntity {

    private String url;
    private String errorCode;
    private String message;
    /**
     * The token is typed Object, not String, so it can hold whatever type the token value was
     * parsed into.
     */
    private Object token;
    private String version;
    private int count;
    private boolean isSuccess;
    private String timeStamp;
    /**
     * Holds the converted data of any type; it stays null unless setObj is called.
     */
    private Object obj;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    /**
     * 返回解析后的 data，类型由调用方决定（未解析时为 null）
     */
    @SuppressWarnings("unchecked")
    public <T> T getObj() {
        // The cast is unchecked because T is inferred at the call site and erased. A wrong type
        // only fails with ClassCastException where the result is assigned, not here.
        return (T) obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
