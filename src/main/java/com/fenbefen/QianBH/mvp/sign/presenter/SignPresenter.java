/*
 * Forwards each request of the signing screens to the injected SignModelImpl and passes the answer
 * back through the view interface the caller supplies. Every public method has the same shape. It
 * hands its arguments unchanged to one model method and attaches an anonymous ResponseListener.
 * That listener's onSuccess turns the response's obj, message or token into one success callback
 * on the view, and its onError passes response.getMessage() to the view's OnFail. Apart from
 * signModel the presenter holds no state, so calls may come in any order, but signModel must be
 * injected first or the very first call throws NullPointerException.
 */
package com.fenbefen.QianBH.mvp.sign.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.ContractDetailBean;
import com.fenbefen.QianBH.bean.ContractNumberBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;
import com.fenbefen.QianBH.bean.PersonSignatureBean;
import com.fenbefen.QianBH.bean.SignContractDetail;
import com.fenbefen.QianBH.bean.SignReviewBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.sign.model.SignModelImpl;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ApplySealInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ContractDetailInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ContractNumberInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.DefaultSignatureInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.DesignateContractInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.DraftSignFileInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.MainSignInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.PersonInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.RefuseSignInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SelectSignPersonInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignContractorInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignFilesInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignPersonsInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignReviewInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.TransPdfInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

import java.util.List;

import javax.inject.Inject;

public class SignPresenter extends BasePresenter {


    /**
     * Package-private so SignPresenter_MembersInjector, in the same package, can assign it
     * directly after construction; it stays null until that injection runs.
     */
    @Inject
    SignModelImpl signModel;

    /**
     * Does nothing itself; SignPresenter_Factory calls it and then has the members injector set
     * signModel, so an instance made with plain new has no model.
     */
    @Inject
    public SignPresenter() {
    }


    /**
     * 获取公司基础信息
     *
     * @param url
     * @param companyId
     * @param token
     * @param mainSignListener
     */
    public void getCompanyBaseInfo(String url, String companyId, String token, final MainSignInterface mainSignListener) {

        // On success the obj is cast to a raw List and handed to the view; the cast is unchecked,
        // so a wrong element type surfaces only when the view reads the items.
        signModel.getCompanyBaseInfo(url, companyId, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {
                mainSignListener.getCompanyInfoSuc((List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {
                mainSignListener.OnFail(response.getMessage());
            }
        });
    }


    /**
     * 切换身份
     *
     * @param url
     * @param partnerId
     * @param token
     * @param mainSignListener
     */
    public void switchIdentity(String url, String partnerId, String token, final MainSignInterface mainSignListener) {


        // The token passed in authorises this call only; the view later receives the token carried
        // in the response, which may differ.
        signModel.switchIndentity(url, partnerId, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                // This local token shadows the parameter of the same name. A null token becomes
                // "", so switchIdentitySuc never receives null; otherwise it gets toString() of
                // whatever getToken() returned, which is the same text when that is a String.
                String token = null == response.getToken() ?
                        "" : response.getToken().toString();

                mainSignListener.switchIdentitySuc(token, response.getMessage());
            }

            @Override
            public void onError(HttpClientEntity response) {

                mainSignListener.OnFail(response.getMessage());
            }
        });


    }

