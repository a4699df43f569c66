/*
 * Declares the worktop screens' server operations, all with one call shape: the caller passes the
 * endpoint URL, an auth token and a JSON request body as strings, plus a ResponseListener. Every
 * method returns void, so any result or failure can only reach the caller through that listener.
 * The URL is a parameter rather than a constant, so moving an endpoint changes the caller's
 * argument and leaves this interface and its implementations untouched. Nothing here checks the
 * shape of jsonParam or the token; that is left to the caller and the server.
 */
package com.fenbefen.QianBH.mvp.worktop.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface WorktopModel {


    /**
     * Search and message calls; as with every method below, the parameter order is url, token,
     * jsonParam and then the listener.
     */
    void searchAll(String url, String token, String jsonParam, ResponseListener responseListener);

    void getMessageHone(String url, String token, String jsonParam, ResponseListener responseListener);

    void getMessageItem(String url, String token, String jsonParam, ResponseListener responseListener);

    void clearMessages(String url, String token, String jsonParam, ResponseListener responseListener);

    void clearUndoMessages(String url, String token, String jsonParam, ResponseListener responseListener);


    void getWorktopContractInfo(String url, String token, String jsonParam, ResponseListener responseListener);


    void setMessageRead(String url, String token, String jsonParam, ResponseListener responseListener);

    void getMessagesByType(String url, String token, String jsonParam, ResponseListener responseListener);

    void getWorktopMessageInfo(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Template calls: listing, counting, detail, selection and download each get their own method
     * even though the signatures match. A new template request therefore means adding a method
     * here and in every class that implements this interface.
     */
    void getTemplateDirs(String url, String token, String jsonParam, ResponseListener responseListener);

    void getTemplateCount(String url, String token, String jsonParam, ResponseListener responseListener);

    void getTemplateFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void getParamTemplateDetail(String url, String token, String jsonParam, ResponseListener responseListener);

    void getSelectTemplateFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void downloadTemplateFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Contract list and lifecycle calls; jsonParam carries whatever filter or identifier the
     * endpoint expects, as an unchecked string.
     */
    void getContractFolders(String url, String token, String jsonParam, ResponseListener responseListener);

    void getWaitCheckContracts(String url, String token, String jsonParam, ResponseListener responseListener);


    void getWaitSignContracts(String url, String token, String jsonParam, ResponseListener responseListener);

    void getContracts(String url, String token, String jsonParam, ResponseListener responseListener);

    void deleteContract(String url, String token, String jsonParam, ResponseListener responseListener);


    void auditContract(String url, String token, String jsonParam, ResponseListener responseListener);

    void rescindAuthority(String url, String token, String jsonParam, ResponseListener responseListener);

    void submitContractData(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Signing steps are separate requests, and nothing in this interface enforces an order between
     * them, so any sequencing is up to the caller.
     */
    void getSignPageData(String url, String token, String jsonParam, ResponseListener responseListener);

    void getSignInfo(String url, String token, String jsonParam, ResponseListener responseListener);

    void signContract(String url, String token, String jsonParam, ResponseListener responseListener);

    void refuseSignContract(String url, String token, String jsonParam, ResponseListener responseListener);

    void getContractDetail(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Company and person detail and edit calls follow the same string-in, listener-out pattern as
     * the contract calls above.
     */
    void getManageFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void getCompanyLinkedPersons(String url, String token, String jsonParam, ResponseListener responseListener);

    void getCompanyDetail(String url, String token, String jsonParam, ResponseListener responseListener);

    void editCompany(String url, String token, String jsonParam, ResponseListener responseListener);

    void getPersonDetail(String url, String token, String jsonParam, ResponseListener responseListener);

    void editPerson(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Online folder and file operations; each is one request, so a multi-step change such as
     * creating a folder and then moving files into it takes separate calls.
     */
    void getOnlineDirs(String url, String token, String jsonParam, ResponseListener responseListener);

    void getOnlineFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void addOnlineDir(String url, String token, String jsonParam, ResponseListener responseListener);

    void addOnlineFile(String url, String token, String jsonParam, ResponseListener responseListener);

    void renameOnlineDir(String url, String token, String jsonParam, ResponseListener responseListener);

    void moveOnlineFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void moveToRecycleBin(String url, String token, String jsonParam, ResponseListener responseListener);

    void applyEvidence(String url, String token, String jsonParam, ResponseListener responseListener);


    /**
     * Sharing and collection calls; success and failure both arrive only through responseListener,
     * since nothing is returned.
     */
    void getSharedFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void getShareDetail(String url, String token, String jsonParam, ResponseListener responseListener);

    void cancelShare(String url, String token, String jsonParam, ResponseListener responseListener);

    void multiDownloadOnlineFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void deleteOnlineFiles(String url, String token, String jsonParam, ResponseListener responseListener);


    void shareFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void collectFiles(String url, String token, String jsonParam, ResponseListener responseListener);


    void getCollectedFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    void removeCollection(String url, String token, String jsonParam, ResponseListener responseListener);

    void downloadContractEvidence(String url, String token, String jsonParam, ResponseListener responseListener);

    void sendContractEvidenceEmail(String url, String token, String jsonParam, ResponseListener responseListener);

    void modifySignerName(String url, String token, String jsonParam, ResponseListener responseListener);


    void getRelaunchContract(String url, String token, String jsonParam, ResponseListener responseListener);

    void rescindContract(String url, String token, String jsonParam, ResponseListener responseListener);


    void getDefaultSignature(String url, String token, String jsonParam, ResponseListener responseListener);

    void getNeedShowSigns(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Draft save, load and delete are independent calls, with no draft state kept by the interface
     * itself.
     */
    void saveDraft(String url, String token, String jsonParam, ResponseListener responseListener);


    void getDraftDetail(String url, String token, String jsonParam, ResponseListener responseListener);

    void deleteDraft(String url, String token, String jsonParam, ResponseListener responseListener);

    void getContractAppendFiles(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * checkContact and getContactBookList have the same names as the presenter calls that the
     * add-staff screen makes with a Gson-serialized RequestBean as jsonParam.
     */
    void checkContact(String url, String token, String jsonParam, ResponseListener responseListener);

    void getPersonLinkedCompanies(String url, String token, String jsonParam, ResponseListener responseListener);

    void addCompany(String url, String token, String jsonParam, ResponseListener responseListener);

    void setVerifyPassword(String url, String token, String jsonParam, ResponseListener responseListener);

    void addPerson(String url, String token, String jsonParam, ResponseListener responseListener);

    void getContactBookList(String url, String token, String jsonParam, ResponseListener responseListener);

    void addCollection(String url, String token, String jsonParam, ResponseListener responseListener);

    void cancelCollection(String url, String token, String jsonParam, ResponseListener responseListener);

    /**
     * Same four-argument shape as every other method here, so an implementation can pass them all
     * through one shared request helper.
     */
    void deleteContact(String url,String token,String jsonParam,ResponseListener responseListener);


}
