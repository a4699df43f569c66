/*
 * Turns the MineModel operations into HTTP requests built on the NetClient that BaseModel hands
 * out. Nearly every method runs the same fluent chain: pick POST or GET, set the caller's URL, add
 * a Bearer authorization header from the token, attach the caller's body string, optionally
 * register a response type, and finish with send(listener). Response types are either a plain bean
 * Class for single objects or a Gson TypeToken when the reply is a list or a boxed primitive. The
 * class keeps no fields, so calls share no state here; any sharing happens inside getNetClient().
 * A few methods depart from the pattern: three GET calls send neither token nor body,
 * getVerityType posts without a header, and getCompanyVerifyWord uses a fixed endpoint with no
 * body.
 */
package com.fenbefen.QianBH.mvp.mine.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.H5FaceVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.AgentBean;
import com.fenbefen.QianBH.bean.mine.AgentDetailBean;
import com.fenbefen.QianBH.bean.mine.BankInfoBean;
import com.fenbefen.QianBH.bean.mine.BillDate.BillDetailBean;
import com.fenbefen.QianBH.bean.mine.BillListBean;
import com.fenbefen.QianBH.bean.mine.CompanyArtificialVerifyResultBean;
import com.fenbefen.QianBH.bean.mine.CompanyBean;
import com.fenbefen.QianBH.bean.mine.CompanyPermissionBean;
import com.fenbefen.QianBH.bean.mine.CompanyRealNameBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleDetailBean;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyChangeDetailBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyHistoryBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.CreatedSealBean;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;
import com.fenbefen.QianBH.bean.mine.HistoryDeviceBean;
import com.fenbefen.QianBH.bean.mine.HistoryLoginDetailBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.PersonArtificialVerifyResultBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyChangeDetailBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyHistoryBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.PersonalCheckBean;
import com.fenbefen.QianBH.bean.mine.RealCredentialsBean;
import com.fenbefen.QianBH.bean.mine.SealSignatureBean;
import com.fenbefen.QianBH.bean.mine.SelectBillDateBean;
import com.fenbefen.QianBH.bean.mine.SelectBillStateBean;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;
import com.fenbefen.QianBH.bean.mine.ShareInfoBean;
import com.fenbefen.QianBH.bean.mine.SignatureBean;
import com.fenbefen.QianBH.bean.mine.TransparentBgImageBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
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
import com.fenbefen.QianBH.bean.PackageUseDetailBean;

/**
 * The class has no fields. Each request it sends starts from getNetClient() in BaseModel, so
 * whether clients are fresh or reused is decided there. All but one endpoint come from the
 * caller's url argument, so changing an address is done where these methods are called, not in
 * this class.
 */
public class MineModelImpl extends BaseModel implements MineModel{

    /**
     * This is a public no-argument constructor annotated with javax.inject, so a
     * dependency-injection container can create the model. It needs no arguments because the class
     * keeps no state to set up.
     */
    @Inject
    public MineModelImpl(){
    }

