/*
 * Network operations for the to-do plan list: each takes an API path, auth token and request body
 * string, and reports the outcome through the given ResponseListener instead of returning a value.
 */
package com.fenbefen.QianBH.mvp.undoList.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface UndoModel {
    void getUndoList(String requestApi, String token, String body, ResponseListener listener);
    void multiDeletePlans(String requestApi,String token,String body,ResponseListener listener);
    void getPlanDetail(String requestApi,String token,String body,ResponseListener listener);
    void editPlan(String requestApi,String token,String body,ResponseListener listener);
    void finishPlan(String requestApi,String token,String body, ResponseListener responseListener);
    void addPlan(String requestApi,String token,String body,ResponseListener listener);

}
