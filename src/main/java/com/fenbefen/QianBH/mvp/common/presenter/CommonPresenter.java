/*
 * Relays the app's shared server requests from a view to the injected model: verification codes,
 * identity and company verification, app version, subjects, file info and content, protocol text,
 * PDF conversion, task polling, background removal, user state, face authentication and the
 * company form download. Each public method passes its arguments unchanged to a commonModel call,
 * together with an anonymous ResponseListener. That listener turns the model's HttpClientEntity
 * into a call on the caller's view interface: on success it passes the message text or a cast
 * payload, and on error it passes the message text to OnFail. The single field, commonModel, is
 * shared by every method and must be injected before any request is made.
 */
package com.fenbefen.QianBH.mvp.common.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.AppVersionBean;
import com.fenbefen.QianBH.bean.ConvertPdfResult;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.LoopResult;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.ProtocolBean;
import com.fenbefen.QianBH.bean.UserInfoBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.common.model.CommonModelImpl;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.AppVersionInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.CheckCaptchaInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.CompanyVerityInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.ConvertPdfInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetBase64Interface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetUserInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.LoopCheckInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.ProtocolInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;

import java.util.List;

import javax.inject.Inject;
import com.fenbefen.QianBH.bean.FaceAuthBean;
import com.fenbefen.QianBH.bean.UserStateBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.DownloadVerifyWordInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetFaceAuthInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetFileInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransparentImageInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserStateInterface;

/**
 * @description 常用(更新版本等)
 */

public class CommonPresenter extends BasePresenter {
    /**
     * Set by field injection, not by the constructor. It stays null after new CommonPresenter()
     * until a members injector assigns it, so calling any request method on an uninjected instance
     * throws NullPointerException. It is package-private so that the injector class in this
     * package can assign it directly.
     */
    @Inject
    CommonModelImpl commonModel;

    @Inject
    public CommonPresenter() {

    }