    /**
     * Posts chatMsg as the request body. Unlike the OCR and list calls, it registers no response
     * type, so the listener gets whatever the client produces when no conversion target is given.
     */
    @Override
    public void personalVerity(String url, String token, String chatMsg, ResponseListener listener) {
        // send(listener) must come last because every earlier call only configures the request.
        // The header value is plain string concatenation: token "abc" becomes "Bearer abc", and by
        // Java's string rules a null token becomes the text "Bearer null".
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,chatMsg)
                .send(listener);
    }

    /**
     * The reply is decoded into a single OCRIDCardBean object rather than a list.
     */
    @Override
    public void postOCRIdCard(String url, String token, String body, ResponseListener listener) {
        // responseConvert takes a Class here because OCRIDCardBean has no type arguments. Generic
        // targets elsewhere in this class need a TypeToken instead.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(OCRIDCardBean.class)
                .send(listener);
    }

    /**
     * The reply is a JSON list, so the conversion target has to carry its element type as well.
     */
    @Override
    public void getMySignatures(String url, String token, String body, ResponseListener listener) {
        // new TypeToken<List<SignatureBean>>(){} creates an anonymous subclass. Gson reads the
        // generic argument from that subclass at runtime, which List.class alone cannot supply, so
        // each element is decoded as a SignatureBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<SignatureBean>>(){}.getType())
                .send(listener);
    }

    /**
     * This is an untyped POST: Bearer header plus body, with no conversion type. addSignature,
     * modifySignatureName and removeSignatures below build exactly the same request and differ
     * only in the url and body the caller passes.
     */
    @Override
    public void setDefaultSignature(String url, String token, String body, ResponseListener listener) {
        // The body string is passed through unchanged. This class never builds or inspects it, so
        // the caller alone decides its format.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Identical in form to setDefaultSignature. If the caller needs to see the result, it has to
     * be fetched separately, because nothing is decoded here.
     */
    @Override
    public void addSignature(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * The request shape matches the other untyped signature calls. Only the url and body change
     * what the server receives.
     */
    @Override
    public void modifySignatureName(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * How many items the request covers depends only on the body the caller builds. This method
     * adds nothing to it.
     */
    @Override
    public void removeSignatures(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Unlike the untyped signature calls around it, this one decodes the reply into a
     * SealSignatureBean object.
     */
    @Override
    public void createSealSignature(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(SealSignatureBean.class)
                .send(listener);
    }

    /**
     * This method never touches image data. It only posts the body and asks for the reply as a
     * TransparentBgImageBean.
     */
    @Override
    public void getTransparentBgImage(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(TransparentBgImageBean.class)
                .send(listener);
    }

    /**
     * The list elements are decoded as the CompanySealBean imported from the bean.mine package.
     * getSealList near the end decodes into a different class with the same simple name.
     */
    @Override
    public void getCompanySeals(String url, String token, String body, ResponseListener listener) {
        // The TypeToken keeps the element type, so each list entry becomes a bean.mine
        // CompanySealBean rather than a generic map.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanySealBean>>(){}.getType())
                .send(listener);
    }

    /**
     * No response type is set. removeCompanySeals and editCompanySealName below send the same
     * request shape.
     */
    @Override
    public void addCompanySeal(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * This is an untyped POST. Which seals are covered is carried entirely by the caller's body.
     */
    @Override
    public void removeCompanySeals(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Decodes the reply into a single CreatedSealBean. That is a different type from the
     * CompanySealBean list returned by getCompanySeals.
     */
    @Override
    public void createCompanySealImage(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CreatedSealBean.class)
                .send(listener);
    }

    /**
     * Same request shape as addCompanySeal: header and body, with no conversion target.
     */
    @Override
    public void editCompanySealName(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Apart from the target class, OCRCompanyBean, this request matches postOCRIdCard exactly.
     */
    @Override
    public void postOCRCompany(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(OCRCompanyBean.class)
                .send(listener);
    }

    /**
     * The reply is decoded as a single RealCredentialsBean object.
     */
    @Override
    public void getRealDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(RealCredentialsBean.class)
                .send(listener);
    }

    /**
     * This is the same untyped POST as personalVerity. The parameter is named companyBody, but the
     * name has no effect; it is attached like any other body.
     */
    @Override
    public void companyVerity(String url, String token, String companyBody, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,companyBody)
                .send(listener);
    }

    /**
     * A GET with no Authorization header and no body: only the URL reaches the client, and the
     * reply is decoded into BankInfoBean. Any query parameters have to be inside url already.
     */
    @Override
    public void getMyBankInfo(String url, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.GET).requestApi(url)
                .responseConvert(BankInfoBean.class)
                .send(listener);
    }

    /**
     * List reply; a TypeToken is used so each element is decoded as a CompanyBean.
     */
    @Override
    public void getMyCompanies(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanyBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST. transferCompany, unbindCompany, deleteCompany and switchEntity all build
     * exactly this request and differ only in the url and body the caller supplies.
     */
    @Override
    public void transferCompany(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same shape as transferCompany: header and body, with no conversion type.
     */
    @Override
    public void unbindCompany(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Also untyped. Whatever the server returns is not mapped to a bean here.
     */
    @Override
    public void deleteCompany(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Untyped POST. Which entity the request targets is carried entirely by the body.
     */
    @Override
    public void switchEntity(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Decodes a list whose elements become AgentBean objects through the TypeToken.
     */
    @Override
    public void getCompanyAgents(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<AgentBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST; removeCompanyAgent, setManager and createCompany below share the same shape.
     */
    @Override
    public void addCompanyAgent(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same request form as addCompanyAgent. Only the caller's url and body differ.
     */
    @Override
    public void removeCompanyAgent(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Header plus body, with no response type.
     */
    @Override
    public void setManager(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Untyped POST. Any identifier the server assigns is not decoded into a bean here.
     */
    @Override
    public void createCompany(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * This is the only method that ignores the caller for the endpoint: the address is a fixed
     * string literal in the call below. It also takes no body, so only the token varies between
     * calls, and the reply is decoded into UploadFileBean from the image utilities package.
     */
    @Override
    public void getCompanyVerifyWord(String token, ResponseListener listener) {
        // addParams is never called, so the request carries only the fixed endpoint and the
        // Authorization header.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(" https://fileserver.example:9005/api/File/ecertifyform")
                .setHeader(true,"Bearer "+token)
                .responseConvert(UploadFileBean.class)
                .send(listener);
    }

    /**
     * The reply is decoded into a single GetRechargeBean object.
     */
    @Override
    public void getPackage(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(GetRechargeBean.class)
                .send(listener);
    }

    /**
     * TypeToken<Integer> gives the same Type as Integer.class, because Integer has no type
     * arguments. The listener should therefore expect a boxed Integer, not a primitive int.
     */
    @Override
    public void getGiveMinCount(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<Integer>(){}.getType())
                .send(listener);
    }

    /**
     * Boxed Boolean target, chosen the same way as the Integer in getGiveMinCount. Callers should
     * handle it as a Boolean object.
     */
    @Override
    public void checkGiveRealName(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<Boolean>(){}.getType())
                .send(listener);
    }

    /**
     * List reply decoded element by element as CompanyRealNameBean.
     */
    @Override
    public void getGiveCompanyName(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanyRealNameBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST. givePersonalNum and giveCompanyNum build identical requests and differ only in
     * the url and body the caller passes.
     */
    @Override
    public void givePersonalNum(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true, body)
                .send(listener);
    }

    /**
     * Same form as givePersonalNum; no result is decoded.
     */
    @Override
    public void giveCompanyNum(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true, body)
                .send(listener);
    }

    /**
     * Each entry of the reply list is decoded as a SelectBillStateBean.
     */
    @Override
    public void getBillStateList(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<SelectBillStateBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Same list pattern, with SelectBillDateBean as the element type.
     */
    @Override
    public void getBillDateList(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<SelectBillDateBean>>(){}.getType())
                .send(listener);
    }

    /**
     * The list elements are decoded as BillListBean. Any paging or filtering has to be inside the
     * caller's body.
     */
    @Override
    public void getBillList(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<BillListBean>>(){}.getType())
                .send(listener);
    }

    /**
     * A single object, decoded into the BillDetailBean class from the nested bean.mine.BillDate
     * package.
     */
    @Override
    public void getBillDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(BillDetailBean.class)
                .send(listener);
    }

    /**
     * Untyped POST: the body is sent as given and no result type is registered.
     */
    @Override
    public void submitSuggestion(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * A GET with neither token nor body; the reply is decoded into ServiceInfoBean.
     */
    @Override
    public void getServiceInfo(String url, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.GET).requestApi(url)
                .responseConvert(ServiceInfoBean.class)
                .send(listener);
    }

    /**
     * Untyped POST with header and body, the same shape as changePwd, changeAccount, setSignPwd,
     * changeSignPwd and initSignPwd.
     */
    @Override
    public void setSignType(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * The body is forwarded exactly as the caller serialized it; this method neither transforms
     * nor inspects it.
     */
    @Override
    public void changePwd(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same untyped request form as changePwd.
     */
    @Override
    public void changeAccount(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Header and body only. The listener gets no bean, just whatever the client yields without a
     * conversion target.
     */
    @Override
    public void setSignPwd(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same shape as setSignPwd; only the url and body distinguish the two calls.
     */
    @Override
    public void changeSignPwd(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * This is the only POST here without an Authorization header. token is not even a parameter,
     * so the request carries just the URL, the body and a list target of VerityTypeBean.
     */
    @Override
    public void getVerityType(String url, String body, ResponseListener listener) {
        // responseConvert is called before addParams here, the reverse of the other methods. send
        // still comes last.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .responseConvert(new TypeToken<List<VerityTypeBean>>(){}.getType())
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Untyped POST in the same form as setSignPwd and changeSignPwd.
     */
    @Override
    public void initSignPwd(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * The reply is decoded into a single PersonalCheckBean object.
     */
    @Override
    public void getCheckResult(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(PersonalCheckBean.class)
                .send(listener);
    }

    /**
     * A GET without token or body; the reply is decoded into ShareInfoBean.
     */
    @Override
    public void getShareInfo(String url,ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.GET).requestApi(url)
                .responseConvert(ShareInfoBean.class)
                .send(listener);
    }

    /**
     * The list elements are decoded as HistoryDeviceBean.
     */
    @Override
    public void getHistoryLoginDevices(String url, String token, String body, ResponseListener listener) {
        // addParams is called before setHeader here, the reverse of most methods; the resulting
        // configuration still ends with send.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .addParams(true,body)
                .setHeader(true,"Bearer "+token)
                .responseConvert(new TypeToken<List<HistoryDeviceBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Also a list reply, with elements decoded as HistoryLoginDetailBean.
     */
    @Override
    public void getHistoryLoginDeviceDetails(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<HistoryLoginDetailBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST. Which records are covered is specified only by the caller's body.
     */
    @Override
    public void deleteHistoryLoginDeviceDetails(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same untyped shape. Any local state the caller holds is not touched by this method.
     */
    @Override
    public void quit(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * The reply is decoded into a single CompanyArtificialVerifyResultBean object.
     */
    @Override
    public void getCompanyArtificialVerifyResult(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CompanyArtificialVerifyResultBean.class)
                .send(listener);
    }

    /**
     * Same request shape as getCompanyArtificialVerifyResult, with
     * PersonArtificialVerifyResultBean as the target.
     */
    @Override
    public void getPersonArtificialVerifyResult(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(PersonArtificialVerifyResultBean.class)
                .send(listener);
    }

    /**
     * List reply whose elements are decoded as PersonVerifyHistoryBean.
     */
    @Override
    public void getPersonVerifyHistories(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<PersonVerifyHistoryBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST. The changed fields travel entirely in the body.
     */
    @Override
    public void modifyPersonVerifyInfo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Header and body with no conversion type; deleteRole and modifyRole below match it.
     */
    @Override
    public void addRole(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same form as addRole.
     */
    @Override
    public void deleteRole(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same form as addRole; no bean is decoded.
     */
    @Override
    public void modifyRole(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * List reply decoded into CompanyRoleBean elements.
     */
    @Override
    public void getCompanyRoles(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanyRoleBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Single object, decoded into CompanyRoleDetailBean.
     */
    @Override
    public void getRoleDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CompanyRoleDetailBean.class)
                .send(listener);
    }

    /**
     * List reply decoded into CompanyPermissionBean elements.
     */
    @Override
    public void getPermissions(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanyPermissionBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST; editAgentRole below builds the same request.
     */
    @Override
    public void setAgentsRole(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same shape as setAgentsRole; only the url and body differ.
     */
    @Override
    public void editAgentRole(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Single object, decoded into AgentDetailBean.
     */
    @Override
    public void getAgentDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(AgentDetailBean.class)
                .send(listener);
    }

    /**
     * The reply is decoded into a single PersonVerifyInfoBean object.
     */
    @Override
    public void getPersonVerifyInfo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(PersonVerifyInfoBean.class)
                .send(listener);
    }

    /**
     * Single object, decoded into PersonVerifyChangeDetailBean.
     */
    @Override
    public void getPersonVerifyChangeDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(PersonVerifyChangeDetailBean.class)
                .send(listener);
    }

    /**
     * List reply decoded into CompanyVerifyHistoryBean elements.
     */
    @Override
    public void getCompanyVerifyHistories(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanyVerifyHistoryBean>>(){}.getType())
                .send(listener);
    }

    @Override
    public void getPersonVerifyHistoryDetail(String url, String token, String body, ResponseListener listener) {

    }

    /**
     * Single object, decoded into CompanyVerifyInfoBean.
     */
    @Override
    public void getCompanyVerifyInfo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CompanyVerifyInfoBean.class)
                .send(listener);
    }

    /**
     * Single object, decoded into CompanyVerifyChangeDetailBean.
     */
    @Override
    public void getCompanyVerifyChangeDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CompanyVerifyChangeDetailBean.class)
                .send(listener);
    }

    /**
     * Untyped POST. Like modifyPersonVerifyInfo, it sends changes only through the body.
     */
    @Override
    public void modifyCompanyVerifyInfo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * The reply is decoded into H5FaceVerifyInfoBean from the root bean package, not bean.mine.
     */
    @Override
    public void getH5FaceVerifyInfo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(H5FaceVerifyInfoBean.class)
                .send(listener);
    }

    /**
     * Untyped POST with header and body.
     */
    @Override
    public void completeH5FaceVerify(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /*------- 旧版“我的”页面 -------*/

    @Override
    public void getPartnerList(String url, String token, String body, ResponseListener listener) {
        // Every typed method from here down decodes into classes from the root
        // com.fenbefen.QianBH.bean package rather than bean.mine. Here the list elements become
        // ContractorBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<ContractorBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Untyped POST; addPartner and changePartner below share this shape.
     */
    @Override
    public void delePartner(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same form as delePartner.
     */
    @Override
    public void addPartner(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * Same form as delePartner; no result is decoded.
     */
    @Override
    public void changePartner(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * List reply decoded into CompanyMemberBean elements.
     */
    @Override
    public void getCompanyStaffs(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<CompanyMemberBean>>(){}.getType())
                .send(listener);
    }

    /**
     * List reply decoded into PersonSignatureBean elements. This is a different class from the
     * SignatureBean list returned by getMySignatures.
     */
    @Override
    public void getPersonAllSignatures(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<PersonSignatureBean>>(){}.getType())
                .send(listener);
    }

    /**
     * List reply decoded into BoundCompanyBean elements.
     */
    @Override
    public void getBoundCompany(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<BoundCompanyBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Single object, decoded into CertifyBean.
     */
    @Override
    public void getCertifyInfo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CertifyBean.class)
                .send(listener);
    }

    /**
     * The reply is decoded into PersonVerifyResultBean. This is distinct from the
     * PersonArtificialVerifyResultBean used earlier.
     */
    @Override
    public void getPersonVerifyResult(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(PersonVerifyResultBean.class)
                .send(listener);
    }

    /**
     * Single object, decoded into CompanyVerifyResultBean.
     */
    @Override
    public void getCompanyVerifyResult(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CompanyVerifyResultBean.class)
                .send(listener);
    }

    /**
     * The result is decoded into SetAvatorResultBean. The image, if any, travels inside the body
     * string.
     */
    @Override
    public void setAvatar(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(SetAvatorResultBean.class)
                .send(listener);
    }

    /**
     * Same pattern as setAvatar, with CompanyLogoBean as the target class.
     */
    @Override
    public void setCompanyLogo(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CompanyLogoBean.class)
                .send(listener);
    }

    /**
     * Single object, decoded into RandomCodeRulesBean.
     */
    @Override
    public void getRandomCodeRules(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(RandomCodeRulesBean.class)
                .send(listener);
    }

    /**
     * Untyped POST: the submitted value is whatever the caller placed in the body.
     */
    @Override
    public void submitCode(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }

    /**
     * List reply decoded into PayTypeBean elements.
     */
    @Override
    public void getPayType(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<PayTypeBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Order creation decodes into CreateOrderBean, while queryOrder below decodes into
     * RechargeOrderBean. The two replies are mapped to different classes.
     */
    @Override
    public void submitOrder(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(CreateOrderBean.class)
                .send(listener);
    }

    /**
     * Single object, decoded into RechargeOrderBean.
     */
    @Override
    public void queryOrder(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(RechargeOrderBean.class)
                .send(listener);
    }

    /**
     * List reply decoded into AmountDetailBean elements.
     */
    @Override
    public void getAmountDetail(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<AmountDetailBean>>(){}.getType())
                .send(listener);
    }

    /**
     * List reply decoded into BalanceUseDetailBean elements.
     */
    @Override
    public void getBalanceUse(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<BalanceUseDetailBean>>(){}.getType())
                .send(listener);
    }

    /**
     * List reply decoded into PackageUseDetailBean elements.
     */
    @Override
    public void getPackageUse(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<PackageUseDetailBean>>(){}.getType())
                .send(listener);
    }

    /**
     * 旧版企业印章列表，数据转换为 bean.CompanySealBean
     */
    @Override
    public void getSealList(String url, String token, String body, ResponseListener listener) {
        // The fully qualified name is required because the simple name CompanySealBean is already
        // bound by the bean.mine import. Writing it unqualified would decode into the bean.mine
        // class instead.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<com.fenbefen.QianBH.bean.CompanySealBean>>(){}.getType())
                .send(listener);
    }

    /**
     * The last untyped POST: header and body, with no conversion type.
     */
    @Override
    public void setLongTermSealLicensor(String url, String token, String body, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,body)
                .send(listener);
    }
}
