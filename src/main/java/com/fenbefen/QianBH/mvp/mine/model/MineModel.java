/*
 * Declares the request operations behind the personal-centre screens, grouped by topic, with an
 * older block kept for the former "mine" page. Most members share one call shape: an endpoint url,
 * a tag, the request parameters already serialized by the caller into a JSON string, and a
 * ResponseListener from the Retrofit HTTP package. Every member returns void, so results reach the
 * caller only through the listener, never through a return value. A few members drop the tag, the
 * parameters or the url; those are noted where they appear. Dagger builds MineModelImpl as the
 * implementation and injects it into MinePresenter.
 */
package com.fenbefen.QianBH.mvp.mine.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface MineModel {
    /**
     * Reference shape for the rest: the caller owns building paramJson, and the listener is the
     * only path by which the outcome comes back.
     */
    void getMyCompanies(String url, String tag, String paramJson, ResponseListener responseListener);

    void removeCompanySeals(String url, String tag, String paramJson, ResponseListener responseListener);

    void personalVerity(String url, String tag, String paramJson, ResponseListener responseListener);

    void companyVerity(String url, String tag, String paramJson, ResponseListener responseListener);

    void getMySignatures(String url, String tag, String paramJson, ResponseListener responseListener);

    void removeSignatures(String url, String tag, String paramJson, ResponseListener responseListener);

    void modifySignatureName(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCheckResult(String url, String tag, String paramJson, ResponseListener responseListener);

    void setDefaultSignature(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanySeals(String url, String tag, String paramJson, ResponseListener responseListener);

    void editCompanySealName(String url, String tag, String paramJson, ResponseListener responseListener);

    /**
     * Takes neither tag nor paramJson, so the request carries nothing but the url;
     * AboutAppActivity asks the presenter for service info with a url alone, matching this shape.
     */
    void getServiceInfo(String url, ResponseListener responseListener);

    /**
     * Same reduced shape as getServiceInfo, with only a url and a listener; the about screen
     * reaches it when the user first taps share.
     */
    void getShareInfo(String url, ResponseListener responseListener);

    void createCompanySealImage(String url, String tag, String paramJson, ResponseListener responseListener);

    /**
     * Another url-and-listener-only member, so callers have no parameters to supply.
     */
    void getMyBankInfo(String url, ResponseListener responseListener);

    void getCompanyAgents(String url, String tag, String paramJson, ResponseListener responseListener);

    void addCompanyAgent(String url, String tag, String paramJson, ResponseListener responseListener);

    void removeCompanyAgent(String url, String tag, String paramJson, ResponseListener responseListener);

    void modifyPersonVerifyInfo(String url, String tag, String paramJson, ResponseListener responseListener);

    void modifyCompanyVerifyInfo(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyArtificialVerifyResult(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonArtificialVerifyResult(String url, String tag, String paramJson, ResponseListener responseListener);

    void deleteHistoryLoginDeviceDetails(String url, String tag, String paramJson, ResponseListener responseListener);

    void getHistoryLoginDeviceDetails(String url, String tag, String paramJson, ResponseListener responseListener);

    void getHistoryLoginDevices(String url, String tag, String paramJson, ResponseListener responseListener);

    void checkGiveRealName(String url, String tag, String paramJson, ResponseListener responseListener);

    void givePersonalNum(String url, String tag, String paramJson, ResponseListener responseListener);

    void giveCompanyNum(String url, String tag, String paramJson, ResponseListener responseListener);

    void getTransparentBgImage(String url, String tag, String paramJson, ResponseListener responseListener);

    void switchEntity(String url, String tag, String paramJson, ResponseListener responseListener);

    void submitSuggestion(String url,String tag, String paramJson, ResponseListener responseListener);

    void changePwd(String url, String tag, String paramJson, ResponseListener responseListener);

    void setSignPwd(String url, String tag, String paramJson, ResponseListener responseListener);

    void changeSignPwd(String url, String tag, String paramJson, ResponseListener responseListener);

    void initSignPwd(String url, String tag, String paramJson, ResponseListener responseListener);

    void quit(String url, String tag, String paramJson, ResponseListener responseListener);

    void unbindCompany(String url, String tag, String paramJson, ResponseListener responseListener);

    void deleteCompany(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPermissions(String url, String tag, String paramJson, ResponseListener responseListener);

    void getRoleDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyRoles(String url, String tag, String paramJson, ResponseListener responseListener);

    void addRole(String url, String tag, String paramJson, ResponseListener responseListener);

    void modifyRole(String url, String tag, String paramJson, ResponseListener responseListener);

    void deleteRole(String url, String tag, String paramJson, ResponseListener responseListener);

    void setAgentsRole(String url, String tag, String paramJson, ResponseListener responseListener);

    void getRealDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void createCompany(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyVerifyHistories(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonVerifyHistories(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonVerifyHistoryDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonVerifyInfo(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonVerifyChangeDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void createSealSignature(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyVerifyInfo(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyVerifyChangeDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void addCompanySeal(String url, String tag, String paramJson, ResponseListener responseListener);

    void addSignature(String url, String tag, String paramJson, ResponseListener responseListener);

    void getAgentDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPackage(String url, String tag, String paramJson, ResponseListener responseListener);

    void getBillList(String url, String tag, String paramJson, ResponseListener responseListener);

    void getBillDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void getBillDateList(String url, String tag, String paramJson, ResponseListener responseListener);

    void getBillStateList(String url, String tag, String paramJson, ResponseListener responseListener);

    void getH5FaceVerifyInfo(String url, String tag, String paramJson, ResponseListener responseListener);

    void completeH5FaceVerify(String url, String tag, String paramJson, ResponseListener responseListener);

    void postOCRCompany(String url, String tag, String paramJson, ResponseListener responseListener);

    /**
     * Carries a tag but no paramJson, unlike its neighbours, so callers supply no request body.
     */
    void getVerityType(String url, String tag, ResponseListener responseListener);

    void changeAccount(String url,String tag, String paramJson, ResponseListener responseListener);

    /**
     * The only member without a url, so any endpoint is chosen inside the implementation; callers
     * pass just the tag and the listener.
     */
    void getCompanyVerifyWord(String tag, ResponseListener responseListener);

    void transferCompany(String url,String tag, String paramJson, ResponseListener responseListener);

    void editAgentRole(String url,String tag, String paramJson, ResponseListener responseListener);

    void setSignType(String url,String tag, String paramJson, ResponseListener responseListener);

    void getGiveCompanyName(String url,String tag, String paramJson, ResponseListener responseListener);

    void postOCRIdCard(String url,String tag, String paramJson, ResponseListener responseListener);

    void getGiveMinCount(String url,String tag, String paramJson, ResponseListener responseListener);

    void setManager(String url,String tag, String paramJson, ResponseListener responseListener);

    /*------- 旧版“我的”页面 -------*/

    void getPartnerList(String url, String tag, String paramJson, ResponseListener responseListener);

    /**
     * The members from here to the end belong to the older block marked by the comment above, and
     * they keep the full four-argument shape.
     */
    void delePartner(String url, String tag, String paramJson, ResponseListener responseListener);

    void addPartner(String url, String tag, String paramJson, ResponseListener responseListener);

    void changePartner(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyStaffs(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonAllSignatures(String url, String tag, String paramJson, ResponseListener responseListener);

    void getBoundCompany(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCertifyInfo(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPersonVerifyResult(String url, String tag, String paramJson, ResponseListener responseListener);

    void getCompanyVerifyResult(String url, String tag, String paramJson, ResponseListener responseListener);

    void setAvatar(String url, String tag, String paramJson, ResponseListener responseListener);

    void setCompanyLogo(String url, String tag, String paramJson, ResponseListener responseListener);

    void getRandomCodeRules(String url, String tag, String paramJson, ResponseListener responseListener);

    void submitCode(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPayType(String url, String tag, String paramJson, ResponseListener responseListener);

    void submitOrder(String url, String tag, String paramJson, ResponseListener responseListener);

    void queryOrder(String url, String tag, String paramJson, ResponseListener responseListener);

    void getAmountDetail(String url, String tag, String paramJson, ResponseListener responseListener);

    void getBalanceUse(String url, String tag, String paramJson, ResponseListener responseListener);

    void getPackageUse(String url, String tag, String paramJson, ResponseListener responseListener);

    void getSealList(String url, String tag, String paramJson, ResponseListener responseListener);

    /**
     * Last member of the older block; it follows the same url, tag, JSON and listener convention
     * as the rest.
     */
    void setLongTermSealLicensor(String url, String tag, String paramJson, ResponseListener responseListener);
}
