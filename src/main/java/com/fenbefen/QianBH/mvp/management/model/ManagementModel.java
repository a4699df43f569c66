/*
 * Declares nine management-side server calls that share one shape: an endpoint name, a login
 * token, a params string, and a ResponseListener that receives the outcome. ManagementModelImpl
 * sends each of them as an authenticated POST.
 */
package com.fenbefen.QianBH.mvp.management.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface ManagementModel {

    void getManageContracts(String apiName, String token, String params, ResponseListener listener);

    void getManageDesignateContractDetail(String apiName, String token, String params, ResponseListener listener);

    void getManageAuthorizeContractDetail(String apiName, String token, String params, ResponseListener listener);

    void designateOperator(String apiName, String token, String params, ResponseListener listener);

    void rescindOperator(String apiName, String token, String params, ResponseListener listener);

    void rescindSealAuthorize(String apiName, String token, String params, ResponseListener listener);

    void dealSealApply(String apiName, String token, String params, ResponseListener listener);

    void getAllManageContracts(String apiName, String token, String params, ResponseListener listener);

    void getManageContractCount(String apiName, String token, String params, ResponseListener listener);
}
