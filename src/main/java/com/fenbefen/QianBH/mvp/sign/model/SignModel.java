/*
 * Declares the signing, contract, seal, invitation and company requests as one contract. Every
 * call takes the target url, a params string and a ResponseListener, and all but getCode also take
 * an authorization token. The methods return nothing, so a caller gets each reply only through the
 * listener it passes in. The interface holds no state, so no call has to come before another.
 */
package com.fenbefen.QianBH.mvp.sign.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

/**
 * Callers code against this interface, and SignModelImpl provides the network version.
 */
public interface SignModel {

    /**
     * The url is given whole by the caller, and the interface builds no addresses of its own.
     */
    void getUserInfo(String url,String authorization,String params,ResponseListener listener);

    void getFileInfo(String url,String authorization,String params,ResponseListener listener);

    void submitSignInfo(String url,String authorization,String params,ResponseListener listener);

    void getPartnerList(String url,String authorization,String params,ResponseListener listener);

    void getSignFiles(String url,String authorization,String params,ResponseListener listener);

    void getDraftSignFiles(String url,String authorization,String params,ResponseListener listener);

    void getSignReviewInfo(String url,String authorization,String params,ResponseListener listener);

    void signContract(String url,String authorization,String params,ResponseListener listener);

    void getPersonDefaultSignature(String url,String authorization,String params,ResponseListener listener);

    void refuseSign(String url,String authorization,String params,ResponseListener listener);

    void rescindContract(String url,String authorization,String params,ResponseListener listener);

    void designateContract(String url,String authorization,String params,ResponseListener listener);

    void getContractDetail(String url,String authorization,String params,ResponseListener listener);

    void getInvitationList(String url,String authorization,String params,ResponseListener listener);

    void postRespondInvitation(String url,String authorization,String params,ResponseListener listener);

    void getSignPersonsByContractId(String url,String authorization,String params,ResponseListener listener);

    void getSignContractDetail(String url,String authorization,String params,ResponseListener listener);

    void getUsableSeals(String url,String authorization,String params,ResponseListener listener);

    void applySeal(String url,String authorization,String params,ResponseListener listener);

    void getPdfFromImage(String url,String authorization,String params,ResponseListener listener);

    void getContractNumber(String url,String authorization,String params,ResponseListener listener);

    /**
     * This is the only method with no authorization argument, so it can be called before a token
     * exists.
     */
    void getCode(String url,String params,ResponseListener listener);

    void getCompanyBaseInfo(String url,String authorization,String params,ResponseListener listener);

    void agreeJoinCompany(String url,String authorization,String params,ResponseListener listener);

    void refuseJoinCompany(String url,String authorization,String params,ResponseListener listener);

    /**
     * The method name is kept exactly as spelled, since implementations must match it.
     */
    void switchIndentity(String url,String authorization,String params,ResponseListener listener);
}
