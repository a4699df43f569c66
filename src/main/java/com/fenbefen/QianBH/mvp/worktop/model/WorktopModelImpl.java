/*
 * Builds and sends the worktop requests for contacts, companies, shared, collected and online
 * files, contracts, drafts, signing, messages and templates, and hands each outcome to a
 * ResponseListener. Every method uses the same fixed chain on the builder from getNetClient():
 * POST type, the caller's api path, a bearer header built from the token, the caller's param
 * string, an optional response type, and then send with the listener. The class declares no
 * fields, and every method is void, so a caller sees a reply only through the listener it passes
 * in. The methods differ in what the reply is converted to: a single class, a Gson TypeToken list,
 * or nothing at all.
 */
package com.fenbefen.QianBH.mvp.worktop.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.ContractFolderBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;
import com.fenbefen.QianBH.bean.SearchResultsBean;
import com.fenbefen.QianBH.bean.worktop.CheckContactResult;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.ContractAppendFileBean;
import com.fenbefen.QianBH.bean.worktop.ContractBean;
import com.fenbefen.QianBH.bean.worktop.ContractDetailBean;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.bean.worktop.DraftDataBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.LinkedCompanyBean;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.bean.worktop.ManageFileBean;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.bean.worktop.MessageHomeBean;
import com.fenbefen.QianBH.bean.worktop.MessageItemBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.bean.worktop.ParamTemplateDetail;
import com.fenbefen.QianBH.bean.worktop.PersonDetailBean;
import com.fenbefen.QianBH.bean.worktop.SelectTemplateBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.bean.worktop.ShowSignBean;
import com.fenbefen.QianBH.bean.worktop.SignInfoBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.bean.worktop.TemplateCountResult;
import com.fenbefen.QianBH.bean.worktop.TemplateDirBean;
import com.fenbefen.QianBH.bean.worktop.TemplateFileBean;
import com.fenbefen.QianBH.bean.worktop.WorktopContractInfoBean;
import com.fenbefen.QianBH.bean.worktop.WorktopMessagesInfo;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements WorktopModel on top of BaseModel, whose getNetClient() supplies the builder each
 * method starts from. Nothing in this class caches a builder, a token or a reply between calls.
 */
public class WorktopModelImpl extends BaseModel implements WorktopModel {

    @Inject
    public WorktopModelImpl() {
    }

    /**
     * Reads one person's detail. The conversion target is the single class PersonDetailBean, so
     * the reply is read as one object rather than as an array.
     */
    @Override
    public void getPersonDetail(String api, String token, String param, ResponseListener listener) {
        // Each step in the chain returns the builder, so the calls can be written one after
        // another. send comes last because it takes the listener and ends the chain after every
        // setting is in place. The first argument true to setHeader and to addParams is passed the
        // same way in every method here. For example, token "abc" gives the header value "Bearer
        // abc", and by Java string concatenation a null token gives "Bearer null".
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(PersonDetailBean.class)
                .send(listener);
    }

