/*
 * Relays worktop requests from views to one injected model and routes each answer back to a view
 * callback object. Each public method takes a token, a user id and a third string (a connect id or
 * a params value), passes all three unchanged to exactly one WorktopModelImpl method, and supplies
 * a fresh ResponseListener that captures the caller's view interface. On success the listener
 * either casts the response object to the type the view expects or forwards only the response
 * message. On error it forwards the message to a failure callback. No per-request state is kept,
 * so calls only interact where several methods share one view interface and callback.
 */
package com.fenbefen.QianBH.mvp.worktop.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.SearchResultsBean;
import com.fenbefen.QianBH.bean.worktop.CheckContactResult;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.ContractDetailBean;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.ParamTemplateDetail;
import com.fenbefen.QianBH.bean.worktop.PersonDetailBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.bean.worktop.SignInfoBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.bean.worktop.TemplateCountResult;
import com.fenbefen.QianBH.bean.worktop.WorktopContractInfoBean;
import com.fenbefen.QianBH.bean.worktop.WorktopMessagesInfo;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.worktop.model.WorktopModelImpl;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineDirInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineFileInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AllContractsInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ApplyEvidenceInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AuditContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelCollectionInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CheckContactListener;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearMessagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearSingleMessageInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearUndoMessagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectFileInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectedFileInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectedFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CompanyInfoInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContractDetailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteContactInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteDraftInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadTemplateFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetContractAppendFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetContractFoldersInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetManageFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetParamTemplateDetailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetRelaunchContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSelectTemplatesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetShareDetailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSignPageDataInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetTemplateCountInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetTemplateDirsInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetTemplateFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MessageListInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ModifySignerNameInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MoveOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MoveToRecycleBinInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MultiDownloadInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.NeedShowSignInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.PersonInfoInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.RenameOnlineDirInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SearchAllInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SendContractEvidenceEmailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SetVerifyPasswordInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ShareFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SignContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SubmitContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.WorktopInfoInterface;

import java.util.List;

import javax.inject.Inject;

/**
 * Results never come back as return values, because every request method is void. They reach the
 * caller only through the interface object passed as the last argument, which each anonymous
 * listener captures for its single request.
 */
public class WorktopPresenter extends BasePresenter {

    /**
     * Filled by field injection after the constructor has run. A presenter created with plain new
     * and never injected keeps this field null, and its first request method would then throw
     * NullPointerException before anything is sent.
     */
    @Inject
    WorktopModelImpl worktopModel;

    @Inject
    public WorktopPresenter() {
    }

