/*
 * Retrofit endpoints that post a JSON body with an Authorization header. The four upload and
 * conversion calls get the reply as a String, and the evidence download gets the raw body. Paths
 * without a leading slash resolve under the base URL's path, one with a leading slash resolves
 * from the host root, and the download names a full URL in place of a path.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UploadImageService {
    /**
     * 单张图片上传
     */
    @POST("api/File")
    Call<String> uploadSingleFile(@Body RequestBody partMap, @Header("Authorization") String Authorization);

    /**
     * 多张图片上传
     */
    @POST("/api/File/ContractFileUpload")
    Call<String> uploadSignFile(@Body RequestBody partMap, @Header("Authorization") String Authorization);

    /**
     * 大文件分片上传
     */
    @POST("api/File/UploadPart")
    Call<String> uploadPartFile(@Body RequestBody partMap, @Header("Authorization") String Authorization);

    /**
     * 单张图片任意格式文件转pdf
     */
    @POST("api/File/ConvertToPDF")
    Call<String> fileToPdf(@Body RequestBody partMap, @Header("Authorization") String Authorization);

    /**
     * 下载出证文件
     */
    @POST(" https://api.example:9003/api/Contract/DownloadContactOutPdf")
    Call<ResponseBody> downloadContractEvidence(@Body RequestBody partMap, @Header("Authorization") String Authorization);


}
