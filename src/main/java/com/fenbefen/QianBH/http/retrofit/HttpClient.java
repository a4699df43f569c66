/*
 * Builds and sends one HTTP request through Retrofit and OkHttp, then turns the reply into an
 * HttpClientEntity handed to a ResponseListener. Callers chain the setters (request type, path,
 * header, params or JSON body, result type) and finish with send, which picks a RetrofitService
 * method from those fields and enqueues it. The fields are read again inside the callbacks when
 * the reply arrives, so they are state shared between send and its asynchronous handlers. The
 * reply is parsed on an IO thread and delivered on the Android main thread; a missing token and a
 * token-error reply also post a ReLoginEvent.
 */
package com.fenbefen.QianBH.http.retrofit;

import android.text.TextUtils;

import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.HttpResponseBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.ResponseCode;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpClient extends NetClient {
    private Retrofit mRetrofit;
    private OkHttpClient okHttpClient;
    /**
     * Starts empty; addParams replaces the map outright, and a null map is treated like an empty
     * one only in the header branch of send.
     */
    private Map<String, Object> params = new HashMap<>();
    private String url;
    /**
     * POST unless setRequestType changes it; the value also appears in every log line written for
     * the reply.
     */
    private NetClient.RequestType defaultRequestType = NetClient.RequestType.POST;
    /**
     * When null, the reply's data is never converted and the entity's obj stays unset.
     */
    private Type objectType;
    /**
     * When true, POST sends jsonBody as the request body and ignores params; GET and PUT ignore
     * this flag.
     */
    private boolean isJson;
    private String jsonBody;
    /**
     * When true, send requires a usable headerValue and passes it as the Authorization header.
     */
    private boolean hasHeader;
    private String headerValue;
    /**
     * Optional key passed to JsonConvert together with objectType; null means the whole data
     * payload is converted.
     */
    private String jsonKey;

    @Override
    public NetClient setRequestType(RequestType requestType) {
        defaultRequestType = requestType;

        return this;
    }

    @Override
    public NetClient requestApi(String url) {
        this.url = url;
        return this;
    }

    @Override
    public NetClient setHeader(boolean hasHeader, String headerValue) {
        this.hasHeader = hasHeader;
        this.headerValue = headerValue;
        return this;
    }

    @Override
    public NetClient addParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    @Override
    public NetClient addParams(boolean isJson, String jsonBody) {
        this.isJson = isJson;
        this.jsonBody = jsonBody;
        return this;
    }

    @Override
    public NetClient responseConvert(Type type) {
        // Delegating with null also clears a jsonKey left by an earlier call.
        responseConvert(type, null);
        return this;
    }

    @Override
    public NetClient responseConvert(Type type, String jsonKey) {
        objectType = type;
        this.jsonKey = jsonKey;
        return this;
    }

    @Override
    public void send(final ResponseListener responseListener) {
        // The service proxy is created on each send; Retrofit resolves a relative url against the
        // base URL and uses an absolute one as it is.
        RetrofitService registry = mRetrofit.create(RetrofitService.class);
        Call<String> responseBeanCall = null;
        if (hasHeader) {
            // The token is checked with the word Bearer removed and the rest trimmed: "Bearer
            // null" becomes "null" and "Bearer " becomes empty, and both stop the request, post
            // ReLoginEvent(1) and return without calling the listener.
            if (TextUtils.isEmpty(headerValue) || TextUtils.isEmpty(headerValue.replace("Bearer", "").trim()) || "null".equals(headerValue.replace("Bearer", "").trim())) {
                // 重新登录
                EventBus.getDefault().post(new ReLoginEvent(1));
                return;
            }
            switch (defaultRequestType) {
                case GET:
                    // With a header, an empty or null map selects the overload that has no query
                    // map.
                    if (params != null && params.size() > 0) {
                        responseBeanCall = registry.requestGet(url, params, headerValue);
                    } else {
                        responseBeanCall = registry.requestGet(url, headerValue);
                    }
                    break;

                case POST:
                    // The JSON body takes precedence, so params are not sent at all.
                    if (isJson) {
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(JSON, jsonBody);
                        responseBeanCall = registry.requestPost(url, requestBody, headerValue);
                    } else {
                        if (params != null && params.size() > 0) {
                            responseBeanCall = registry.requestPost(url, params, headerValue);
                        } else {
                            responseBeanCall = registry.requestPost(url, headerValue);
                        }
                    }
                    break;

                case PUT:
                    // PUT passes params without the empty-map check used by GET and POST.
                    responseBeanCall = registry.requestPut(url, params, headerValue);
                    break;

                // Any other request type leaves the call null, so nothing is sent and the listener
                // is never called.
                default:
                    break;
            }
        } else {

            switch (defaultRequestType) {
                case GET:
                    // Without a header every GET, PUT and form-style POST overload takes a query
                    // map, so params is passed as it is, even when empty.
                    responseBeanCall = registry.requestGet(url, params);
                    break;

                case POST:

                    if (isJson) {
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(JSON, jsonBody);
                        responseBeanCall = registry.requestPost(url, requestBody);

                    } else {
                        responseBeanCall = registry.requestPost(url, params);
                    }

                    break;

                case PUT:
                    responseBeanCall = registry.requestPut(url, params);
                    break;

                default:
                    break;
            }
        }

        if (responseBeanCall != null) {
            responseBeanCall.enqueue(new Callback<String>() {

                // Created once per enqueued call and filled by whichever of the two callbacks
                // runs.
                private HttpClientEntity httpClientEntity = new HttpClientEntity();

                @Override
                public void onResponse(final Call<String> call, final Response<String> response) {

                    // Logged only when jsonBody was set through addParams(boolean, String).
                    if (jsonBody != null) {
                        LogUtil.LogDebug("请求路径" + defaultRequestType.toString() + ":" + url + "\n上传参数：" + jsonBody);
                    }
                    // The raw String body is parsed into the common envelope; a null result sends
                    // the entity down the HTTP-status branch below.
                    final HttpResponseBean httpResponseBean = JsonConvert.analysisJson(response.body(), HttpResponseBean.class);
                    if (httpResponseBean != null) {
                        LogUtil.LogDebug("请求路径" + defaultRequestType.toString() + ":" + url + ",code=" + httpResponseBean.getErrorCode() + ",onResponse=" + response.body());
                    } else {
                        LogUtil.LogDebug("请求路径" + defaultRequestType.toString() + ":" + url + ",code=" + response.code() + ",onResponse=" + response.body());
                    }

                    // Building the entity runs on an IO thread and the listener is called on the
                    // main thread; an exception thrown inside subscribe, such as one from the
                    // conversion without a jsonKey, is routed by RxJava to onError below.
                    Observable.create(new ObservableOnSubscribe<HttpClientEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<HttpClientEntity> e) throws Exception {

                            httpClientEntity.setUrl(url);
                            if (httpResponseBean != null) {
                                httpClientEntity.setErrorCode(httpResponseBean.getErrorCode());
                                httpClientEntity.setMessage(httpResponseBean.getMessage());
                                httpClientEntity.setToken(httpResponseBean.getToken());
                                httpClientEntity.setVersion(httpResponseBean.getVersion());
                                httpClientEntity.setCount(httpResponseBean.getCount());
                                httpClientEntity.setIsSuccess(httpResponseBean.getIsSuccess());
                                httpClientEntity.setTimeStamp(httpResponseBean.getTimeStamp());
                                // data is serialized back to JSON so it can be parsed again into
                                // objectType.
                                String json = JsonConvert.GsonString(httpResponseBean.getData());
                                // Conversion happens only for the success code with a target type;
                                // other codes leave obj unset but still carry the message and
                                // token.
                                if (httpResponseBean.getErrorCode().equals(ResponseCode.SUCCESS_CODE.getCode()) && objectType != null) {
                                    if (jsonKey != null) {
                                        // With a jsonKey a conversion failure is only printed,
                                        // leaving obj unset while the reply still counts as its
                                        // own error code.
                                        try {
                                            httpClientEntity.setObj(JsonConvert.analysisJson(json, objectType, jsonKey));
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }

                                    } else {
                                        httpClientEntity.setObj(JsonConvert.analysisJson(json, objectType));
                                    }
                                }
                            } else {
                                // Without an envelope the HTTP status becomes the error code, e.g.
                                // a 500 reply gives "500" with its status message, while 401 gets
                                // a fixed not-logged-in message.
                                httpClientEntity.setErrorCode(response.code() + "");
                                if (response.code() == 401) {
                                    httpClientEntity.setMessage("未登录或者登录已失效");
                                } else {
                                    httpClientEntity.setMessage(response.message());
                                }

                            }
                            // onComplete is never emitted; the observer reacts only to this single
                            // item.
                            e.onNext(httpClientEntity);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<HttpClientEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(HttpClientEntity httpClientEntity) {
                                    // Only a code equal to SUCCESS_CODE reaches onSuccess;
                                    // everything else goes to onError.
                                    if (httpClientEntity.getErrorCode().equals(ResponseCode.SUCCESS_CODE.getCode())) {
                                        responseListener.onSuccess(httpClientEntity);
                                    } else {
                                        responseListener.onError(httpClientEntity);
                                        //重新登录
                                        if (httpClientEntity.getErrorCode().equals(ResponseCode.TOKEN_ERROR_CODE.getCode())) {
                                            LogUtil.LogDebug("postLoginEvent");
                                            EventBus.getDefault().post(new ReLoginEvent(0));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Exceptions while building the entity overwrite its error
                                    // code with HTTP_CLIENT_EXCEPTION and its message with the
                                    // exception's, keeping fields already copied.
                                    httpClientEntity.setErrorCode(ResponseCode.HTTP_CLIENT_EXCEPTION.getCode());
                                    httpClientEntity.setMessage(e.getMessage());
                                    responseListener.onError(httpClientEntity);
                                    LogUtil.LogDebug("subscribeOnError" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });


                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogUtil.LogDebug("请求路径" + defaultRequestType.toString() + ":" + url + ",onFailure=" + t.getMessage());
                    httpClientEntity.setUrl(url);
                    httpClientEntity.setErrorCode(ResponseCode.ERROR_CODE.getCode());
                    httpClientEntity.setMessage("网络错误");
                    responseListener.onError(httpClientEntity);
                }
            });
        }

    }


    /**
     * 服务器设置：系统属性 qianbh.server（如 http://127.0.0.1:8080）设置时，每个请求的 scheme、host、port 换成它的，
     * 路径不变；未设置时 URL 保持代码中的原样。HttpClient、UploadUtil、DownloadUtil 的 OkHttpClient 都加上它。
     */
    public static Interceptor serverInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The property is read on every request, so changing it takes effect without
                // rebuilding the client; a value HttpUrl cannot parse gives null and leaves the
                // URL untouched.
                String server = System.getProperty("qianbh.server");
                HttpUrl target = server == null ? null : HttpUrl.parse(server.trim());
                if (target != null) {
                    // A request for /user/info?id=1 keeps that path and query and takes only the
                    // property's scheme, host and port.
                    HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }
        };
    }

    public HttpClient() {

        // Both branches build a client with 60-second connect, read and write timeouts, retry on
        // connection failure and the server-override interceptor.
        if (LogUtil.isDebug) {
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(serverInterceptor())
                    .build();
        } else {
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(serverInterceptor())
                    .build();
        }

        // The scalars converter makes every call return the raw body as a String, which send then
        // parses itself with JsonConvert.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(" https://api.example:9003/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }
}