    /**
     * Fetches one person's detail, handing the third argument to the model as connectId. On
     * success the response object is cast to PersonDetailBean. A null object passes through the
     * cast and reaches the view as null, while an object of another type throws ClassCastException
     * inside the listener before the view is called.
     */
    public void getPersonInfo(String token, String userId, String connectId, PersonInfoInterface personInfoInterface){
        worktopModel.getPersonDetail(token,
                userId, connectId, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        personInfoInterface.getPersonInfoSuc((PersonDetailBean) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        // Only obj.getMessage() crosses over to the view. Any other content of the
                        // error entity is dropped at this point, which is the same pattern every
                        // failure branch below follows.
                        personInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Shares PersonInfoInterface with getPersonInfo, addPerson and editPerson, which all report
     * failures through the single OnFail. A view that runs several of these at once therefore
     * cannot tell from the failure callback which request failed.
     */
    public void getPersonLinkedCompanies(String token, String userId, String connectId, PersonInfoInterface personInfoInterface){
        worktopModel.getPersonLinkedCompanies(token,
                userId, connectId, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        // The cast is to raw List, so element types are not checked here. A list
                        // holding unexpected elements only fails when the view reads and casts an
                        // element.
                        personInfoInterface.getPersonLinkedCompanies((List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        personInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Creating a person hands the view only the server message. The response object is not read,
     * so any identifier of the new record is not passed on by this method.
     */
    public void addPerson(String token, String userId, String params, PersonInfoInterface personInfoInterface){
        worktopModel.addPerson(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        personInfoInterface.addPersonSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        personInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Same shape as addPerson but reports through editPersonSuc. Params goes to the model
     * untouched, so its content and format are entirely the caller's responsibility.
     */
    public void editPerson(String token, String userId, String params, PersonInfoInterface personInfoInterface){
        worktopModel.editPerson(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        personInfoInterface.editPersonSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        personInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Loads the contact book and delivers it as a raw List. Nothing here reloads this list after
     * deleteContact succeeds, so a view that wants the updated list has to call this method again.
     */
    public void getContactBookList(String token, String userId, String params, ContactBookInterface contactBookInterface){
        worktopModel.getContactBookList(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                contactBookInterface.getContactBookList((List) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                contactBookInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Deletion reports on its own DeleteContactInterface rather than on ContactBookInterface, so a
     * success message and a list refresh arrive through different callback objects.
     */
    public void deleteContact(String token, String userId, String params, DeleteContactInterface deleteContactInterface){
        worktopModel.deleteContact(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                deleteContactInterface.deleteContactSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                deleteContactInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Company counterpart of getPersonInfo: the third argument reaches the model as connectId, and
     * the success object is cast to CompanyDetailBean with the same null and ClassCastException
     * behaviour.
     */
    public void getCompanyInfo(String token, String userId, String connectId, CompanyInfoInterface companyInfoInterface){
        worktopModel.getCompanyDetail(token,
                userId, connectId, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        companyInfoInterface.getCompanyInfoSuc((CompanyDetailBean) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        companyInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Returns the persons linked to one company as a raw List. It shares CompanyInfoInterface and
     * its single OnFail with getCompanyInfo, addCompany and editCompany.
     */
    public void getCompanyLinkedPersons(String token, String userId, String connectId, CompanyInfoInterface companyInfoInterface){
        worktopModel.getCompanyLinkedPersons(token,
                userId, connectId, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        companyInfoInterface.getCompanyLinkedPersonsSuc((List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        companyInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Adding a company forwards only the server message on success. No company object is read from
     * the response.
     */
    public void addCompany(String token, String userId, String params, CompanyInfoInterface companyInfoInterface){
        worktopModel.addCompany(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        companyInfoInterface.addCompanySuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        companyInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Mirrors addCompany, reporting through editCompanySuc. Both methods pass the caller's params
     * string through unchanged.
     */
    public void editCompany(String token, String userId, String params, CompanyInfoInterface companyInfoInterface){
        worktopModel.editCompany(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        companyInfoInterface.editCompanySuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        companyInfoInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Lists shared files as a raw List. The list type is not checked until the view uses the
     * elements.
     */
    public void getSharedFiles(String token, String userId, String params, SharedFilesInterface sharedFilesInterface){
        worktopModel.getSharedFiles(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        sharedFilesInterface.getSharedFilesSuc((List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        sharedFilesInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Lists collected files, reporting on CollectedFilesInterface. That is a different interface
     * from the CollectedFileInterface used by addCollection and removeCollection.
     */
    public void getCollectedFiles(String token, String userId, String params, CollectedFilesInterface collectedFilesInterface){
        worktopModel.getCollectedFiles(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        collectedFilesInterface.getCollectedFilesSuc((List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        collectedFilesInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * The parameter carries the same name as its type, and in an expression Java resolves a simple
     * name to the variable before the type. The callback calls below therefore go to the passed
     * instance.
     */
    public void getManageFiles(String token, String userId, String params, GetManageFilesInterface GetManageFilesInterface){
        worktopModel.getManageFiles(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        GetManageFilesInterface.getManageFilesSuc((List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        GetManageFilesInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Reports success through addCollectionSuc with the server message only.
     */
    public void addCollection(String token, String userId, String params, CollectedFileInterface collectedFileInterface){
        worktopModel.addCollection(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        collectedFileInterface.addCollectionSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        collectedFileInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Cancelling uses its own CancelCollectionInterface and cancelCollectionSuc. By contrast,
     * removeCollection below reports on CollectedFileInterface.
     */
    public void cancelCollection(String token, String userId, String params, CancelCollectionInterface cancelCollectionInterface){
        worktopModel.cancelCollection(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        cancelCollectionInterface.cancelCollectionSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        cancelCollectionInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Calls the model's removeCollection, but success is reported through the same
     * addCollectionSuc callback that addCollection uses. A view running both sees both results
     * arrive in one method, carrying only the server message.
     */
    public void removeCollection(String token, String userId, String params, CollectedFileInterface collectedFileInterface){
        worktopModel.removeCollection(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        collectedFileInterface.addCollectionSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        collectedFileInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Submits a contract. This is one of only two methods whose success callback takes two
     * arguments: the server message and the response object cast to LaunchContractResult.
     */
    public void submitContractData(String token, String userId, String params, SubmitContractInterface submitContractInterface){
        worktopModel.submitContractData(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        // The message and the cast object are read from the same success entity.
                        // If the object is null, the view still gets the message alongside a null
                        // result.
                        submitContractInterface.submitContractDataSuc(obj.getMessage(),
                                (LaunchContractResult) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        // Failure goes to submitContractDataFail, not OnFail. By contrast,
                        // saveDraft on the same interface reports failures through OnFail, so a
                        // view can tell a failed submission from a failed draft save.
                        submitContractInterface.submitContractDataFail(obj.getMessage());
                    }
                });
    }

    /**
     * Fetches contract folders as a raw List, with failures reported through OnFail.
     */
    public void getContractFolders(String token, String userId, String params,
                                   GetContractFoldersInterface getContractFoldersInterface) {
        worktopModel.getContractFolders(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        getContractFoldersInterface.getContractFoldersSuc(
                                (List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        getContractFoldersInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Saving a draft yields only the server message. Unlike submitContractData, no
     * LaunchContractResult is read from the response even though both methods share
     * SubmitContractInterface.
     */
    public void saveDraft(String token, String userId, String params, SubmitContractInterface submitContractInterface){
        worktopModel.saveDraft(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        submitContractInterface.saveDraftSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        submitContractInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Deletes drafts described by params and forwards the server message on success.
     */
    public void deleteDraft(String token, String userId, String params, DeleteDraftInterface deleteDraftInterface){
        worktopModel.deleteDraft(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        deleteDraftInterface.deleteDraftSuc(obj.getMessage());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        deleteDraftInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Loads the full contract list. This method, getUnsignedContracts and getWaitCheckContracts
     * all deliver through getContractsSuc, and the callback carries no marker of which query
     * produced the list.
     */
    public void getContracts(String token, String userId, String params,
                             AllContractsInterface allContractsInterface){
        worktopModel.getContracts(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        allContractsInterface.getContractsSuc(
                                (List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        allContractsInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Backed by the model's getWaitSignContracts rather than a method of the same name. Otherwise
     * it is identical to getContracts, reporting through getContractsSuc and OnFail.
     */
    public void getUnsignedContracts(String token, String userId, String params,
                             AllContractsInterface allContractsInterface){
        worktopModel.getWaitSignContracts(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        allContractsInterface.getContractsSuc(
                                (List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        allContractsInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Third list query on AllContractsInterface. If it runs alongside getContracts, whichever
     * response arrives last is the one the view receives through getContractsSuc.
     */
    public void getWaitCheckContracts(String token, String userId, String params,
                                     AllContractsInterface allContractsInterface){
        worktopModel.getWaitCheckContracts(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        allContractsInterface.getContractsSuc(
                                (List) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        allContractsInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Although the parameter is named allContractsInterface, its type is WorktopInfoInterface. The
     * success object is cast to WorktopContractInfoBean.
     */
    public void getWorktopContractInfo(String token, String userId, String params,
                             WorktopInfoInterface allContractsInterface){
        worktopModel.getWorktopContractInfo(token,
                userId, params, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity obj) {
                        allContractsInterface.getWorktopContractInfoSuc(
                                (WorktopContractInfoBean) obj.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity obj) {
                        allContractsInterface.OnFail(obj.getMessage());
                    }
                });
    }

    /**
     * Shares WorktopInfoInterface with getWorktopContractInfo but reports through a separate
     * success method, with the object cast to WorktopMessagesInfo. Only failures from the two
     * collide in OnFail.
     */
    public void getWorktopMessageInfo(String token, String userId, String params,
                             WorktopInfoInterface worktopInfoInterface){
        worktopModel.getWorktopMessageInfo(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                worktopInfoInterface.getWorktopMessageInfoSuc((WorktopMessagesInfo) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                worktopInfoInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Lists messages as a raw List. The selection criteria travel inside params and are not
     * inspected here.
     */
    public void getMessagesByType(String token, String userId, String params,
                                          MessageListInterface messageListInterface){
        worktopModel.getMessagesByType(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                messageListInterface.getMessagesByType((List) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                messageListInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Marks messages read, reporting through setRead on the same MessageListInterface that
     * receives message lists. The view receives only the server message and no refreshed list.
     */
    public void setMessageRead(String token, String userId, String params,
                              MessageListInterface messageListInterface){
        worktopModel.setMessageRead(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                messageListInterface.setRead(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                messageListInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Forwards a verify-password change and returns only the server message. The params content is
     * never logged or inspected here.
     */
    public void setVerifyPassword(String token, String userId, String params,
                               SetVerifyPasswordInterface setVerifyPasswordInterface){
        worktopModel.setVerifyPassword(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                setVerifyPasswordInterface.setVerifyPasswordSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                setVerifyPasswordInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Loads one contract's detail, cast to ContractDetailBean. Failure goes to
     * getContractDetailFail, while refuseSignContract and rescindContract on the same interface
     * use OnFail, so detail-loading errors stay separate from action errors.
     */
    public void getContractDetail(String token,String userId,String params, ContractDetailInterface contractDetailInterface){
        worktopModel.getContractDetail(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {

                contractDetailInterface.getContractDetailSuc((ContractDetailBean) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                contractDetailInterface.getContractDetailFail(obj.getMessage());
            }
        });
    }

    /**
     * Deletes a contract through its own DeleteContractInterface, forwarding only the server
     * message.
     */
    public void deleteContract(String token,String userId,String params, DeleteContractInterface deleteContractInterface){
        worktopModel.deleteContract(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                deleteContractInterface.deleteContractSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                deleteContractInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Refusal reports through refuseSignSuc with the message only. A view that wants the
     * contract's new state must call getContractDetail again.
     */
    public void refuseSignContract(String token,String userId,String params, ContractDetailInterface contractDetailInterface){
        worktopModel.refuseSignContract(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                contractDetailInterface.refuseSignSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                contractDetailInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Same pattern as refuseSignContract, with rescindContractSuc as the success callback. Both
     * methods share OnFail for errors.
     */
    public void rescindContract(String token,String userId,String params, ContractDetailInterface contractDetailInterface){
        worktopModel.rescindContract(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                contractDetailInterface.rescindContractSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                contractDetailInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Signing returns a LaunchContractResult, the same type submitContractData yields. Unlike that
     * method, only the object is passed to the view and the message is dropped.
     */
    public void signContract(String token,String userId,String params, SignContractInterface signContractInterface){
        worktopModel.signContract(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                signContractInterface.signSuc((LaunchContractResult) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                signContractInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Returns the signatures to display as a raw List through getNeedShowSignsSuc.
     */
    public void getNeedShowSigns(String token,String userId,String params, NeedShowSignInterface needShowSignInterface){
        worktopModel.getNeedShowSigns(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                needShowSignInterface.getNeedShowSignsSuc((List) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                needShowSignInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * As in getManageFiles, the parameter name matches its type. The calls below resolve to the
     * passed instance, not to a static member of the interface.
     */
    public void auditContract(String token,String userId,String params, AuditContractInterface AuditContractInterface){
        worktopModel.auditContract(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                AuditContractInterface.auditSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                AuditContractInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Shares SignContractInterface with signContract and getDefaultSignature. Each has its own
     * success method, and the success object here is cast to SignInfoBean.
     */
    public void getSignInfo(String token,String userId,String params, SignContractInterface signContractInterface){
        worktopModel.getSignInfo(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                signContractInterface.getSignInfoSuc((SignInfoBean) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                signContractInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Fetches the default signature, cast to DefaultSignatureBean. Errors from all three
     * signing-related methods arrive in the same OnFail.
     */
    public void getDefaultSignature(String token,String userId,String params, SignContractInterface signContractInterface){
        worktopModel.getDefaultSignature(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                signContractInterface.getDefaultSignatureSuc((DefaultSignatureBean) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                signContractInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Runs a combined search and casts the result to SearchResultsBean.
     */
    public void searchAll(String token,String userId,String params, SearchAllInterface searchAllInterface){
        worktopModel.searchAll(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                searchAllInterface.searchAllSuc((SearchResultsBean) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                searchAllInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Shares files named in params and forwards only the server message.
     */
    public void shareFiles(String token,String userId,String params, ShareFilesInterface shareFilesInterface){
        worktopModel.shareFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                shareFilesInterface.shareFilesSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                shareFilesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Cancels a share and reports through cancelShareSuc with the message only.
     */
    public void cancelShare(String token,String userId,String params, CancelShareInterface cancelShareInterface){
        worktopModel.cancelShare(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                cancelShareInterface.cancelShareSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                cancelShareInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Loads one share's detail and casts the response object to ShareFileBean.
     */
    public void getShareDetail(String token,String userId,String params, GetShareDetailInterface getShareDetailInterface){
        worktopModel.getShareDetail(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getShareDetailInterface.getShareDetailSuc((ShareFileBean) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getShareDetailInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Calls the model's collectFiles, plural, and reports on CollectFileInterface. That is
     * separate from addCollection and its CollectedFileInterface.
     */
    public void collectFile(String token,String userId,String params, CollectFileInterface collectFileInterface){
        worktopModel.collectFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                collectFileInterface.collectFileSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                collectFileInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Lists online files as a raw List. Adds, renames, moves and deletes below do not refresh this
     * list themselves.
     */
    public void getOnlineFiles(String token,String userId,String params, GetOnlineFilesInterface getOnlineFilesInterface){
        worktopModel.getOnlineFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getOnlineFilesInterface.getOnlineFilesSuc((List) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getOnlineFilesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Adding an online file reports the server message only.
     */
    public void addOnlineFile(String token, String userId,String params, AddOnlineFileInterface addOnlineFileInterface){
        worktopModel.addOnlineFile(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                addOnlineFileInterface.addOnlineFileSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                addOnlineFileInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Creating a directory is the only operation here whose success passes both a numeric object
     * and the message. For example, an entity whose object is Integer 7 and whose message is "ok"
     * reaches the view as (7, "ok"), while an object of any other type throws ClassCastException
     * in the listener.
     */
    public void addOnlineDir(String token, String userId,String params, AddOnlineDirInterface addOnlineDirInterface){
        worktopModel.addOnlineDir(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                addOnlineDirInterface.addOnlineDirSuc((Integer) obj.getObj(), obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                addOnlineDirInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Renames a directory and forwards the server message on success.
     */
    public void renameOnlineDir(String token, String userId,String params, RenameOnlineDirInterface renameOnlineDirInterface){
        worktopModel.renameOnlineDir(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                renameOnlineDirInterface.renameOnlineDirSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                renameOnlineDirInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Moves online files. The success callback is moveOnlineFileSuc, singular, even though the
     * model call is moveOnlineFiles.
     */
    public void moveOnlineFiles(String token, String userId,String params, MoveOnlineFilesInterface moveOnlineFilesInterface){
        worktopModel.moveOnlineFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                moveOnlineFilesInterface.moveOnlineFileSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                moveOnlineFilesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Deletes online files and reports the server message only.
     */
    public void deleteOnlineFiles(String token, String userId,String params, DeleteOnlineFilesInterface deleteOnlineFilesInterface){
        worktopModel.deleteOnlineFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                deleteOnlineFilesInterface.deleteOnlineFilesSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                deleteOnlineFilesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * The downloaded list is passed on as a raw List exactly as the model produced it. No decoding
     * or conversion happens in this presenter.
     */
    public void multiDownloadOnlineFiles(String token, String userId,String params, MultiDownloadInterface multiDownloadInterface){
        worktopModel.multiDownloadOnlineFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                multiDownloadInterface.getDownloadBase64Suc((List) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                multiDownloadInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Fetches the data for relaunching a contract and casts it to LaunchContractData2.
     */
    public void getRelaunchContract(String token, String userId, String params,
                                           GetRelaunchContractInterface getRelaunchContractInterface){
        worktopModel.getRelaunchContract(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getRelaunchContractInterface.getRelaunchContractSuc((LaunchContractData2) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getRelaunchContractInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Moves items to the recycle bin and forwards only the server message.
     */
    public void moveToRecycleBin(String token, String userId, String params,
                                    MoveToRecycleBinInterface moveToRecycleBinInterface){
        worktopModel.moveToRecycleBin(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                moveToRecycleBinInterface.moveToRecycleBinSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                moveToRecycleBinInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Submits an evidence application described by params and reports the server message.
     */
    public void applyEvidence(String token, String userId, String params,
                                 ApplyEvidenceInterface applyEvidenceInterface){
        worktopModel.applyEvidence(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                applyEvidenceInterface.applyEvidenceSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                applyEvidenceInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Requests an evidence email and reports only the server message. Delivery itself is outside
     * what this method observes.
     */
    public void sendContractEvidenceEmail(String token, String userId, String params,
                                 SendContractEvidenceEmailInterface sendContractEvidenceEmailInterface){
        worktopModel.sendContractEvidenceEmail(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                sendContractEvidenceEmailInterface.sendContractEvidenceEmailSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                sendContractEvidenceEmailInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Changes a signer's name and forwards the server message on success.
     */
    public void modifySignerName(String token, String userId, String params,
                                 ModifySignerNameInterface modifySignerNameInterface){
        worktopModel.modifySignerName(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                modifySignerNameInterface.modifySignerNameSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                modifySignerNameInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Lists template directories as a raw List.
     */
    public void getTemplateDirs(String token, String userId, String params,
                                 GetTemplateDirsInterface getTemplateDirsInterface){
        worktopModel.getTemplateDirs(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getTemplateDirsInterface.getTemplateDirsSuc((List)obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getTemplateDirsInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Lists template files as a raw List, through a separate GetTemplateFilesInterface from the
     * directory listing.
     */
    public void getTemplateFiles(String token, String userId, String params,
                                GetTemplateFilesInterface getTemplateFilesInterface){
        worktopModel.getTemplateFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getTemplateFilesInterface.getTemplateFilesSuc((List)obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getTemplateFilesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Lists the templates available for selection. The raw List is handed over without element
     * checks.
     */
    public void getSelectTemplateFiles(String token, String userId, String params,
                                 GetSelectTemplatesInterface getSelectTemplatesInterface){
        worktopModel.getSelectTemplateFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getSelectTemplatesInterface.getSelectTemplatesSuc((List)
                        obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getSelectTemplatesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Template downloads come back as a raw List and are passed to the view unchanged.
     */
    public void downloadTemplateFiles(String token, String userId, String params,
                                       DownloadTemplateFilesInterface downloadTemplateFilesInterface){
        worktopModel.downloadTemplateFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                downloadTemplateFilesInterface.downloadTemplateFilesSuc(
                        (List) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                downloadTemplateFilesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Clears messages and reports through clearMessageSuc with the server message.
     */
    public void clearMessages(String token, String userId, String params,
                                      ClearMessagesInterface clearMessagesInterface){
        worktopModel.clearMessages(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                clearMessagesInterface.clearMessageSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                clearMessagesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Calls the same model method, clearMessages, as the method above with the caller's params.
     * The only difference is that success goes to clearSingleMessageSuc on
     * ClearSingleMessageInterface.
     */
    public void clearSingleMessage(String token, String userId, String params,
                              ClearSingleMessageInterface clearSingleMessageInterface){
        worktopModel.clearMessages(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                clearSingleMessageInterface.clearSingleMessageSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                clearSingleMessageInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Uses the model's separate clearUndoMessages call and forwards only the server message.
     */
    public void clearUndoMessages(String token, String userId, String params,
                              ClearUndoMessagesInterface clearUndoMessagesInterface){
        worktopModel.clearUndoMessages(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                clearUndoMessagesInterface.clearUndoMessagesSuc(obj.getMessage());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                clearUndoMessagesInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Checks a contact and casts the result to CheckContactResult. The callback type here is named
     * as a listener, but it follows the same success and OnFail pattern.
     */
    public void checkContact(String token, String userId, String params,
                                  CheckContactListener checkContactListener){
        worktopModel.checkContact(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                checkContactListener.checkContactResultSuc((CheckContactResult) obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                checkContactListener.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Fetches template counts cast to TemplateCountResult. A response of another type throws in
     * the listener before the view is called.
     */
    public void getTemplateCount(String token, String userId, String params,
                                 GetTemplateCountInterface getTemplateCountInterface){
        worktopModel.getTemplateCount(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getTemplateCountInterface.getTemplateCountSuc((TemplateCountResult)obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getTemplateCountInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Loads a parameterised template's detail, cast to ParamTemplateDetail.
     */
    public void getParamTemplateDetail(String token, String userId, String params,
                                 GetParamTemplateDetailInterface getParamTemplateDetailInterface){
        worktopModel.getParamTemplateDetail(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getParamTemplateDetailInterface.getParamTemplateDetailSuc((ParamTemplateDetail)
                        obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getParamTemplateDetailInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Loads the data for the signing page, cast to SignPageDetailBean.
     */
    public void getSignPageData(String token, String userId, String params,
                                       GetSignPageDataInterface getSignPageDataInterface){
        worktopModel.getSignPageData(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getSignPageDataInterface.getSignPageDataSuc((SignPageDetailBean)obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getSignPageDataInterface.OnFail(obj.getMessage());
            }
        });
    }

    /**
     * Lists a contract's appended files as a raw List, with failures going to OnFail like most
     * methods here.
     */
    public void getContractAppendFiles(String token, String userId, String params,
                                GetContractAppendFilesInterface getContractAppendFilesInterface){
        worktopModel.getContractAppendFiles(token, userId, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity obj) {
                getContractAppendFilesInterface.getContractAppendFilesSuc((List)obj.getObj());
            }

            @Override
            public void onError(HttpClientEntity obj) {
                getContractAppendFilesInterface.OnFail(obj.getMessage());
            }
        });
    }
}
