/*
 * Retrofit endpoint declarations used by HttpClient, each returning the raw response body as a
 * String call. Every method takes the request path through @Url, so one interface serves all
 * endpoints; overloads differ in whether params go as query parameters, a prebuilt body is sent,
 * and an Authorization header is attached.
 */
package com.fenbefen.QianBH.http.retrofit;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {


    /**
     * Even for POST the map is encoded into the URL query string, not a form body.
     */
    @POST
    Call<String> requestPost(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<String> requestPost(@Url String url, @Body RequestBody body);

    @POST
    Call<String> requestPost(@Url String url, @QueryMap Map<String, Object> params, @Header("Authorization") String header);

    @POST
    Call<String> requestPost(@Url String url, @Body RequestBody body, @Header("Authorization") String header);


    @POST
    Call<String> requestPost(@Url String url, @Header("Authorization") String header);

    @GET
    Call<String> requestGet(@Url String url, @Header("Authorization") String header);

    @GET
    Call<String> requestGet(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<String> requestGet(@Url String url, @QueryMap Map<String, Object> params, @Header("Authorization") String header);

    @PUT
    Call<String> requestPut(@Url String url, @QueryMap Map<String, Object> params);

    @PUT
    Call<String> requestPut(@Url String url, @QueryMap Map<String, Object> params, @Header("Authorization") String header);


}
