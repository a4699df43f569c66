/*
 * Receives each finished request's entity: onSuccess for the success code, onError otherwise.
 */
package com.fenbefen.QianBH.http.retrofit;

import com.fenbefen.QianBH.http.HttpClientEntity;

public interface ResponseListener<T> {
    void onSuccess(HttpClientEntity httpClientEntity);

    void onError(HttpClientEntity httpClientEntity);
}
