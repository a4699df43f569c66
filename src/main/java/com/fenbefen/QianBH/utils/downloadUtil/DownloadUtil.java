/*
 * Downloads a file from a URL into FileConstant.DOC_ROOT and reports the saved path or a failure
 * message to a DownloadFileListener. Both public methods enqueue the same Retrofit GET. When a
 * body arrives they hand it to writeResponseBodyToDisk, which names the file after the last URL
 * segment, refuses names that would not sit directly in DOC_ROOT, copies the bytes and posts a
 * ScanFileEvent. downloadFileWithUrl routes the resulting path through an RxJava Observable so its
 * success callback runs on the main thread, while downloadFileByUrl calls the listener straight
 * from the Retrofit callback.
 */
package com.fenbefen.QianBH.utils.downloadUtil;

import android.text.TextUtils;

import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.fenbefen.QianBH.http.retrofit.HttpClient;
import com.fenbefen.QianBH.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DownloadUtil {

    /**
     * Each connect, read or write may wait up to two minutes before the call fails, and every
     * request passes through HttpClient's server interceptor.
     */
    static OkHttpClient client = new OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(HttpClient.serverInterceptor())
            .build();

    static Retrofit retrofit = new Retrofit.Builder()
            .client(client)
            .baseUrl(" https://files.example:9005/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .build();

    static DownloadService downloadService = retrofit.create(DownloadService.class);

    public static void downloadFileWithUrl(String url, DownloadFileListener downloadFileListener) {
        // subscribe only enqueues the call, and the callback emits at most one value and never
        // completes, so onError fires only if subscribe throws or the emitted value is null.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Call<ResponseBody> call = downloadService.downloadFileWithDynamicUrlSync(url);
                //异步请求
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            // The name is the text after the last '/', so ".../docs/report.pdf"
                            // saves as report.pdf; a URL ending in '/' gives an empty name, which
                            // the DOC_ROOT check refuses.
                            String filePath = writeResponseBodyToDisk(response.body(),
                                    url.substring(url.lastIndexOf("/") + 1));
                            LogUtil.LogDebug("downloadFileWithUrl filePath=" + filePath);
                            // A null path (refused name or write failure) is turned by RxJava 2
                            // into a NullPointerException on onError, so the listener then gets
                            // that exception's message.
                            emitter.onNext(filePath);
                        } else {
                            // Retrofit leaves the body null for non-2xx replies; this branch and
                            // onFailure call the listener on the callback thread, bypassing the
                            // Observable.
                            downloadFileListener.onDownloadFail(response.message());
                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        downloadFileListener.onDownloadFail(t.getLocalizedMessage());
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            downloadFileListener.onDownloadSuc(s);
                        } else {
                            downloadFileListener.onDownloadFail("文件下载失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadFileListener.onDownloadFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request without RxJava, so the disk write and every listener call run on the Retrofit
     * callback thread.
     */
    public static void downloadFileByUrl(String url, DownloadFileListener downloadFileListener) {
        Call<ResponseBody> call = downloadService.downloadFileWithDynamicUrlSync(url);
        //异步请求
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    String filePath = writeResponseBodyToDisk(response.body(),
                            url.substring(url.lastIndexOf("/") + 1));
                    LogUtil.LogDebug("downloadFileWithUrl filePath=" + filePath);
                    // filePath is null when the name was refused or writing failed, and it is
                    // still passed to onDownloadSuc.
                    downloadFileListener.onDownloadSuc(filePath);
                } else {
                    downloadFileListener.onDownloadFail(response.message());
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                downloadFileListener.onDownloadFail(t.getLocalizedMessage());
            }
        });
    }

    /**
     * 将下载的文件写入磁盘
     *
     * @param body 内容
     * @return 文件地址
     */
    private static String writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            LogUtil.LogDebug("writeResponseBodyToDisk fileName=" + fileName);
            // 同名文件会被覆盖
            File file = new File(FileConstant.DOC_ROOT + File.separator + fileName);
            // Canonical forms resolve "..", so a name of ".." maps to DOC_ROOT's parent, whose
            // parent is not DOC_ROOT, and is refused; only files directly in DOC_ROOT pass.
            File docRoot = new File(FileConstant.DOC_ROOT + File.separator).getCanonicalFile();
            if (!docRoot.equals(file.getCanonicalFile().getParentFile())) {
                LogUtil.LogError("writeResponseBodyToDisk invalid fileName=" + fileName);
                return null;
            }
            File futureStudioIconFile = file;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // contentLength() is -1 when the length is unknown; it feeds only the progress
                // log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    LogUtil.LogError("file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                // The scan event is posted only after every byte is written and flushed.
                outputStream.flush();
                EventBus.getDefault().post(new ScanFileEvent(file.getAbsolutePath()));
                return file.getAbsolutePath();
            } catch (IOException e) {
            } finally {
                // Streams close on every path; an IOException from close reaches the outer catch,
                // so the method returns null even after a full copy.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
        }
        return null;
    }
}
