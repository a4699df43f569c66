/*
 * Abstract request builder whose configuration methods each return a NetClient, allowing chained
 * calls, while send ends the chain and hands results to a ResponseListener. Subclasses decide how
 * the request type, URL, params and headers are applied.
 */
package com.fenbefen.QianBH.http;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class NetClient {
    public enum RequestType {
        POST, PUT, GET
    }

    /**
     * Two overloads exist; the second adds a text argument whose use is left to the subclass.
     */
    public abstract NetClient responseConvert(Type type);
    public abstract NetClient responseConvert(Type type,String text);
    public abstract NetClient setRequestType(RequestType requestType);
    public abstract NetClient requestApi(String baseUrl);
    public abstract NetClient addParams(Map<String, Object> params);
    public abstract NetClient addParams(boolean isObjectData,
                                        String data /*请求实体Json格式字符串*/);
    public abstract NetClient setHeader(boolean hasAuthorization, /*是否添加认证信息Authorization*/
                                        String authorization);
    public abstract void send(ResponseListener responseListener);
}
