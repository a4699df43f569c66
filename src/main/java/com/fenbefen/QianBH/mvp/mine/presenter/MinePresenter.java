/*
 * Connects one injected model object to many view callback interfaces. Each public method passes
 * its request strings unchanged to a single mineModel call, along with an anonymous
 * ResponseListener that turns the reply into one view callback. On success the listener hands the
 * view one of three things: the entity's message, the entity's payload cast to a bean, list or
 * boxed value, or a combination of these. On error it hands the message to the view's failure
 * callback, and three methods also pass the entity's error code. Apart from the injected model the
 * presenter holds no state, so nothing here orders, links, queues or cancels requests. Several
 * model endpoints are reached from more than one method, differing only in which view receives the
 * result, and overloads are chosen by the static type of the view argument.
 */
package com.fenbefen.QianBH.mvp.mine.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.H5FaceVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.AgentDetailBean;
import com.fenbefen.QianBH.bean.mine.BankInfoBean;
import com.fenbefen.QianBH.bean.mine.BillDate.BillDetailBean;
import com.fenbefen.QianBH.bean.mine.CompanyArtificialVerifyResultBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleDetailBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyChangeDetailBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.CreatedSealBean;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.PersonArtificialVerifyResultBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyChangeDetailBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.PersonalCheckBean;
import com.fenbefen.QianBH.bean.mine.RealCredentialsBean;
import com.fenbefen.QianBH.bean.mine.SealSignatureBean;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;
import com.fenbefen.QianBH.bean.mine.ShareInfoBean;
import com.fenbefen.QianBH.bean.mine.TransparentBgImageBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.ChangeUserInterface;
import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddCompanySealInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddSignatureInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BillDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BillInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ChangePwdInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CheckResultInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyAgentsInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyArtificialVerifyResultInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanySealsInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CorporateSealInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyChangeDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyHistoryInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CreateCompanyInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CreateCompanySealInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CreateSealSignatureInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.DeleteRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.EditRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetHistoryLoginInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetPermissionInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetShareInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GiveSignInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.H5FaceVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.HistoryDeviceDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifyCompanyVerifyInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifyPersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifySignatureNameInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.MyBankInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.MyCompaniesInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PackageInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonArtificialVerifyResultInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyChangeDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyHistoryInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealCredentialsInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RoleDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SafeSetInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ServiceInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetAgentRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetAgentsRoleInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSealManagerInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSignPwdInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SignatureMainInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SmsVerityInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SubmitSuggestionInterfacce;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SwitchEntityInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.TransferCompanyInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.UploadSignatureImageInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

import java.util.List;

import javax.inject.Inject;
import com.fenbefen.QianBH.bean.AmountDetailBean;
import com.fenbefen.QianBH.bean.BalanceUseDetailBean;
import com.fenbefen.QianBH.bean.BoundCompanyBean;
import com.fenbefen.QianBH.bean.CertifyBean;
import com.fenbefen.QianBH.bean.CompanyLogoBean;
import com.fenbefen.QianBH.bean.CompanyMemberBean;
import com.fenbefen.QianBH.bean.CompanyVerifyResultBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.CreateOrderBean;
import com.fenbefen.QianBH.bean.PayTypeBean;
import com.fenbefen.QianBH.bean.PersonSignatureBean;
import com.fenbefen.QianBH.bean.PersonVerifyResultBean;
import com.fenbefen.QianBH.bean.RandomCodeRulesBean;
import com.fenbefen.QianBH.bean.RechargeOrderBean;
import com.fenbefen.QianBH.bean.SetAvatorResultBean;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddManagerInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AddPersonalInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AmountDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BalanceInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BalanceUseDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BoundCompanyInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CallCustomerServiceInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyStaffsInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.FeedbackInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.IsReviewInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PackageUseInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PartnershipInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PayTypeInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonAddSignatureInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonSignatureInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealNameCompanyInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealNameProveInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealNameVerifyInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RechargePackageInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SelectSignTypeInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.UserInfoInterface;
import com.fenbefen.QianBH.bean.PackageUseDetailBean;

/**
 * Holds no callbacks, views or results between calls. A view passed to a method is captured only
 * by the anonymous listener created for that one call, and it is dereferenced only when the model
 * invokes that listener.
 */
public class MinePresenter extends BasePresenter  {
    /**
     * The injector fills this field after the constructor has run, because javax.inject field
     * injection happens after construction. An instance made with plain new keeps it null, and
     * every method below would then throw NullPointerException on its first statement.
     */
    @Inject
    MineModelImpl mineModel;

    @Inject
    public MinePresenter() {
    }



