/*
 * Sends JSON request bodies with a bearer token through one shared Retrofit service and reports
 * each reply to a listener passed by the caller. The four JSON methods follow one path: wrap the
 * JSON string as the body, enqueue the call, and parse the text reply into a HttpResponseBean.
 * They treat error code "0" as success, then re-serialise its data field and parse it into the
 * result type. Any other outcome ends in the listener's failure callback, mostly with the HTTP
 * status message. downloadSteam instead keeps the raw reply bytes and takes a file name from the
 * Content-Disposition header.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.http.HttpResponseBean;
import com.fenbefen.QianBH.http.retrofit.HttpClient;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadContractEvidenceInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UploadUtil {

    /**
     * Allows up to two minutes for each connect, read and write, retries failed connections, and
     * sends every request through HttpClient's server interceptor.
     */
    static OkHttpClient client = new OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(HttpClient.serverInterceptor())
            .build();

    /**
     * The scalars converter reads String replies, which is why the JSON endpoints declare
     * Call<String>; RequestBody and ResponseBody pass through Retrofit's built-in handling.
     */
    static Retrofit retrofit = new Retrofit.Builder()
            .client(client)
            .baseUrl(" https://files.example:9005/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .build();

    /**
     * Built once at class load and shared by every method here.
     */
    static UploadImageService uploadImageService = retrofit.create(UploadImageService.class);

    public static void uploadSingleFile(String imageList, String token, UploadSingleFileListener uploadImagesListener) {
        // The JSON string is sent unchanged as the body, labelled as UTF-8 JSON.
        RequestBody partMap =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), imageList);
        // The header is "Bearer " plus the token, so a token of "abc" is sent as "Bearer abc".
        Call<String> call = uploadImageService.uploadSingleFile(partMap, "Bearer " + token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.LogDebug("uploadSingleFile response=" + response.body());
                // TextUtils.isEmpty treats a null body, which Retrofit gives for non-2xx replies,
                // like an empty one, so both end in onFail with the HTTP status message.
                if (!TextUtils.isEmpty(response.body())) {
                    HttpResponseBean responseBean = JsonConvert.analysisJson(response.body(), HttpResponseBean.class);
                    // Success needs a parsed bean with error code exactly "0"; a null bean, a
                    // missing code or any other code also reports the HTTP status message, not the
                    // server's.
                    if (responseBean != null && !TextUtils.isEmpty(responseBean.getErrorCode()) && responseBean.getErrorCode().equals("0")) {
                        // getData() is written back to JSON and parsed again so its contents
                        // become an UploadFileBean.
                        UploadFileBean fileBean = JsonConvert.analysisJson(JsonConvert.GsonString(responseBean.getData()), UploadFileBean.class);
                        // The reply's top-level token is copied onto the result so the caller
                        // receives it with the file data.
                        fileBean.setToken(responseBean.getToken().toString());
                        LogUtil.LogDebug("uploadSingleFile uploadFileBean=" + fileBean.toString());
                        uploadImagesListener.uploadSingleFileSuc(fileBean);
                    } else {
                        uploadImagesListener.onFail(response.message());
                    }
                } else {
                    uploadImagesListener.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures such as timeouts or a refused connection land here with no
                // HTTP reply.
                LogUtil.LogError("uploadImage onFailure=" + t.getMessage());
                uploadImagesListener.onFail(t.getMessage());
            }
        });
    }

    /**
     * Same flow as uploadSingleFile, but the data field is parsed as a list of uploaded files.
     */
    public static void uploadSignFile(String imageList, String token, UploadSignFileListener uploadSignFileListener) {
        RequestBody partMap =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), imageList);
        Call<String> call = uploadImageService.uploadSignFile(partMap, "Bearer " + token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.LogDebug("uploadSingleFile response=" + response.body());
                if (!TextUtils.isEmpty(response.body())) {
                    HttpResponseBean responseBean = JsonConvert.analysisJson(response.body(), HttpResponseBean.class);
                    if (responseBean != null && responseBean.getErrorCode().equals("0")) {
                        // The anonymous TypeToken subclass keeps the List<UploadFileBean> element
                        // type at run time, which a plain List.class argument could not carry.
                        List<UploadFileBean> fileBeanList = JsonConvert.analysisJson(JsonConvert.GsonString(responseBean.getData()), new TypeToken<List<UploadFileBean>>() {
                        }.getType());
                        uploadSignFileListener.uploadSignFileSuc(fileBeanList);
                    } else {
                        // Failures go through OnFail inherited from the listener's base interface.
                        uploadSignFileListener.OnFail(response.message());
                    }

                } else {
                    uploadSignFileListener.OnFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                uploadSignFileListener.OnFail(t.getMessage());
            }
        });
    }

    /**
     * Sends one request per call and keeps no state between parts, so ordering and counting parts
     * is up to the caller.
     */
    public static void uploadPartFile(String imageList, String token, UploadPartListener uploadPartListener) {
        RequestBody partMap =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), imageList);
        Call<String> call = uploadImageService.uploadPartFile(partMap, "Bearer " + token);
        LogUtil.LogDebug("uploadPartFile json=" + imageList);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.LogDebug("uploadPartFile response=" + response.body());
                if (!TextUtils.isEmpty(response.body())) {
                    HttpResponseBean responseBean = JsonConvert.analysisJson(response.body(), HttpResponseBean.class);
                    if (responseBean != null) {
                        // Here a non-zero code reports the server's own message from the bean,
                        // while a bean that failed to parse falls back to the HTTP status message.
                        if (responseBean.getErrorCode().equals("0")) {
                            // Parsed into UploadPartBean by the same re-serialise-and-parse step
                            // as the other uploads.
                            UploadPartBean fileBeanList = JsonConvert.analysisJson(JsonConvert.GsonString(responseBean.getData()), UploadPartBean.class);
                            uploadPartListener.uploadPartSuc(fileBeanList);
                        } else {
                            uploadPartListener.OnFail(responseBean.getMessage());
                        }
                    } else {
                        uploadPartListener.OnFail(response.message());
                    }


                } else {
                    uploadPartListener.OnFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                uploadPartListener.OnFail(t.getMessage());
            }
        });
    }

    /**
     * Same flow as uploadSingleFile, with the data field parsed into a TransPdfBean and failures
     * sent to transPdfFail.
     */
    public static void fileToPdf(String fileToPdfJson, String token, TransPdfListener transPdfListener) {
        RequestBody partMap =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fileToPdfJson);
        Call<String> call = uploadImageService.fileToPdf(partMap, "Bearer " + token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.LogDebug("fileToPdf response=" + response.body());
                if (!TextUtils.isEmpty(response.body())) {
                    HttpResponseBean responseBean = JsonConvert.analysisJson(response.body(), HttpResponseBean.class);
                    if (responseBean != null && responseBean.getErrorCode().equals("0")) {
                        TransPdfBean fileBeanList = JsonConvert.analysisJson(JsonConvert.GsonString(responseBean.getData()), TransPdfBean.class);
                        transPdfListener.transPdfSuc(fileBeanList);
                    } else {
                        transPdfListener.transPdfFail(response.message());
                    }

                } else {
                    transPdfListener.transPdfFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                transPdfListener.transPdfFail(t.getMessage());
            }
        });
    }

    /**
     * Reads the whole evidence file into memory and takes its name from Content-Disposition. An
     * error reply or a failed read of the body is reported through OnFail.
     */
    public static void downloadSteam(String downloadJson, String token, DownloadContractEvidenceInterface evidenceInterface) {
        RequestBody partMap =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), downloadJson);
        Call<ResponseBody> call = uploadImageService.downloadContractEvidence(partMap, "Bearer " + token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response != null && response.isSuccessful() && response.body() != null) {
                    response.code();
                    // The empty placeholder is never passed on, because a failed read returns
                    // early.
                    byte[] stream = new byte[0];
                    try {
                        // bytes() loads the entire body into one array and closes it, so a large
                        // file needs that much heap.
                        stream = response.body().bytes();
                    } catch (IOException e) {
                        e.printStackTrace();
                        evidenceInterface.OnFail(e.getMessage());
                        return;
                    }
                    String fileName = null;

                    //文件名
                    Headers headers = response.headers();
                    LogUtil.LogDebug("response:" + response.toString());
                    if (headers != null) {
                        String fileNameStr = headers.get("Content-Disposition");
                        fileName = Base64Utils.toURLDecoder(fileNameStr);
                        LogUtil.LogDebug("fileName:" + fileName);
                        // If decoding gives null, the success callback still fires, with a null
                        // name.
                        if (fileName != null) {
                            // Takes the third ';'-separated part and drops its first 18
                            // characters; fewer than three parts or a part shorter than 18
                            // characters throws inside this callback.
                            fileName = fileName.split(";")[2];
                            fileName = fileName.substring(18);
                            // Turning backslashes into '/' lets getName drop any directory part,
                            // so "dir\sub\x.zip" becomes "x.zip".
                            fileName = new File(fileName.replace('\\', '/')).getName();
                            LogUtil.LogDebug("fileName:" + fileName);
                        }
                    } else {
                        fileName = "出证文件.zip";
                    }
                    evidenceInterface.downloadContractEvidenceSuc(fileName, stream);
                } else {
                    evidenceInterface.OnFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                evidenceInterface.OnFail(t.getMessage());
            }
        });
    }


}
