/*
 * Declares two token-authenticated requests, personal real-name info and company info, whose
 * results go to a ResponseListener.
 */
package com.fenbefen.QianBH.mvp.main.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface MainModel {

    public void getPersonalRealName(String url, String token, String json, ResponseListener responseListener);

    public void getCompanyInfo(String url, String token, String json, ResponseListener responseListener);
}