    //个人实名认证
    public void personalVerity(String orderId, String sign, String params, VerityInterface verityInterface) {
        // Forwards the three strings to the model's personalVerity endpoint. On success the view
        // gets only the server message through VeritySuc, never a payload. smsPersonalVerity and
        // submitRealNameInfo send the same request to the same model method.
        mineModel.personalVerity(orderId, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                verityInterface.VeritySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                // A failure reaches the view as message text only. The entity's error code is
                // dropped here, unlike the three company-verification and random-code methods near
                // the end that forward it.
                verityInterface.OnFail(entity.getMessage());
            }
        });
    }

    //短信实名认证
    public void smsPersonalVerity(String orderId, String sign, String params, SmsVerityInterface smsVerityInterface) {
        // Sends exactly the same request as personalVerity, because it calls the same model method
        // with the same arguments. Only the receiver differs: SmsVerityInterface, through its
        // lower-case veritySuc, which also receives setSignPwd results.
        mineModel.personalVerity(orderId, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                smsVerityInterface.veritySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                smsVerityInterface.OnFail(entity.getMessage());
            }
        });
    }

    //OCR识别身份证
    public void getOCRIdCard(String order, String sign, String params, VerityInterface verityInterface) {
        // Calls postOCRIdCard. On success the payload is cast to OCRIDCardBean and passed together
        // with the message. A failure goes to ocrIdCardFail rather than the generic OnFail, so the
        // view can tell a recognition failure apart from other errors on VerityInterface.
        mineModel.postOCRIdCard(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                // Casting a null payload yields null without throwing. A payload of any other
                // class throws ClassCastException inside this callback, on the model's calling
                // thread, before the view is reached.
                verityInterface.ocrIdCardSuc((OCRIDCardBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                verityInterface.ocrIdCardFail(entity.getMessage());
            }
        });
    }
    public void getOCRCompany(String order, String sign, String params, VerityInterface verityInterface) {
        // Counterpart of getOCRIdCard for company documents: it calls postOCRCompany, casts the
        // payload to OCRCompanyBean and sends failures to ocrIdCompanyFail. Both recognitions
        // report to the same VerityInterface type, so one implementation receives both kinds of
        // result.
        mineModel.postOCRCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                verityInterface.ocrIdCompanySuc((OCRCompanyBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                verityInterface.ocrIdCompanyFail(entity.getMessage());
            }
        });
    }
    public void getRealDetail(String order, String sign, String params, RealCredentialsInterface realCredentialsInterface) {
        // On success both the RealCredentialsBean payload and the message are passed, bean first.
        // A failure falls back to the generic OnFail.
        mineModel.getRealDetail(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                realCredentialsInterface.getRealDetailSuc((RealCredentialsBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                realCredentialsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getMySignatures(String order, String sign, String params, SignatureMainInterface signatureMainInterface) {
        // The payload is cast to a raw List, so element types are not checked here. A wrong
        // element type only surfaces as ClassCastException where the view casts an item it reads.
        // The message is not forwarded on success.
        mineModel.getMySignatures(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                signatureMainInterface.getMySignaturesSuc((List) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                signatureMainInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void setDefaultSignature(String order, String sign, String params, SignatureMainInterface signatureMainInterface) {
        // On success only the message is passed. setPersonDefaultSignature further down calls this
        // same model method and reports to PersonSignatureInterface instead.
        mineModel.setDefaultSignature(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                signatureMainInterface.setDefaultSignatureSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                signatureMainInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void removeSignatures(String order, String sign, String params, SignatureMainInterface signatureMainInterface) {
        // Shares its model call with deletePersonSignature. The view receives the message through
        // removeSignaturesSuc. Nothing re-fetches the signature list here, so any refresh after
        // removal is left to the caller.
        mineModel.removeSignatures(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                signatureMainInterface.removeSignaturesSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                signatureMainInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void modifySignatureName(String order, String sign, String params, ModifySignatureNameInterface modifySignatureNameInterface) {
        // editCompanySealName also reports through modifySignatureNameSuc on this interface type.
        // A view implementing it therefore cannot tell from that callback alone which of the two
        // rename requests finished.
        mineModel.modifySignatureName(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                modifySignatureNameInterface.modifySignatureNameSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                modifySignatureNameInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void createSealSignature(String order, String sign, String params, CreateSealSignatureInterface createSealSignatureInterface) {
        // On success a SealSignatureBean is passed and the message is discarded, so the view
        // receives no text on this path.
        mineModel.createSealSignature(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                createSealSignatureInterface.createSealSignatureSuc((SealSignatureBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                createSealSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void addSignature(String order, String sign, String params, AddSignatureInterface addSignatureInterface) {
        // personAddSignature also calls mineModel.addSignature, reporting to
        // PersonAddSignatureInterface instead of AddSignatureInterface, so both views trigger the
        // same request.
        mineModel.addSignature(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addSignatureInterface.addSignatureSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getTransparentBgImage(String order, String sign, String params, UploadSignatureImageInterface uploadSignatureImageInterface) {
        // The payload is cast to TransparentBgImageBean and returned to the
        // UploadSignatureImageInterface view. The message is dropped on success but used on
        // failure.
        mineModel.getTransparentBgImage(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                uploadSignatureImageInterface.getTransparentBgImageSuc((TransparentBgImageBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                uploadSignatureImageInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void addCompanySeal(String order, String sign, String params, AddCompanySealInterface addCompanySealInterface) {
        // One of two addCompanySeal overloads. Java selects this one when the last argument's
        // static type is AddCompanySealInterface, and the other one for
        // PersonAddSignatureInterface. Both send the same model request.
        mineModel.addCompanySeal(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addCompanySealInterface.addCompanySealSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addCompanySealInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getCompanySeals(String order, String sign, String params, CompanySealsInterface companySealsInterface) {
        // The raw List payload goes to getAllSealsSuc without the message. Its elements are
        // unchecked at this point.
        mineModel.getCompanySeals(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companySealsInterface.getAllSealsSuc((List) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companySealsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void removeCompanySeals(String order, String sign, String params, CompanySealsInterface companySealsInterface) {
        // Unlike the other removals here, success passes the payload cast to String instead of
        // getMessage(). The view therefore shows whatever string sits in the entity's object slot,
        // and a non-String payload throws ClassCastException. deleteSeal reuses this model call
        // but ignores the payload.
        mineModel.removeCompanySeals(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companySealsInterface.removeSealSuc((String) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companySealsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void editCompanySealName(String order, String sign, String params, ModifySignatureNameInterface modifySignatureNameInterface) {
        // Reuses modifySignatureNameSuc as its success callback, so renaming a company seal and
        // renaming a personal signature look the same to the view.
        mineModel.editCompanySealName(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                modifySignatureNameInterface.modifySignatureNameSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                modifySignatureNameInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void createCompanySealImage(String order, String sign, String params, CreateCompanySealInterface createCompanySealInterface) {
        // The payload is cast to CreatedSealBean and the message is discarded on success. A null
        // payload reaches createCompanySealSuc as null.
        mineModel.createCompanySealImage(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                createCompanySealInterface.createCompanySealSuc((CreatedSealBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                createCompanySealInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void companyVerity(String order, String sign, String params, VerityInterface verityInterface) {
        // The company verification endpoint is also called by againSubmitCompanyVerity and
        // submitCompanyVerifyInfo. This variant reports through VerityInterface, the same view
        // type personalVerity uses, so VeritySuc fires for either kind of verification.
        mineModel.companyVerity(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                verityInterface.VeritySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                verityInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void myBankInfo(String order, MyBankInterface myBankInterface) {
        // Sends only the order string, so the model's getMyBankInfo receives no sign or params. On
        // success both the BankInfoBean and the message are passed.
        mineModel.getMyBankInfo(order, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                myBankInterface.getMyBankSuc((BankInfoBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                myBankInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getMyCompanies(String order, String sign, String params, MyCompaniesInterface myCompaniesInterface) {
        // The raw List goes to getMyCompaniesSuc. unbindCompany and deleteCompany report to the
        // same MyCompaniesInterface type, so one view receives both the listing and the results of
        // changes to it.
        mineModel.getMyCompanies(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                myCompaniesInterface.getMyCompaniesSuc((List) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                myCompaniesInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void transferCompany(String order, String sign, String params, TransferCompanyInterface transferCompanyInterface) {
        // On success only the message is passed. The presenter does not reload the company list
        // afterwards.
        mineModel.transferCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                transferCompanyInterface.transferCompanySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                transferCompanyInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void unbindCompany(String order, String sign, String params, MyCompaniesInterface myCompaniesInterface) {
        // First of two unbindCompany overloads, chosen when the view argument is statically a
        // MyCompaniesInterface. The BoundCompanyInterface overload sends the identical request to
        // mineModel.unbindCompany.
        mineModel.unbindCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                myCompaniesInterface.unbindCompanySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                myCompaniesInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void deleteCompany(String order, String sign, String params, MyCompaniesInterface myCompaniesInterface) {
        // Only the message is passed on success. Nothing is re-fetched after the deletion, so
        // updating any displayed list is left to the view.
        mineModel.deleteCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                myCompaniesInterface.deleteCompanySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                myCompaniesInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void switchEntity(String order, String sign, String params, SwitchEntityInterface switchEntityInterface) {
        // On success only the message goes through switchEntitySuc. The presenter stores nothing
        // about which entity is current.
        mineModel.switchEntity(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                switchEntityInterface.switchEntitySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                switchEntityInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getCompanyAgents(String order, String sign, String params, CompanyAgentsInterface companyAgentsInterface) {
        // The raw List payload goes to getCompanyAgentsSuc without the message.
        mineModel.getCompanyAgents(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyAgentsInterface.getCompanyAgentsSuc((List)entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyAgentsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void addCompanyAgent(String order, String sign, String params, CompanyAgentsInterface companyAgentsInterface) {
        // Shared model call: addCompanyAgents and submitCompanyMembersInfo send the same request
        // to mineModel.addCompanyAgent. Only the view callback differs between them.
        mineModel.addCompanyAgent(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyAgentsInterface.addCompanyAgentSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyAgentsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void addCompanyAgents(String order, String sign, String params, CompanyAgentsInterface companyAgentsInterface) {
        // Same in effect as addCompanyAgent: same model method, same addCompanyAgentSuc callback.
        // Any difference between adding one agent and several must therefore be carried in params.
        mineModel.addCompanyAgent(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyAgentsInterface.addCompanyAgentSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyAgentsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void removeCompanyAgent(String order, String sign, String params,CompanyAgentsInterface companyAgentsInterface) {
        // removeStaff also calls mineModel.removeCompanyAgent, reporting to
        // CompanyStaffsInterface.removeStaffSuc instead.
        mineModel.removeCompanyAgent(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyAgentsInterface.removeCompanyAgentSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyAgentsInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void setManager(String order, String sign, String params, SetSealManagerInterface setSealManagerInterface) {
        // The model's setManager is also used by setStaffJob and relieveStaffJob. Assigning and
        // removing a role therefore differ only in the params string each caller builds.
        mineModel.setManager(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                setSealManagerInterface.setSealManagerSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                setSealManagerInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void createCompanyDraft(String order, String sign, String params, CreateCompanyInterface createCompanyInterface) {
        // Calls mineModel.createCompany. On success only the message is passed, through
        // createCompanySuc.
        mineModel.createCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                createCompanyInterface.createCompanySuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                createCompanyInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getCompanyVerifyWord(String order, VerityInterface verityInterface) {
        // Only the order string is sent. The payload is cast to UploadFileBean from the image
        // utility package and given to getVerifyWordSuc, and the message is dropped.
        mineModel.getCompanyVerifyWord(order, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                verityInterface.getVerifyWordSuc((UploadFileBean)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                verityInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getPackage(String order, String sign, String params, PackageInterface packageInterface) {
        // Both getRecharge overloads reach the same mineModel.getPackage. Here the result goes to
        // PackageInterface with the message first and the GetRechargeBean second.
        mineModel.getPackage(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                packageInterface.getRechargeSuc(entity.getMessage(),(GetRechargeBean)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                packageInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getMinCount(String order, String sign, String params, GiveSignInterface giveSignInterface) {
        // Calls getGiveMinCount and casts the payload to Integer. A payload stored as another
        // boxed type, such as Long, throws ClassCastException rather than converting. A null
        // payload passes through as null.
        mineModel.getGiveMinCount(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                giveSignInterface.getMinCountSuc(entity.getMessage(), (Integer)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                giveSignInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void checkGiveRealName(String order, String sign, String params, GiveSignInterface giveSignInterface) {
        // The payload is cast to Boolean, so a null payload reaches the view as null, not false.
        // The view callback has the same name as this presenter method.
        mineModel.checkGiveRealName(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                giveSignInterface.checkGiveRealName(entity.getMessage(), (Boolean)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                giveSignInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getGiveCompanyName(String order, String sign, String params, GiveSignInterface giveSignInterface) {
        // The payload is cast to a raw List and passed, after the message, to giveCompanyListSuc.
        mineModel.getGiveCompanyName(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                giveSignInterface.giveCompanyListSuc(entity.getMessage(), (List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                giveSignInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void givePersonalNum(String order, String sign, String params, GiveSignInterface giveSignInterface) {
        // On success only the message is passed. GiveSignInterface receives the results of all
        // five methods from getMinCount through giveCompanyNum, each through its own callback.
        mineModel.givePersonalNum(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                giveSignInterface.givePersonalSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                giveSignInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void giveCompanyNum(String order, String sign, String params, GiveSignInterface giveSignInterface) {
        // Company counterpart of givePersonalNum with the same shape. Each outcome arrives on
        // giveCompanySuc or OnFail, with the message only.
        mineModel.giveCompanyNum(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                giveSignInterface.giveCompanySuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                giveSignInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getBillStateList(String order, String sign, String params, BillInterface billInterface) {
        // The three bill list methods share BillInterface, each with its own success callback, so
        // state, date and bill lists can load independently. Each passes the message before the
        // raw list.
        mineModel.getBillStateList(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                billInterface.getBillStateSuc(entity.getMessage(), (List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                billInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getBillDateList(String order, String sign, String params, BillInterface billInterface) {
        // Same shape as getBillStateList. The raw list goes to getBillDateSuc, and a failure goes
        // to the shared OnFail, so the view cannot tell which list failed from the callback alone.
        mineModel.getBillDateList(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                billInterface.getBillDateSuc(entity.getMessage(),(List) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                billInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getBillList(String order, String sign, String params, BillInterface billInterface) {
        // The bill entries themselves, as a raw List with the message. The filter values from the
        // other two lists must be placed in params by the caller, since nothing here links them.
        mineModel.getBillList(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                billInterface.getBillListSuc(entity.getMessage(), (List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                billInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void submitSuggestion(String order, String sign, String params, SubmitSuggestionInterfacce submitSuggestionInterfacce) {
        // submitFeedback reuses this model call and reports to FeedbackInterface instead.
        mineModel.submitSuggestion(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                submitSuggestionInterfacce.submitSuggestionSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                submitSuggestionInterfacce.OnFail(entity.getMessage());
            }
        });
    }
    public void getServiceInfo(String order, ServiceInfoInterface serviceInfoInterface) {
        // Sends only the order string. getCallCustomerService also calls mineModel.getServiceInfo,
        // and both cast the payload to ServiceInfoBean.
        mineModel.getServiceInfo(order, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                serviceInfoInterface.getServiceInfoSuc((ServiceInfoBean)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                serviceInfoInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void setSignType(String order, String sign, String params, SafeSetInterface safeSetInterface) {
        // postSignType shares this model method. Here a success is reported as setSmsVerifySuc on
        // SafeSetInterface, which also receives quit results.
        mineModel.setSignType(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                safeSetInterface.setSmsVerifySuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                safeSetInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void changePwd(String order, String sign, String params, ChangePwdInterface changePwdInterface) {
        // On success only the message goes through changePwdSuc. The new password travels in
        // params and is not kept here.
        mineModel.changePwd(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                changePwdInterface.changePwdSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                changePwdInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void changeAccount(String order, String sign, String params, ChangeUserInterface changeUserInterface) {
        // The only method whose view interface, ChangeUserInterface, comes from the login module
        // rather than the mine module.
        mineModel.changeAccount(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                changeUserInterface.changeUserSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                changeUserInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void setSignPwd(String order, String sign, String params, SmsVerityInterface smsVerityInterface) {
        // Reports to SmsVerityInterface, the view type smsPersonalVerity also uses, through
        // setSignPwdSuc. A failure in either call arrives on the same OnFail.
        mineModel.setSignPwd(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                smsVerityInterface.setSignPwdSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                smsVerityInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void changeSignPwd(String order, String sign, String params, SetSignPwdInterface setSignPwdInterface) {
        // changeSignPwd and initSignPwd both report to SetSignPwdInterface, with separate success
        // callbacks and a shared failure callback.
        mineModel.changeSignPwd(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                setSignPwdInterface.changeSignPwdSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                setSignPwdInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void initSignPwd(String order, String sign, String params, SetSignPwdInterface setSignPwdInterface) {
        // Same shape as changeSignPwd, but a success goes to initSignPwdSuc and the request goes
        // to mineModel.initSignPwd.
        mineModel.initSignPwd(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                setSignPwdInterface.initSignPwdSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                setSignPwdInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getVerityType(String order, String sign, VerityTypeInterface verityTypeInterface) {
        // Sends order and sign only, without params. On success the message and a raw List go to
        // getVerityTypeSuc.
        mineModel.getVerityType(order, sign, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                verityTypeInterface.getVerityTypeSuc(entity.getMessage(), (List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                verityTypeInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getCheckResult(String order, String sign, String params, CheckResultInterface checkResultInterface) {
        // On success the message comes first and the payload is cast to PersonalCheckBean.
        mineModel.getCheckResult(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                checkResultInterface.getCheckResultSuc(entity.getMessage(), (PersonalCheckBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                checkResultInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getShareInfo(String order, GetShareInfoInterface getShareInfoInterface) {
        // Sends only the order string. On success the message and a ShareInfoBean are passed.
        mineModel.getShareInfo(order, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                getShareInfoInterface.getShareInfoSuc(entity.getMessage(), (ShareInfoBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                getShareInfoInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getBillDetail(String order, String sign, String params, BillDetailInterface billDetailInterface) {
        // The payload is cast to BillDetailBean from the BillDate bean package and passed after
        // the message.
        mineModel.getBillDetail(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                billDetailInterface.getBillDetailSuc(entity.getMessage(), (BillDetailBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                billDetailInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getHistoryLoginDevices(String order, String sign, String params, GetHistoryLoginInterface getHistoryLoginInterface) {
        // The raw List goes to getHistoryLoginDevicesSuc. The message is dropped on success.
        mineModel.getHistoryLoginDevices(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                getHistoryLoginInterface.getHistoryLoginDevicesSuc((List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                getHistoryLoginInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getHistoryLoginDeviceDetails(String order, String sign, String params, HistoryDeviceDetailInterface historyDeviceDetailInterface) {
        // Shares HistoryDeviceDetailInterface with deleteHistoryLoginDeviceDetails, so the detail
        // list and the result of a deletion arrive on the same view.
        mineModel.getHistoryLoginDeviceDetails(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                historyDeviceDetailInterface.getHistoryLoginDetailsSuc((List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                historyDeviceDetailInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void deleteHistoryLoginDeviceDetails(String order, String sign, String params, HistoryDeviceDetailInterface historyDeviceDetailInterface) {
        // On success only the message is passed. The detail list is not re-fetched after the
        // deletion.
        mineModel.deleteHistoryLoginDeviceDetails(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {

                historyDeviceDetailInterface.deleteHistoryLoginSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                historyDeviceDetailInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void quit(String order, String sign, String params, SafeSetInterface safeSetInterface) {
        // On success quitSuc carries the message. Nothing in the presenter is cleared, since it
        // holds no state beyond the model.
        mineModel.quit(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {

                safeSetInterface.quitSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                safeSetInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getCompanyVerifyResult(String order, String sign, String params, CompanyArtificialVerifyResultInterface companyArtificialVerifyResultInterface) {
        // This overload calls getCompanyArtificialVerifyResult, not getCompanyVerifyResult, yet it
        // shares its name with two overloads below. Which endpoint runs therefore depends on the
        // static type of the view argument.
        mineModel.getCompanyArtificialVerifyResult(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyArtificialVerifyResultInterface.getCompanyArtificialVerifyResultSuc(
                        (CompanyArtificialVerifyResultBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyArtificialVerifyResultInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getPersonArtificialVerifyResult(String order, String sign, String params, PersonArtificialVerifyResultInterface personArtificialVerifyResultInterface) {
        // The payload is cast to PersonArtificialVerifyResultBean. The message is dropped on
        // success.
        mineModel.getPersonArtificialVerifyResult(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personArtificialVerifyResultInterface.getPersonArtificialVerifyResultSuc(
                        (PersonArtificialVerifyResultBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                personArtificialVerifyResultInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void getPersonVerifyHistories(String order, String sign, String params, PersonVerifyHistoryInterface personVerifyHistoryInterface) {
        // The raw List goes to getPersonVerifyHistoriesSuc.
        mineModel.getPersonVerifyHistories(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personVerifyHistoryInterface.getPersonVerifyHistoriesSuc((List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                personVerifyHistoryInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void getCompanyRoles(String order, String sign, String params, CompanyRoleInterface companyRoleInterface) {
        // The raw List goes to getCompanyRolesSuc. Each role method below reports to its own view
        // interface type.
        mineModel.getCompanyRoles(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyRoleInterface.getCompanyRolesSuc((List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyRoleInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void getCompanyRoleDetail(String order, String sign, String params, RoleDetailInterface roleDetailInterface) {
        // Calls mineModel.getRoleDetail and casts the payload to CompanyRoleDetailBean.
        mineModel.getRoleDetail(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                roleDetailInterface.getRoleDetailSuc((CompanyRoleDetailBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                roleDetailInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void modifyRole(String order, String sign, String params, EditRoleInterface editRoleInterface) {
        // On success only the message is passed, through editRoleSuc. The role list is not
        // reloaded here.
        mineModel.modifyRole(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                editRoleInterface.editRoleSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                editRoleInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void getPermissions(String order, String sign, String params, GetPermissionInterface getPermissionInterface) {
        // The raw List goes to getPermissionsSuc, and the message is dropped.
        mineModel.getPermissions(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                getPermissionInterface.getPermissionsSuc((List)entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                getPermissionInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void addRole(String order, String sign, String params, AddRoleInterface addRoleInterface) {
        // On success only the message goes through addRoleSuc.
        mineModel.addRole(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addRoleInterface.addRoleSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                addRoleInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void deleteRole(String order, String sign, String params, DeleteRoleInterface deleteRoleInterface) {
        // On success only the message goes through deleteRoleSuc.
        mineModel.deleteRole(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                deleteRoleInterface.deleteRoleSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                deleteRoleInterface.OnFail(entity.getMessage());
            }
        });
    }


    public void getAgentDetail(String order, String sign, String params,
                               SetAgentRoleInterface setAgentRoleInterface) {
        // getAgentDetail and editAgentRole both report to SetAgentRoleInterface. This one casts
        // the payload to AgentDetailBean.
        mineModel.getAgentDetail(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                setAgentRoleInterface.getAgentDetailSuc((AgentDetailBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                setAgentRoleInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void editAgentRole(String order, String sign, String params,
                              SetAgentRoleInterface setAgentRoleInterface) {
        // On success only the message goes through editAgentRoleSuc. No fresh agent detail is
        // requested afterwards.
        mineModel.editAgentRole(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                setAgentRoleInterface.editAgentRoleSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                setAgentRoleInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void setAgentsRole(String order, String sign, String params,
                              SetAgentsRoleInterface setAgentsRoleInterface) {
        // Reports to SetAgentsRoleInterface, which is separate from the single-agent
        // SetAgentRoleInterface above.
        mineModel.setAgentsRole(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                setAgentsRoleInterface.setAgentsRoleSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                setAgentsRoleInterface.OnFail(entity.getMessage());
            }
        });
    }


    public void modifyPersonVerifyInfo(String order, String sign, String params,
                                       ModifyPersonVerifyInfoInterface modifyPersonVerifyInfoInterface) {
        // On success only the message is passed. To see the stored result, call
        // getPersonVerifyInfo afterwards.
        mineModel.modifyPersonVerifyInfo(order, sign, params,
                new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                modifyPersonVerifyInfoInterface.modifyPersonVerifyInfoSuc(entity.getMessage());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                modifyPersonVerifyInfoInterface.OnFail(entity.getMessage());
            }
        });
    }



    public void getPersonVerifyInfo(String order, String sign, String params,
                                    PersonVerifyInfoInterface personVerifyInfoInterface) {
        // The payload is cast to PersonVerifyInfoBean.
        mineModel.getPersonVerifyInfo(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personVerifyInfoInterface.getPersonVerifyInfoSuc((PersonVerifyInfoBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                personVerifyInfoInterface.OnFail(entity.getMessage());
            }
        });
    }



    public void getPersonVerifyChangeDetail(String order, String sign, String params,
                                            PersonVerifyChangeDetailInterface personVerifyChangeDetailInterface) {
        // The payload is cast to PersonVerifyChangeDetailBean.
        mineModel.getPersonVerifyChangeDetail(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personVerifyChangeDetailInterface
                        .getPersonVerifyChangeDetailSuc((PersonVerifyChangeDetailBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                personVerifyChangeDetailInterface.OnFail(entity.getMessage());
            }
        });
    }



    public void getCompanyVerifyHistories(String order, String sign, String params,
                                          CompanyVerifyHistoryInterface companyVerifyHistoryInterface) {
        // The raw List goes to getCompanyVerifyHistoriesSuc.
        mineModel.getCompanyVerifyHistories(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyVerifyHistoryInterface
                        .getCompanyVerifyHistoriesSuc((List) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyVerifyHistoryInterface.OnFail(entity.getMessage());
            }
        });
    }


    public void getCompanyVerifyInfo(String order, String sign, String params,
                                     CompanyVerifyInfoInterface companyVerifyInfoInterface) {
        // The payload is cast to CompanyVerifyInfoBean.
        mineModel.getCompanyVerifyInfo(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyVerifyInfoInterface.getCompanyVerifyInfoSuc((CompanyVerifyInfoBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyVerifyInfoInterface.OnFail(entity.getMessage());
            }
        });
    }


    public void getCompanyVerifyChangeDetail(String order, String sign, String params,
                                             CompanyVerifyChangeDetailInterface companyVerifyChangeDetailInterface) {
        // The payload is cast to CompanyVerifyChangeDetailBean.
        mineModel.getCompanyVerifyChangeDetail(order, sign, params,
                new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyVerifyChangeDetailInterface
                        .getCompanyVerifyChangeDetailSuc((CompanyVerifyChangeDetailBean) entity.getObj());

            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyVerifyChangeDetailInterface.OnFail(entity.getMessage());
            }
        });
    }


    public void modifyCompanyVerifyInfo(String order, String sign, String params,
                                        ModifyCompanyVerifyInterface modifyCompanyVerifyInterface) {
        // On success only the message goes through modifyCompanyVerifySuc.
        mineModel.modifyCompanyVerifyInfo(order, sign, params,
                new ResponseListener<HttpClientEntity>() {
                    @Override
                    public void onSuccess(HttpClientEntity entity) {
                        modifyCompanyVerifyInterface.modifyCompanyVerifySuc(entity.getMessage());

                    }

                    @Override
                    public void onError(HttpClientEntity entity) {
                        modifyCompanyVerifyInterface.OnFail(entity.getMessage());
                    }
                });
    }

    public void getH5FaceVerifyInfo(String order, String sign, String params,
                                        H5FaceVerifyInfoInterface h5FaceVerifyInfoInterface) {
        // Both face-verify methods report to one H5FaceVerifyInfoInterface. The presenter keeps
        // nothing between them, so any data from this response that completion needs must travel
        // in the second call's params.
        mineModel.getH5FaceVerifyInfo(order, sign, params,
                new ResponseListener<HttpClientEntity>() {
                    @Override
                    public void onSuccess(HttpClientEntity entity) {
                        h5FaceVerifyInfoInterface.getH5FaceVerifyInfoSuc((H5FaceVerifyInfoBean) entity.getObj());

                    }

                    @Override
                    public void onError(HttpClientEntity entity) {
                        h5FaceVerifyInfoInterface.OnFail(entity.getMessage());
                    }
                });
    }

    public void completeH5FaceVerify(String order, String sign, String params,
                                 H5FaceVerifyInfoInterface h5FaceVerifyInfoInterface) {
        // On success only the message goes through completeH5FaceVerifySuc. A failure shares
        // OnFail with getH5FaceVerifyInfo.
        mineModel.completeH5FaceVerify(order, sign, params,
                new ResponseListener<HttpClientEntity>() {
                    @Override
                    public void onSuccess(HttpClientEntity entity) {
                        h5FaceVerifyInfoInterface.completeH5FaceVerifySuc(entity.getMessage());

                    }

                    @Override
                    public void onError(HttpClientEntity entity) {
                        h5FaceVerifyInfoInterface.OnFail(entity.getMessage());
                    }
                });
    }

    /*------- 旧版“我的”页面 -------*/

    //合作方列表
    public void getPartnerList(String order, String sign, String params, PartnershipInterface partnershipInterface) {
        // The cast to List<ContractorBean> is unchecked because of generic erasure. A wrong
        // element type is caught only where an element is used as a ContractorBean.
        mineModel.getPartnerList(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                partnershipInterface.getPartnerListSuc((List<ContractorBean>) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                partnershipInterface.OnFail(entity.getMessage());
            }
        });
    }

    //删除合作方
    public void delePartner(String order, String sign, String params, PartnershipInterface partnershipInterface) {
        // On success only the message goes through delePartnerSuc.
        mineModel.delePartner(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                partnershipInterface.delePartnerSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                partnershipInterface.OnFail(entity.getMessage());
            }
        });
    }

    //添加合作方(个人/企业)
    public void submitPersonalInfo(String order, String sign, String params, AddPersonalInterface addPersonalInterface) {
        // Calls mineModel.addPartner, the same request submitManagerInfo sends. The params decide
        // what kind of partner is added.
        mineModel.addPartner(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addPersonalInterface.submitPersonalSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addPersonalInterface.OnFail(entity.getMessage());
            }
        });
    }

    //修改合作方
    public void changePartner(String order, String sign, String params, AddPersonalInterface addPersonalInterface) {
        // Shares mineModel.changePartner with changeManager. The message goes to changePartnerSuc.
        mineModel.changePartner(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addPersonalInterface.changePartnerSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addPersonalInterface.OnFail(entity.getMessage());
            }
        });
    }

    //添加企业成员
    public void submitCompanyMembersInfo(String order, String sign, String params, AddPersonalInterface addPersonalInterface) {
        // Calls mineModel.addCompanyAgent, the same request as addCompanyAgent and
        // addCompanyAgents, but reports to AddPersonalInterface.
        mineModel.addCompanyAgent(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addPersonalInterface.submitCompanyMembersSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addPersonalInterface.OnFail(entity.getMessage());
            }
        });
    }

    //添加合作企业管理员
    public void submitManagerInfo(String order, String sign, String params, AddManagerInterface addManagerInterface) {
        // Same addPartner request as submitPersonalInfo. Success calls submitManagerSuc with no
        // arguments, so the server message is discarded on this path.
        mineModel.addPartner(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addManagerInterface.submitManagerSuc();
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addManagerInterface.OnFail(entity.getMessage());
            }
        });
    }

    //修改合作企业管理员
    public void changeManager(String order, String sign, String params, AddManagerInterface addManagerInterface) {
        // Same changePartner request as changePartner. changeManagerSuc takes no arguments, so the
        // message is dropped.
        mineModel.changePartner(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addManagerInterface.changeManagerSuc();
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addManagerInterface.OnFail(entity.getMessage());
            }
        });
    }

    //企业成员列表
    public void getCompanyStaffs(String order, String sign, String params, CompanyStaffsInterface companyStaffsInterface) {
        // The cast to List<CompanyMemberBean> is unchecked. The list goes to getCompanyStaffsSuc
        // without the message.
        mineModel.getCompanyStaffs(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyStaffsInterface.getCompanyStaffsSuc((List<CompanyMemberBean>) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyStaffsInterface.OnFail(entity.getMessage());
            }
        });
    }

    //设置成员职务
    public void setStaffJob(String order, String sign, String params, CompanyStaffsInterface companyStaffsInterface) {
        // Calls mineModel.setManager, just as relieveStaffJob does, so the params string alone
        // decides whether a role is set or removed.
        mineModel.setManager(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyStaffsInterface.setStaffJobSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyStaffsInterface.OnFail(entity.getMessage());
            }
        });
    }

    //解除成员职务
    public void relieveStaffJob(String order, String sign, String params, CompanyStaffsInterface companyStaffsInterface) {
        // Same model request as setStaffJob, but a success reports through relieveStaffJobSuc.
        mineModel.setManager(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyStaffsInterface.relieveStaffJobSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyStaffsInterface.OnFail(entity.getMessage());
            }
        });
    }

    //移除成员
    public void removeStaff(String order, String sign, String params, CompanyStaffsInterface companyStaffsInterface) {
        // Calls mineModel.removeCompanyAgent, as removeCompanyAgent does, and reports to
        // CompanyStaffsInterface.removeStaffSuc.
        mineModel.removeCompanyAgent(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                companyStaffsInterface.removeStaffSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                companyStaffsInterface.OnFail(entity.getMessage());
            }
        });
    }

    //个人全部签名
    public void getPersonAllSignatures(String order, String sign, String params, PersonSignatureInterface personSignatureInterface) {
        // Calls getPersonAllSignatures. The cast to List<PersonSignatureBean> is unchecked at
        // runtime.
        mineModel.getPersonAllSignatures(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personSignatureInterface.getPersonAllSignaturesSuc((List<PersonSignatureBean>) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                personSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }

    //设置默认签名
    public void setPersonDefaultSignature(String order, String sign, String params, PersonSignatureInterface personSignatureInterface) {
        // Calls mineModel.setDefaultSignature, the same request as setDefaultSignature above.
        mineModel.setDefaultSignature(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personSignatureInterface.setPersonDefaultSignatureSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                personSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }

    //删除签名
    public void deletePersonSignature(String order, String sign, String params, PersonSignatureInterface personSignatureInterface) {
        // Calls mineModel.removeSignatures, the same request as removeSignatures above.
        mineModel.removeSignatures(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personSignatureInterface.deletePersonSignatureSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                personSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }

    //上传图片签名
    public void personAddSignature(String order, String sign, String params, PersonAddSignatureInterface personAddSignatureInterface) {
        // Calls mineModel.addSignature. On success the message goes through personAddSignatureSuc.
        mineModel.addSignature(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personAddSignatureInterface.personAddSignatureSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                personAddSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }

    //上传企业印章
    public void addCompanySeal(String order, String sign, String params, PersonAddSignatureInterface personAddSignatureInterface) {
        // Second addCompanySeal overload, chosen for a PersonAddSignatureInterface view. It sends
        // the same mineModel.addCompanySeal request.
        mineModel.addCompanySeal(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                personAddSignatureInterface.addCompanySealSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                personAddSignatureInterface.OnFail(entity.getMessage());
            }
        });
    }

    //设置签署方式
    public void postSignType(String order, String sign, String params, SelectSignTypeInterface selectSignTypeInterface) {
        // Calls mineModel.setSignType, as setSignType does, but reports through postSignTypeSuc.
        mineModel.setSignType(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                selectSignTypeInterface.postSignTypeSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                selectSignTypeInterface.OnFail(entity.getMessage());
            }
        });
    }

    //意见反馈
    public void submitFeedback(String order, String sign, String params, FeedbackInterface feedbackInterface) {
        // Calls mineModel.submitSuggestion, the same request as submitSuggestion.
        mineModel.submitSuggestion(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                feedbackInterface.submitFeedbackSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                feedbackInterface.OnFail(entity.getMessage());
            }
        });
    }

    //绑定的企业
    public void getBoundCompany(String order, String sign, String params, BoundCompanyInterface boundCompanyInterface) {
        // The cast to List<BoundCompanyBean> is unchecked, and the list is passed without the
        // message.
        mineModel.getBoundCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                boundCompanyInterface.getBoundCompanySuc((List<BoundCompanyBean>) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                boundCompanyInterface.OnFail(entity.getMessage());
            }
        });
    }

    //解绑企业
    public void unbindCompany(String order, String sign, String params, BoundCompanyInterface boundCompanyInterface) {
        // Second unbindCompany overload, chosen for a BoundCompanyInterface view. It sends the
        // same request as the MyCompaniesInterface overload.
        mineModel.unbindCompany(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                boundCompanyInterface.unbindCompanySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                boundCompanyInterface.OnFail(entity.getMessage());
            }
        });
    }

    //实名证明信息
    public void getCertifyInfo(String order, String sign, String params, RealNameProveInterface realNameProveInterface) {
        // On success the CertifyBean is passed with the message, bean first.
        mineModel.getCertifyInfo(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                realNameProveInterface.getCertifyInfoSuc((CertifyBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                realNameProveInterface.OnFail(entity.getMessage());
            }
        });
    }

    //个人实名信息提交
    public void submitRealNameInfo(String order, String sign, String params, RealNameVerifyInterface realNameVerifyInterface) {
        // Calls mineModel.personalVerity, the same request as personalVerity and
        // smsPersonalVerity.
        mineModel.personalVerity(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                realNameVerifyInterface.submitRealNameInfoSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                realNameVerifyInterface.OnFail(entity.getMessage());
            }
        });
    }

    //个人认证结果
    public void getPersonVerifyResult(String order, String sign, String params, UserInfoInterface userInfoInterface) {
        // Calls mineModel.getPersonVerifyResult and casts the payload to PersonVerifyResultBean.
        mineModel.getPersonVerifyResult(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                userInfoInterface.getPersonVerifyResultSuc((PersonVerifyResultBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                userInfoInterface.OnFail(entity.getMessage());
            }
        });
    }

    //企业认证结果
    public void getCompanyVerifyResult(String order, String sign, String params, UserInfoInterface userInfoInterface) {
        // Overload for UserInfoInterface. Unlike the CompanyArtificialVerifyResultInterface
        // overload, it calls mineModel.getCompanyVerifyResult and casts to
        // CompanyVerifyResultBean.
        mineModel.getCompanyVerifyResult(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                userInfoInterface.getCompanyVerifyResultSuc((CompanyVerifyResultBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                userInfoInterface.OnFail(entity.getMessage());
            }
        });
    }

    //设置头像
    public void setAvatar(String order, String sign, String params, UserInfoInterface userInfoInterface) {
        // On success the payload is cast to SetAvatorResultBean and passed together with the
        // message.
        mineModel.setAvatar(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                userInfoInterface.setAvatarSuc((SetAvatorResultBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                userInfoInterface.OnFail(entity.getMessage());
            }
        });
    }

    //设置企业头像
    public void setCompanyLogo(String order, String sign, String params, UserInfoInterface userInfoInterface) {
        // On success the payload is cast to CompanyLogoBean and passed together with the message.
        // It shares UserInfoInterface with setAvatar.
        mineModel.setCompanyLogo(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                userInfoInterface.setCompanyLogoSuc((CompanyLogoBean) entity.getObj(), entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                userInfoInterface.OnFail(entity.getMessage());
            }
        });
    }

    //企业认证结果
    public void getCompanyVerifyResult(String order, String sign, String params, RealNameCompanyInterface realNameCompanyInterface) {
        // Overload for RealNameCompanyInterface. It sends the same getCompanyVerifyResult request
        // as the UserInfoInterface overload.
        mineModel.getCompanyVerifyResult(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                realNameCompanyInterface.getCompanyVerifyResultSuc((CompanyVerifyResultBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                realNameCompanyInterface.OnFail(entity.getMessage());
            }
        });
    }

    //重新提交企业认证
    public void againSubmitCompanyVerity(String order, String sign, String params, RealNameCompanyInterface realNameCompanyInterface) {
        // Calls mineModel.companyVerity, the same request as companyVerity and
        // submitCompanyVerifyInfo. On success the message goes to againSubmitCompanyVerifySuc.
        mineModel.companyVerity(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                realNameCompanyInterface.againSubmitCompanyVerifySuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                realNameCompanyInterface.OnFail(entity.getMessage());
            }
        });
    }

    //提交企业认证信息
    public void submitCompanyVerifyInfo(String order, String sign, String params, RealNameCompanyInterface realNameCompanyInterface) {
        // Same companyVerity request as companyVerity. This is one of three methods here whose
        // failure also forwards the error code.
        mineModel.companyVerity(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                realNameCompanyInterface.submitCompanyVerifyInfoSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                // Both the message and the entity's error code go to submitCompanyVerifyInfoFail,
                // so the view can branch on the code instead of on the text.
                realNameCompanyInterface.submitCompanyVerifyInfoFail(entity.getMessage(), entity.getErrorCode());
            }
        });
    }

    //企业对公打款随机码规则
    public void getRandomCodeRules(String order, String sign, String params, IsReviewInterface isReviewInterface) {
        // On success the message is passed first and the payload is cast to RandomCodeRulesBean.
        mineModel.getRandomCodeRules(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                isReviewInterface.getRandomCodeRulesSuc(entity.getMessage(), (RandomCodeRulesBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                // A failure passes the error code along with the message, as submitCode does on
                // the same IsReviewInterface.
                isReviewInterface.getRandomCodeRulesFail(entity.getMessage(), entity.getErrorCode());
            }
        });
    }

    //提交对公打款随机码
    public void submitCode(String order, String sign, String params, IsReviewInterface isReviewInterface) {
        // On success only the message goes through submitCodeSuc. A failure goes to
        // submitCodeFail.
        mineModel.submitCode(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                isReviewInterface.submitCodeSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                // The error code goes to the view together with the message, not the generic
                // OnFail.
                isReviewInterface.submitCodeFail(entity.getMessage(), entity.getErrorCode());
            }
        });
    }

    //客服信息
    public void getCallCustomerService(String order, CallCustomerServiceInterface callCustomerServiceInterface) {
        // Sends only the order string. It is the same request as getServiceInfo, and the result
        // goes to CallCustomerServiceInterface.
        mineModel.getServiceInfo(order, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                callCustomerServiceInterface.getCallCustomerServiceSuc((ServiceInfoBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                callCustomerServiceInterface.OnFail(entity.getMessage());
            }
        });
    }

    //支付方式
    public void getPayType(String order, String sign, String params, BalanceInterface balanceInterface) {
        // Overload for BalanceInterface. The PayTypeInterface overload below sends the same
        // request. The cast to List<PayTypeBean> is unchecked.
        mineModel.getPayType(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                balanceInterface.getPayTypeSuc(entity.getMessage(), (List<PayTypeBean>) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                balanceInterface.OnFail(entity.getMessage());
            }
        });
    }

    //创建订单
    public void submitOrder(String order, String sign, String params, BalanceInterface balanceInterface) {
        // On success the CreateOrderBean is passed with the message. Nothing here forwards it to
        // queryOrder, so any order reference must be put into params by the caller.
        mineModel.submitOrder(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                balanceInterface.submitOrderSuc(entity.getMessage(), (CreateOrderBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                balanceInterface.OnFail(entity.getMessage());
            }
        });
    }

    //查询订单
    public void queryOrder(String order, String sign, String params, BalanceInterface balanceInterface) {
        // On success the payload is cast to RechargeOrderBean. This overload is chosen when the
        // view argument is statically a BalanceInterface.
        mineModel.queryOrder(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                balanceInterface.getQueryOrderSuc(entity.getMessage(), (RechargeOrderBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                balanceInterface.OnFail(entity.getMessage());
            }
        });
    }

    //支付方式
    public void getPayType(String order, String sign, String params, PayTypeInterface payTypeInterface) {
        // PayTypeInterface overload of getPayType. It sends an identical request, with an
        // unchecked List<PayTypeBean> cast.
        mineModel.getPayType(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                payTypeInterface.getPayTypeSuc(entity.getMessage(), (List<PayTypeBean>) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                payTypeInterface.OnFail(entity.getMessage());
            }
        });
    }

    //创建订单
    public void submitOrder(String order, String sign, String params, PayTypeInterface payTypeInterface) {
        // PayTypeInterface overload of submitOrder. On success the CreateOrderBean is passed with
        // the message.
        mineModel.submitOrder(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                payTypeInterface.submitOrderSuc(entity.getMessage(), (CreateOrderBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                payTypeInterface.OnFail(entity.getMessage());
            }
        });
    }

    //查询订单
    public void queryOrder(String order, String sign, String params, PayTypeInterface payTypeInterface) {
        // PayTypeInterface overload of queryOrder. On success it passes a RechargeOrderBean and
        // the message.
        mineModel.queryOrder(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                payTypeInterface.getQueryOrderSuc(entity.getMessage(), (RechargeOrderBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                payTypeInterface.OnFail(entity.getMessage());
            }
        });
    }

    //充值套餐
    public void getRecharge(String order, String sign, String params, BalanceInterface balanceInterface) {
        // BalanceInterface overload. It calls mineModel.getPackage, as getPackage does, and casts
        // the payload to GetRechargeBean.
        mineModel.getPackage(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                balanceInterface.getRechargeSuc(entity.getMessage(), (GetRechargeBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                balanceInterface.OnFail(entity.getMessage());
            }
        });
    }

    //充值套餐
    public void getRecharge(String order, String sign, String params, RechargePackageInterface rechargePackageInterface) {
        // RechargePackageInterface overload. It sends the same getPackage request as the other
        // getRecharge and getPackage methods.
        mineModel.getPackage(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                rechargePackageInterface.getRechargeSuc(entity.getMessage(), (GetRechargeBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                rechargePackageInterface.OnFail(entity.getMessage());
            }
        });
    }

    //金额明细
    public void getAmountDetail(String order, String sign, String params, AmountDetailInterface amountDetailInterface) {
        // Besides the message and the unchecked list, passes the entity's count. The count comes
        // from the entity itself and is not computed from the list's size.
        mineModel.getAmountDetail(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                amountDetailInterface.getAmountDetailSuc(entity.getMessage(), (List<AmountDetailBean>) entity.getObj(), entity.getCount());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                amountDetailInterface.OnFail(entity.getMessage());
            }
        });
    }

    //余额使用明细
    public void getBalanceUse(String order, String sign, String params, BalanceUseDetailInterface balanceUseDetailInterface) {
        // Same three-argument success shape as getAmountDetail: message, unchecked
        // List<BalanceUseDetailBean> and the entity's count.
        mineModel.getBalanceUse(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                balanceUseDetailInterface.getBalanceDetailSuc(entity.getMessage(), (List<BalanceUseDetailBean>) entity.getObj(), entity.getCount());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                balanceUseDetailInterface.OnFail(entity.getMessage());
            }
        });
    }

    //套餐使用明细
    public void getPackageUse(String order, String sign, String params, PackageUseInterface packageUseInterface) {
        // Same shape again: message, List<PackageUseDetailBean> and the entity's count, passed to
        // getPackageUseSuc.
        mineModel.getPackageUse(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                packageUseInterface.getPackageUseSuc(entity.getMessage(), (List<PackageUseDetailBean>) entity.getObj(), entity.getCount());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                packageUseInterface.OnFail(entity.getMessage());
            }
        });
    }

    /**
     * 企业印章（旧版）：印章列表
     */
    public void getSealList(String order, String sign, String params, CorporateSealInterface corporateSealInterface) {
        // The raw List goes to getSealListSuc without the message.
        mineModel.getSealList(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                corporateSealInterface.getSealListSuc((List) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                corporateSealInterface.OnFail(entity.getMessage());
            }
        });
    }

    /**
     * 企业印章（旧版）：设置长期授权经办人
     */
    public void setLongTermSealLicensor(String order, String sign, String params, CorporateSealInterface corporateSealInterface) {
        // On success only the message goes through setLongTermSealLicensorSuc.
        mineModel.setLongTermSealLicensor(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                corporateSealInterface.setLongTermSealLicensorSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                corporateSealInterface.OnFail(entity.getMessage());
            }
        });
    }

    /**
     * 企业印章（旧版）：删除印章，与 removeCompanySeals 同一个接口
     */
    public void deleteSeal(String order, String sign, String params, CorporateSealInterface corporateSealInterface) {
        // Calls mineModel.removeCompanySeals, the same request as removeCompanySeals.
        mineModel.removeCompanySeals(order, sign, params, new ResponseListener<HttpClientEntity>() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                // deleteSealSuc takes no arguments, so both the message and the String payload
                // that removeCompanySeals forwards are discarded.
                corporateSealInterface.deleteSealSuc();
            }

            @Override
            public void onError(HttpClientEntity entity) {
                corporateSealInterface.OnFail(entity.getMessage());
            }
        });
    }
}
