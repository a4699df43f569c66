/*
 * Relays each contract-management request from a screen to the injected ManagementModelImpl, then
 * turns the model's callback into a call on the screen's listener interface. Every public method
 * has the same shape. It passes url, token and the JSON body straight through and supplies an
 * anonymous ResponseListener. On success it hands the listener the response message, the payload
 * cast to a raw List, or the payload cast to a specific bean. On error it forwards only the
 * message to OnFail. Because the model arrives by field injection after construction, it must be
 * injected before any request method is called.
 */
package com.fenbefen.QianBH.mvp.management.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.ManageAuthorizeContractDetailBean;
import com.fenbefen.QianBH.bean.ManageContractCountBean;
import com.fenbefen.QianBH.bean.ManageDesignateContractDetailBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.DealSealApplyInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.DesignateOperatorInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.GetAllManageContractsInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageAuthorizeContractDetailInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageContractCountInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageContractInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageDesignateContractDetailInterface;

import java.util.List;

import javax.inject.Inject;

public class ManagementPresenter extends BasePresenter{

    /**
     * Set by field injection, not through the constructor. It is the single collaborator that
     * every request method delegates to.
     */
    @Inject
    ManagementModelImpl managementModel;

    /**
     * Empty constructor marked for injection so the container can create the presenter. The
     * managementModel field is filled in a separate step afterwards.
     */
    @Inject
    public ManagementPresenter(){

    }

    /**
     * 获取合同列表
     * @param url
     * @param token
     * @param requestJson
     * @param manageContractInterface
     */
    public void getManageContracts(String url, String token, String requestJson, final ManageContractInterface manageContractInterface){
        // The listener parameter is final so the anonymous callback can capture it. The result
        // reaches the screen only through this callback, never as a return value.
        managementModel.getManageContracts(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Delivers both the server message and the payload, cast to a raw List. A payload
                // of any other type fails here with a ClassCastException.
                manageContractInterface.getManageContractsSuc(httpClientEntity.getMessage(), (List) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                // On failure only the message reaches the screen. Every other field of the entity
                // is dropped.
                manageContractInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 指定操作人
     * @param url
     * @param token
     * @param requestJson
     * @param designateOperatorInterface
     */
    public void designateOperator(String url, String token, String requestJson, final DesignateOperatorInterface designateOperatorInterface){
        // Shares DesignateOperatorInterface with rescindOperator. A screen tells the two outcomes
        // apart by which success method is called, while failures from both end in the same
        // OnFail.
        managementModel.designateOperator(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                designateOperatorInterface.designateOperatorSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                designateOperatorInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 撤消指定人
     * @param url
     * @param token
     * @param requestJson
     * @param designateOperatorInterface
     */
    public void rescindOperator(String url, String token, String requestJson, final DesignateOperatorInterface designateOperatorInterface){
        managementModel.rescindOperator(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Rescinding reports through rescindOperatorSuc rather than designateOperatorSuc,
                // even though both use the same listener type.
                designateOperatorInterface.rescindOperatorSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                designateOperatorInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取合同详情(企业指定页面)
     * @param url
     * @param token
     * @param requestJson
     * @param manageDesignateContractDetailInterface
     */
    public void getManageDesignateContractDetail(String url, String token, String requestJson, final ManageDesignateContractDetailInterface manageDesignateContractDetailInterface){
        managementModel.getManageDesignateContractDetail(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // No message is passed on success, only the payload cast to
                // ManageDesignateContractDetailBean. A null payload reaches the listener as null.
                manageDesignateContractDetailInterface.getManageContractDetailSuc((ManageDesignateContractDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                manageDesignateContractDetailInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取合同详情(企业授权页面)
     * @param url
     * @param token
     * @param requestJson
     * @param manageAuthorizeContractDetailInterface
     */
    public void getManageAuthorizeContractDetail(String url, String token, String requestJson, final ManageAuthorizeContractDetailInterface manageAuthorizeContractDetailInterface){
        managementModel.getManageAuthorizeContractDetail(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The payload is cast to ManageAuthorizeContractDetailBean and may be null.
                // CompanyDealAuthorizeContractActivity checks for null before using it.
                manageAuthorizeContractDetailInterface.getManageContractDetailSuc((ManageAuthorizeContractDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                manageAuthorizeContractDetailInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 企业处理授权申请(同意授权)
     * @param url
     * @param token
     * @param requestJson
     * @param dealSealApplyInterface
     */
    public void dealSealApply(String url, String token, String requestJson, final DealSealApplyInterface dealSealApplyInterface){
        managementModel.dealSealApply(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Approval reports through dealSealApplySuc. The shared DealSealApplyInterface
                // also receives the revoke result from rescindApplySeal.
                dealSealApplyInterface.dealSealApplySuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dealSealApplyInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 撤消授权申请
     * @param url
     * @param token
     * @param requestJson
     * @param dealSealApplyInterface
     */
    public void rescindApplySeal(String url, String token, String requestJson, final DealSealApplyInterface dealSealApplyInterface){
        // The presenter method is named rescindApplySeal, but it calls the model's
        // rescindSealAuthorize. Success is reported through rescindSealAuthorizeSuc.
        managementModel.rescindSealAuthorize(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                dealSealApplyInterface.rescindSealAuthorizeSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dealSealApplyInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取所有企业合同合同列表
     * @param url
     * @param token
     * @param requestJson
     * @param getAllManageContractsInterface
     */
    public void getAllManageContracts(String url, String token, String requestJson, final GetAllManageContractsInterface getAllManageContractsInterface){
        managementModel.getAllManageContracts(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Unlike getManageContracts, only the list is delivered here. The server message
                // is discarded on success.
                getAllManageContractsInterface.getAllManageContractsSuc((List)httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getAllManageContractsInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Requests contract counts and delivers the payload cast to ManageContractCountBean. Failures
     * go to OnFail with just the message, as in the other methods.
     */
    public void getManageContractCount(String url, String token, String requestJson, final ManageContractCountInterface manageContractCountInterface){
        managementModel.getManageContractCount(url, token, requestJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                manageContractCountInterface.getManageContractCountSuc((ManageContractCountBean)httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                manageContractCountInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

}
