/*
 * Retrofit GET whose target URL is passed per call, returning the raw response body.
 */
package com.fenbefen.QianBH.utils.downloadUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadService {

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