    /**
     * @description (获取验证码)
     */
    public void getCode(String device, String context, final GetCodeInterface getCodeInterface) {
        // Arguments reach the model exactly as given, because the presenter checks none of them.
        // Both outcomes reach the view only as message text, with no payload.
        commonModel.getCode(device, context, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                getCodeInterface.getCodeSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                // On error, only the entity's message is forwarded and any payload is dropped. The
                // same onError shape repeats in every method below.
                getCodeInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (身份认证)
     */
    public void authentication(String device, String context, String captcha, final GetCodeInterface getCodeInterface) {
        // Authentication reports through the same GetCodeInterface callbacks as getCode. A view
        // that issues both requests with one listener cannot tell from the callback alone which
        // one finished.
        commonModel.authentication(device, context, captcha, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                getCodeInterface.getCodeSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getCodeInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取版本信息)
     */
    public void getAppVersion(String deviceUdid, String device, final AppVersionInterface appVersionInterface) {
        commonModel.getAppVersion(deviceUdid, device, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The payload is cast to AppVersionBean, so the model must put that type in
                // getObj() for this request, or a ClassCastException is thrown inside the
                // listener. A null payload passes through the cast and reaches the view as null.
                appVersionInterface.getAppVersionSuc((AppVersionBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                appVersionInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取用户所负责的科目)
     */
    public void getUserSubjects(String isLogin, String isManager, String periodId, final UserSubInterface userSubInterface) {
        commonModel.getUserSubjects(isLogin, isManager, periodId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // This is a raw List cast, so element types are not checked here. A wrong element
                // type only surfaces when the view reads an item from the list.
                userSubInterface.getUserSubsSuc((List) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                userSubInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取文件信息)
     */
    public void getFileInfoById(String strId, String fileId, String fileType, final FileInfoInterface fileInfoInterface) {
        commonModel.getFileInfoById(strId, fileId, fileType, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The payload must be a FileInfoBean. getFileInfo below uses the same bean,
                // although it reports through a different interface.
                fileInfoInterface.getFileInfoSuc((FileInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                fileInfoInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取文件内容base64)
     */
    public void getBase64(String path, String token, String id, final GetBase64Interface getBase64Interface) {
        commonModel.getBase64(path, token, id, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The base64 content arrives as the payload object cast to String, not in the
                // message. An entity whose payload is some other type throws ClassCastException
                // here.
                getBase64Interface.getBase64Suc((String) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getBase64Interface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取用户信息)
     */
    public void getUserInfo(String loginToken, String accessToken, String id, final GetUserInfoInterface getUserInfoInterface) {
        commonModel.getUserInfo(loginToken, accessToken, id, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                getUserInfoInterface.getUserBaseInfoSuc((UserInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getUserInfoInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (判断验证码是否有效)
     */
    public void checkCaptcha(String captchaId, String captcha, final CheckCaptchaInterface checkCaptchaInterface) {
        commonModel.checkCaptcha(captchaId, captcha, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Only the message is forwarded. Whether the captcha was accepted is signalled by
                // which callback fires, not by any value passed to it.
                checkCaptchaInterface.checkCaptchaSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                checkCaptchaInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取协议)
     */
    public void getProtocol(String isLogin, String id, final ProtocolInterface protocolInterface) {
        commonModel.getProtocol(isLogin, id, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // This is the only success callback here that passes both the message text and a
                // payload, here a ProtocolBean.
                protocolInterface.getProtocolSuc(httpClientEntity.getMessage(),
                        (ProtocolBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                protocolInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (公司认证)
     */
    public void companyVerity(String name, String fileId, String fileType,
                              final CompanyVerityInterface companyVerityInterface) {
        commonModel.companyVerity(name, fileId, fileType, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Company verification reports success only as the message text, so the view
                // receives no structured result.
                companyVerityInterface.companyVeritySuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                companyVerityInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (图片转pdf)
     */
    public void transPicsToPdf(String fileLinks, String targetFileName, String fileType,
                               final TransPicsToPdfInterface transPicsToPdfInterface) {
        commonModel.transPicsToPdf(fileLinks, targetFileName, fileType, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The generated PDF is described by an UploadPartBean payload rather than a
                // file-info bean.
                transPicsToPdfInterface.transPicToPdfSuc((UploadPartBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                transPicsToPdfInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (文件转pdf)
     */
    public void convertFileToPdf(String targetFileName, String fileLink, String fileType,
                                 final ConvertPdfInterface convertPdfInterface) {
        commonModel.convertFileToPdf(targetFileName, fileLink, fileType, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The conversion outcome comes back as a ConvertPdfResult. The presenter does not
                // inspect it, so any status it carries must be checked by the view.
                convertPdfInterface.convertPdfSuc((ConvertPdfResult) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                convertPdfInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取pdf中的图片)
     */
    public void getPdfImages(String token, String userId, String fileId,
                             final GetPdfImagesInterface getPdfImagesInterface) {
        commonModel.getPdfImages(token, userId, fileId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The extracted pages come back wrapped in a single PdfImagesBean, not as a list.
                getPdfImagesInterface.getPdfImagesSuc((PdfImagesBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getPdfImagesInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (轮询查询结果)
     */
    public void loopCheckResult(String taskId, String loginId, String type,
                                final LoopCheckInterface loopCheckInterface) {
        // Nothing in this method repeats the query. To keep polling, the caller invokes
        // loopCheckResult again with the same taskId after inspecting each LoopResult.
        commonModel.loopCheckResult(taskId, loginId, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                loopCheckInterface.loopCheckSuc((LoopResult) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                loopCheckInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取文件信息)
     */
    public void getFileInfo(String url, String token, String params, final GetFileInterface getFileInterface) {
        // This reuses the model's getFileInfoById, passing url, token and params in the positions
        // of strId, fileId and fileType. The result is reported as a FileInfoBean through
        // GetFileInterface instead of FileInfoInterface.
        commonModel.getFileInfoById(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                getFileInterface.getFileInfoSuc((FileInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getFileInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (图片去背景)
     */
    public void getTransparentBgImage(String url, String token, String params, final TransparentImageInterface transparentImageInterface) {
        commonModel.getTransparentBgImage(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The processed image is described by an UploadFileBean payload, the same bean
                // type that getCompanyVerifyWord returns.
                transparentImageInterface.getTransparentImageSuc((UploadFileBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                transparentImageInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取用户状态)
     */
    public void getUserState(String url, String token, String params, final UserStateInterface userStateInterface) {
        commonModel.getUserState(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The payload must be a UserStateBean. The presenter forwards it without reading
                // any of its fields.
                userStateInterface.getUserStateSuc((UserStateBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                userStateInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (获取人脸认证信息)
     */
    public void getFaceAuth(String token, String params, final GetFaceAuthInterface getFaceAuthInterface) {
        // Unlike the neighbouring url/token/params requests, this one takes no URL and sends only
        // the token and params to the model.
        commonModel.getFaceAuth(token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                getFaceAuthInterface.getFaceAuthSuc((FaceAuthBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                getFaceAuthInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * @description (下载企业认证申请表)
     */
    public void getCompanyVerifyWord(String token, final DownloadVerifyWordInterface downloadVerifyWordInterface) {
        // Only the token is sent; there are no other request parameters.
        commonModel.getCompanyVerifyWord(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The downloaded form is described by an UploadFileBean, so the view handles it
                // through the same bean type as a processed image.
                downloadVerifyWordInterface.getVerifyWordSuc((UploadFileBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                downloadVerifyWordInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }
}