    /**
     * Uses an anonymous TypeToken subclass because a plain List.class would lose the element type
     * to erasure. getType() keeps List<LinkedCompanyBean>, so each array element can be built as a
     * LinkedCompanyBean.
     */
    @Override
    public void getPersonLinkedCompanies(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<LinkedCompanyBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Chains no responseConvert step, so no target type is named for the reply. The header is
     * written as "Bearer " + "" + token, which concatenates to the same value as in the other
     * methods; for example, token "abc" still gives "Bearer abc".
     */
    @Override
    public void addPerson(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + "" +
                        token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Has the same request shape as addPerson, including the split header expression and the
     * absent conversion step. Only the api path that the caller passes tells the two calls apart.
     */
    @Override
    public void editPerson(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + "" +
                        token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * The contact book reply is converted element by element to ContractorBean through the
     * captured List<ContractorBean> type.
     */
    @Override
    public void getContactBookList(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ContractorBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Converts the reply to one CompanyDetailBean, the company-side counterpart of
     * getPersonDetail.
     */
    @Override
    public void getCompanyDetail(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(CompanyDetailBean.class)
                .send(listener);
    }

    /**
     * Like addPerson, chains no conversion and adds an empty string to the header, which does not
     * change its value.
     */
    @Override
    public void addCompany(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + "" +
                        token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Repeats the addCompany chain by hand, as the person pair does; none of these methods shares
     * a helper. A change to the header or parameter format therefore has to be made in each method
     * separately.
     */
    @Override
    public void editCompany(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + "" +
                        token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Reads a list typed as List<LinkedPersonBean> through TypeToken, the mirror of
     * getPersonLinkedCompanies from the company side.
     */
    @Override
    public void getCompanyLinkedPersons(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<LinkedPersonBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Unlike the read calls above, chains no conversion step, so no reply type is named for the
     * deletion.
     */
    @Override
    public void deleteContact(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Reads the shared files as a list. getShareDetail reads a single ShareFileBean, so the list
     * and the detail use one bean class.
     */
    @Override
    public void getSharedFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ShareFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Captures List<CollectFileBean> as the reply type. addCollection and removeCollection, which
     * come next, set no reply type.
     */
    @Override
    public void getCollectedFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<CollectFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Its chain is identical to removeCollection's, so the outcome depends only on the api and
     * param values the caller supplies.
     */
    @Override
    public void addCollection(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Mirrors addCollection step for step; the caller's api path is the only input that selects
     * removal.
     */
    @Override
    public void removeCollection(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to List<ManageFileBean> through the TypeToken pattern used for every list
     * here.
     */
    @Override
    public void getManageFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ManageFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Converts the reply to LaunchContractResult, the same type signContract uses, so both replies
     * have one shape.
     */
    @Override
    public void submitContractData(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(LaunchContractResult.class)
                .send(listener);
    }

    /**
     * Saves a draft with no reply type. getDraftDetail and deleteDraft are the other draft calls
     * in this class.
     */
    @Override
    public void saveDraft(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to a single DraftDataBean.
     */
    @Override
    public void getDraftDetail(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(DraftDataBean.class)
                .send(listener);
    }

    /**
     * Uses the same chain as the other write calls, with no conversion step. Param is passed to
     * addParams exactly as given.
     */
    @Override
    public void setVerifyPassword(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to List<ContractBean>. getWaitSignContracts and getWaitCheckContracts use
     * the same element type, so all three replies have one shape.
     */
    @Override
    public void getContracts(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ContractBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Converts the reply to one ContractDetailBean.
     */
    @Override
    public void getContractDetail(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(ContractDetailBean.class)
                .send(listener);
    }

    /**
     * Converts the reply to a single WorktopContractInfoBean; getWorktopMessageInfo, next, reads
     * WorktopMessagesInfo in the same way.
     */
    @Override
    public void getWorktopContractInfo(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(WorktopContractInfoBean.class)
                .send(listener);
    }

    /**
     * Converts the reply to one WorktopMessagesInfo object.
     */
    @Override
    public void getWorktopMessageInfo(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(WorktopMessagesInfo.class)
                .send(listener);
    }

    /**
     * Converts the reply to List<MessageDetailBean>. The method takes no separate type argument,
     * so any choice of message type has to travel in api or param, the only request inputs.
     */
    @Override
    public void getMessagesByType(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<MessageDetailBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Marks messages read and chains no conversion.
     */
    @Override
    public void setMessageRead(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to LaunchContractData2, not to the LaunchContractResult used by
     * submitContractData.
     */
    @Override
    public void getRelaunchContract(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(LaunchContractData2.class)
                .send(listener);
    }

    /**
     * Converts the reply to List<ContractFolderBean>.
     */
    @Override
    public void getContractFolders(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ContractFolderBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Uses the same List<ContractBean> reply type as getContracts; only api and param select these
     * contracts.
     */
    @Override
    public void getWaitSignContracts(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ContractBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Also reads List<ContractBean>, so its reply has the same shape as getContracts and
     * getWaitSignContracts.
     */
    @Override
    public void getWaitCheckContracts(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ContractBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Signs a contract and reads LaunchContractResult, the type submitContractData also uses.
     */
    @Override
    public void signContract(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(LaunchContractResult.class)
                .send(listener);
    }

    /**
     * Converts the reply to List<ShowSignBean> through TypeToken.
     */
    @Override
    public void getNeedShowSigns(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ShowSignBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Refusing to sign chains no reply type, like rescindContract, rescindAuthority and
     * auditContract, which follow with the same chain.
     */
    @Override
    public void refuseSignContract(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Has the same untyped chain as refuseSignContract; the api path decides the action.
     */
    @Override
    public void rescindContract(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Repeats the untyped write chain with no conversion.
     */
    @Override
    public void rescindAuthority(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Chains no conversion, so no reply type is named for the audit.
     */
    @Override
    public void auditContract(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to one SignInfoBean.
     */
    @Override
    public void getSignInfo(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(SignInfoBean.class)
                .send(listener);
    }

    /**
     * Converts the reply to a single DefaultSignatureBean.
     */
    @Override
    public void getDefaultSignature(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(DefaultSignatureBean.class)
                .send(listener);
    }

    /**
     * Reads one SearchResultsBean object rather than a list, so the whole search reply arrives as
     * a single object.
     */
    @Override
    public void searchAll(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(SearchResultsBean.class)
                .send(listener);
    }

    /**
     * Sharing chains no reply type; cancelShare, next, is built the same way.
     */
    @Override
    public void shareFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Its chain is identical to shareFiles', with no conversion.
     */
    @Override
    public void cancelShare(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Uses the same ShareFileBean class as the getSharedFiles list, here as a single object.
     */
    @Override
    public void getShareDetail(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(ShareFileBean.class)
                .send(listener);
    }

    /**
     * Chains no conversion, with the same shape as addCollection.
     */
    @Override
    public void collectFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Chains no reply type; the chain matches removeCollection's.
     */
    @Override
    public void cancelCollection(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to one MessageHomeBean.
     */
    @Override
    public void getMessageHone(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(MessageHomeBean.class)
                .send(listener);
    }

    /**
     * Reads a single MessageItemBean, whereas getMessagesByType reads a list of MessageDetailBean.
     */
    @Override
    public void getMessageItem(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(MessageItemBean.class)
                .send(listener);
    }

    /**
     * Converts the reply to List<OnlineFileBean>.
     */
    @Override
    public void getOnlineFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<OnlineFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Uses the same List<OnlineFileBean> type as getOnlineFiles, so the reply type alone does not
     * show whether directories or files were asked for.
     */
    @Override
    public void getOnlineDirs(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<OnlineFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Adding an online file chains no conversion.
     */
    @Override
    public void addOnlineFile(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * The only method here whose reply is converted to Integer.class, a boxed number rather than a
     * bean or a list.
     */
    @Override
    public void addOnlineDir(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(Integer.class)
                .send(listener);
    }

    /**
     * Renaming chains no conversion; the new name can only travel in param.
     */
    @Override
    public void renameOnlineDir(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Chains no reply type, like the other online-file write calls.
     */
    @Override
    public void moveOnlineFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Deletion chains no conversion step.
     */
    @Override
    public void deleteOnlineFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Uses the same List<MultiDownloadDataBean> type as downloadTemplateFiles.
     */
    @Override
    public void multiDownloadOnlineFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<MultiDownloadDataBean>>(){}.getType()) //批量下载反参是 [{}, {}, {}, ...]
                .send(listener);
    }

    /**
     * Deleting a draft chains no conversion.
     */
    @Override
    public void deleteDraft(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Moving to the recycle bin names no reply type.
     */
    @Override
    public void moveToRecycleBin(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Applying for evidence chains no conversion.
     */
    @Override
    public void applyEvidence(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Calls the two-argument form of responseConvert with String.class and the key "data".
     * sendContractEvidenceEmail is the only other method that uses this form.
     */
    @Override
    public void downloadContractEvidence(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(String.class, "data") //下载api反参是如下json [string]
                .send(listener);
    }

    /**
     * Uses the same responseConvert(String.class, "data") form as downloadContractEvidence.
     */
    @Override
    public void sendContractEvidenceEmail(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(String.class, "data") //邮箱发送api反参是如下json [string]
                .send(listener);
    }

    /**
     * Changing the signer name chains no reply type.
     */
    @Override
    public void modifySignerName(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to List<TemplateDirBean>.
     */
    @Override
    public void getTemplateDirs(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<TemplateDirBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Converts the reply to List<TemplateFileBean>.
     */
    @Override
    public void getTemplateFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<TemplateFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Converts the reply to List<SelectTemplateBean>, a separate element type from
     * getTemplateFiles.
     */
    @Override
    public void getSelectTemplateFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<SelectTemplateBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Shares the reply type List<MultiDownloadDataBean> with multiDownloadOnlineFiles.
     */
    @Override
    public void downloadTemplateFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<MultiDownloadDataBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Clearing messages chains no conversion; clearUndoMessages, next, matches it.
     */
    @Override
    public void clearMessages(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Its chain is identical to clearMessages'; only api and param differ.
     */
    @Override
    public void clearUndoMessages(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }

    /**
     * Converts the reply to one CheckContactResult.
     */
    @Override
    public void checkContact(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(CheckContactResult.class)
                .send(listener);
    }

    /**
     * Converts the reply to a single TemplateCountResult object.
     */
    @Override
    public void getTemplateCount(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(TemplateCountResult.class)
                .send(listener);
    }

    /**
     * Converts the reply to one ParamTemplateDetail.
     */
    @Override
    public void getParamTemplateDetail(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(ParamTemplateDetail.class)
                .send(listener);
    }

    /**
     * Converts the reply to a single SignPageDetailBean.
     */
    @Override
    public void getSignPageData(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(SignPageDetailBean.class)
                .send(listener);
    }

    /**
     * Converts the reply to List<ContractAppendFileBean> through TypeToken.
     */
    @Override
    public void getContractAppendFiles(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .responseConvert(new TypeToken<List<ContractAppendFileBean>>(){}.getType())
                .send(listener);
    }

    /**
     * Deleting a contract chains no conversion, the same untyped shape as the other write calls.
     */
    @Override
    public void deleteContract(String api, String token, String param, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .setHeader(true, "Bearer " + token)
                .addParams(true, param)
                .send(listener);
    }
}