    /**
     * 获取信息补充界面的详情
     *
     * @param type
     * @param urlParams
     * @param token
     * @param fillInfoInterface
     */
    public void getFileInfo(String type, String urlParams, String token, final FillInfoInterface fillInfoInterface) {

        signModel.getFileInfo(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                // The cast runs before the view is called: an obj of another type throws
                // ClassCastException inside onSuccess and no view callback fires, while a null obj
                // passes through as null.
                fillInfoInterface.getFileInfoSuc((FileInfoBean) response.getObj());

            }

            @Override
            public void onError(HttpClientEntity response) {

                fillInfoInterface.OnFail(response.getMessage());
            }
        });
    }

    /**
     * 提交补充信息表
     *
     * @param type
     * @param url
     * @param body
     * @param fillInfoInterface
     */
    public void submitSignInfo(String type, String url, String body, final FillInfoInterface fillInfoInterface) {


        // The writing methods fill the third slot with a request body, where the reading methods
        // pass a token; the presenter forwards both without change.
        signModel.submitSignInfo(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                // Only the server message reaches the view; any obj in the response is dropped.
                fillInfoInterface.submitSignInfoSuc(response.getMessage());

            }

            @Override
            public void onError(HttpClientEntity response) {

                fillInfoInterface.OnFail(response.getMessage());
            }
        });
    }

    /**
     * 合同指定
     *
     * @param type
     * @param urlParams
     * @param token
     * @param contractInterface
     */
    public void designateContract(String type, String urlParams, String token, final DesignateContractInterface contractInterface) {

        // Success reports only the message, so the view learns nothing about what was assigned
        // beyond that text.
        signModel.designateContract(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                contractInterface.designateContractSuc(response.getMessage());
            }

            @Override
            public void onError(HttpClientEntity response) {

                contractInterface.OnFail(response.getMessage());
            }
        });
    }


    /**
     * 获取签署方
     *
     * @param type
     * @param urlParams
     * @param token
     * @param selectSignPersonInterface
     */
    public void getPartnerList(String type, String urlParams, String token, final SelectSignPersonInterface selectSignPersonInterface) {


        // The partner list reaches the view as returned, with no filtering, sorting or handling of
        // an empty list here.
        signModel.getPartnerList(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                selectSignPersonInterface.getPartnerListSuc((List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                selectSignPersonInterface.OnFail(response.getMessage());
            }
        });


    }

    /**
     * 获取待签署合同
     *
     * @param type
     * @param url
     * @param body
     * @param signFilesInterface
     */

    public void getSignFiles(String type, String url, String body, final SignFilesInterface signFilesInterface) {


        // An empty list from the model reaches getSignFileSuc as is; the presenter does not turn
        // it into a failure.
        signModel.getSignFiles(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                signFilesInterface.getSignFileSuc((List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                signFilesInterface.OnFail(response.getMessage());
            }
        });
    }

    /**
     * 获取草稿待签署合同
     *
     * @param type
     * @param url
     * @param body
     * @param signFilesInterface
     */

    public void getDraftSignFiles(String type, String url, String body, final DraftSignFileInterface signFilesInterface) {


        // The listing has the same shape as getSignFiles, but it reports to the separate
        // DraftSignFileInterface, so a screen can handle the two lists apart.
        signModel.getDraftSignFiles(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                signFilesInterface.getDraftSignFilesSuc((List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                signFilesInterface.OnFail(response.getMessage());
            }
        });
    }

    /**
     * 获取合同审核详情
     *
     * @param type
     * @param urlParams
     * @param token
     * @param signReviewInterface
     */
    public void getSignReviewInfo(final String type, String urlParams, String token, final SignReviewInterface signReviewInterface) {


        // The final type parameter is only forwarded to the model; the result is cast to
        // SignReviewBean and handed to the view's getSignReviewInfo.
        signModel.getSignReviewInfo(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {
                signReviewInterface.getSignReviewInfo((SignReviewBean) response.getObj());

            }

            @Override
            public void onError(HttpClientEntity response) {

                signReviewInterface.OnFail(response.getMessage());
            }
        });
    }

    /**
     * 进入合同签署界面获取详情
     *
     * @param type
     * @param urlParams
     * @param token
     * @param signContractorInterface
     */

    public void getSignContractDetail(String type, String urlParams, String token, final SignContractorInterface signContractorInterface) {

        // The detail cast to SignContractDetail goes to the same SignContractorInterface that
        // signContract uses, so one screen gets both the detail and the signing outcome.
        signModel.getSignContractDetail(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                signContractorInterface.getSignContractDetailSuc((SignContractDetail) response.getObj());

            }

            @Override
            public void onError(HttpClientEntity response) {

                signContractorInterface.OnFail(response.getMessage());
            }
        });
    }

    /**
     * 签署合同
     *
     * @param type
     * @param url
     * @param body
     * @param signContractorInterface
     */
    public void signContract(String type, String url, String body, final SignContractorInterface signContractorInterface) {


        // This call and getSignContractDetail both report failure through the same OnFail, so the
        // view cannot tell from the callback alone which request failed.
        signModel.signContract(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                signContractorInterface.signContractSuc(response.getMessage());
            }

            @Override
            public void onError(HttpClientEntity response) {

                signContractorInterface.OnFail(response.getMessage());
            }
        });
    }


    /**
     * 获取个人默认签名
     *
     * @param type
     * @param urlParams
     * @param token
     * @param defaultSignatureInterface
     */
    public void getDefaultSignature(String type, String urlParams, String token, final DefaultSignatureInterface defaultSignatureInterface) {


        // The model method here is getPersonDefaultSignature; its obj is cast to
        // PersonSignatureBean, and a null obj reaches the view as null.
        signModel.getPersonDefaultSignature(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                defaultSignatureInterface.getDefaultSignatureSuc((PersonSignatureBean) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                defaultSignatureInterface.OnFail(response.getMessage());
            }
        });

    }

    /**
     * 拒绝签署合同
     *
     * @param type
     * @param url
     * @param body
     * @param refuseSignInterface
     */
    public void refuseSign(String type, String url, String body, final RefuseSignInterface refuseSignInterface) {


        // Refusal and rescindContract share RefuseSignInterface, but their successes go to
        // different callbacks; only failures merge into OnFail.
        signModel.refuseSign(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                refuseSignInterface.refuseSignSuc(response.getMessage());
            }

            @Override
            public void onError(HttpClientEntity response) {


                refuseSignInterface.OnFail(response.getMessage());
            }
        });

    }

    /**
     * 撤销合同
     *
     * @param type
     * @param url
     * @param body
     * @param refuseSignInterface
     */
    public void rescindContract(String type, String url, String body, final RefuseSignInterface refuseSignInterface) {

        // A rescind success calls rescindContractSuc with the server message and never
        // refuseSignSuc, so the view can tell the two outcomes apart.
        signModel.rescindContract(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                refuseSignInterface.rescindContractSuc(response.getMessage());
            }

            @Override
            public void onError(HttpClientEntity response) {

                refuseSignInterface.OnFail(response.getMessage());
            }
        });
    }


    /**
     * 获取合同详细信息
     *
     * @param type
     * @param urlParams
     * @param token
     * @param contractDetailInterface
     */
    public void getContractDetail(String type, String urlParams, String token, final ContractDetailInterface contractDetailInterface) {

        // The obj is cast to ContractDetailBean; a response of another type throws
        // ClassCastException here instead of reaching the view.
        signModel.getContractDetail(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                contractDetailInterface.getContractDetailSuc((ContractDetailBean) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                contractDetailInterface.OnFail(response.getMessage());
            }
        });

    }

    /**
     * 获取被邀请列表
     *
     * @param type
     * @param url
     * @param companyInfo
     * @param mainSignInterface
     */
    public void getInvitationList(String type, String url, String companyInfo, final MainSignInterface mainSignInterface) {

        // The third argument is companyInfo, forwarded where the other methods pass a token or a
        // body. Success delivers both the response token and the list.
        signModel.getInvitationList(type, url, companyInfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                // The same null-to-"" rule as in switchIdentity, so getInvitationListSuc receives
                // a non-null token first and the raw list second.
                String token = null == response.getToken() ?
                        "" : response.getToken().toString();

                mainSignInterface.getInvitationListSuc(token, (List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                mainSignInterface.OnFail(response.getMessage());

            }
        });
    }

    /**
     * 响应邀请
     *
     * @param type
     * @param url
     * @param body
     * @param mainSignInterface
     */
    public void postRespondInvitation(String type, String url, String body, final MainSignInterface mainSignInterface) {

        // Success passes the token before the message; a null token again arrives as "".
        signModel.postRespondInvitation(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {
                String token = null == response.getToken() ?
                        "" : response.getToken().toString();
                mainSignInterface.postRespondSuc(token, response.getMessage());
            }

            @Override
            public void onError(HttpClientEntity response) {
                mainSignInterface.OnFail(response.getMessage());
            }
        });

    }

    /**
     * 获取签署方列表
     *
     * @param type
     * @param urlParams
     * @param token
     * @param signPersonsInterface
     */

    public void getSignPersons(String type, String urlParams, String token, final SignPersonsInterface signPersonsInterface) {

        // The model lookup is getSignPersonsByContractId, so urlParams presumably carries the
        // contract key, and the list is handed on unchecked.
        signModel.getSignPersonsByContractId(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                signPersonsInterface.getSignPersonsSuc((List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                signPersonsInterface.OnFail(response.getMessage());

            }
        });
    }


    /**
     * 申请印章
     *
     * @param type
     * @param url
     * @param body
     * @param applySealInterface
     */
    public void applySeal(String type, String url, String body, final ApplySealInterface applySealInterface) {


        // This method and getUsableSeals share ApplySealInterface; success goes to applySealSuc or
        // getUsableSealsSuc, but failures from either arrive at the same OnFail.
        signModel.applySeal(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                applySealInterface.applySealSuc(response.getMessage());

            }

            @Override
            public void onError(HttpClientEntity response) {

                applySealInterface.OnFail(response.getMessage());

            }
        });
    }

    /**
     * 获取可用的公司印章
     *
     * @param type
     * @param urlParams
     * @param token
     * @param applySealInterface
     */
    public void getUsableSeals(String type, String urlParams, String token, final ApplySealInterface applySealInterface) {


        // The model's seal list goes to the view without checks; an empty list counts as success.
        signModel.getUsableSeals(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {


                applySealInterface.getUsableSealsSuc((List) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {


                applySealInterface.OnFail(response.getMessage());

            }
        });
    }

    /**
     * 图片转换为PDF
     *
     * @param type
     * @param url
     * @param body
     * @param transPdfInterface
     */
    public void transPdfFromImage(String type, String url, String body, final TransPdfInterface transPdfInterface) {


        // The model method is getPdfFromImage. Unlike the invitation callbacks, transPdfSuc takes
        // the UploadFileBean first and the token second.
        signModel.getPdfFromImage(type, url, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {


                // A null token becomes "", so transPdfSuc never receives null for it.
                String token = null == response.getToken() ?
                        "" : response.getToken().toString();
                transPdfInterface.transPdfSuc((UploadFileBean) response.getObj(), token);
            }

            @Override
            public void onError(HttpClientEntity response) {


                transPdfInterface.OnFail(response.getMessage());
            }
        });

    }

    /**
     * Takes no request body: the model gets type, urlParams and token, and a success hands the obj
     * cast to ContractNumberBean to the view.
     */
    public void getContractNumber(String type, String urlParams, String token, final ContractNumberInterface contractNumberInterface) {

        signModel.getContractNumber(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                contractNumberInterface.getContractNumberSuc((ContractNumberBean) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                contractNumberInterface.OnFail(response.getMessage());
            }
        });
    }


    /**
     * 获取用户信息
     *
     * @param type
     * @param urlParams
     * @param token
     * @param personInterface
     */

    public void getUserInfo(String type, String urlParams, String token, final PersonInterface personInterface) {


        // The obj must be a LoginUserInfoBean or null; a null passes to getUserInfoSuc unchanged.
        signModel.getUserInfo(type, urlParams, token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                personInterface.getUserInfoSuc((LoginUserInfoBean) response.getObj());
            }

            @Override
            public void onError(HttpClientEntity response) {

                personInterface.OnFail(response.getMessage());

            }
        });


    }

    /**
     * The only call without a token or body: the model receives just type and urlParam.
     */
    public void getCode(String type, String urlParam, final FillInfoInterface fillInfoInterface) {

        signModel.getCode(type, urlParam, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity response) {

                // Only the message reaches getCodeSuc; failures go to the same OnFail that
                // getFileInfo and submitSignInfo use on FillInfoInterface.
                fillInfoInterface.getCodeSuc(response.getMessage());

            }

            @Override
            public void onError(HttpClientEntity response) {

                fillInfoInterface.OnFail(response.getMessage());

            }
        });
    }
}
