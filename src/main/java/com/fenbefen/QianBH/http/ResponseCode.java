/*
 * Enum that maps each result kind to the string code compared against errorCode. The codes are
 * strings, not ints, so compare with getCode().
 */
package com.fenbefen.QianBH.http;

/**
 * 网络请求结果码
 * SUCCESS_CODE 与服务端约定的成功码；TOKEN_ERROR_CODE 为登录失效（服务端返回或 HTTP 401 均转为 "401"）；
 * ERROR_CODE 为网络错误（请求未到达服务端）；HTTP_CLIENT_EXCEPTION 为解析/处理响应时的异常。
 */
public enum ResponseCode {
    SUCCESS_CODE("0"),
    TOKEN_ERROR_CODE("401"),
    ERROR_CODE("-1"),
    HTTP_CLIENT_EXCEPTION("-2");

    private final String code;

    ResponseCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
