/*
 * Fetches messages from a named endpoint using an access token and JSON params, and reports
 * through a ResponseListener.
 */
package com.fenbefen.QianBH.mvp.message.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface MessageModel {
    void getMessages(String apiName, String accessToken, String params, ResponseListener responseListener);
}
