/*
 * Groups the results of one search into five lists by kind: collected files, shared files,
 * mail-list entries as ContractorBean, contract drafts and contract files. Drafts and files share
 * the ContractBean type, so only the list that holds an item tells them apart. Any list left unset
 * stays null, so callers must check for null before iterating.
 */
package com.fenbefen.QianBH.bean;

import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.bean.worktop.ContractBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;

import java.util.List;

public class SearchResultsBean {
    private List<CollectFileBean> collections;
    private List<ShareFileBean> shares;
    private List<ContractorBean> mailLists;
    private List<ContractBean> contractDrafts;
    private List<ContractBean> contractFiles;

    public List<CollectFileBean> getCollections() {
        return collections;
    }

    public void setCollections(List<CollectFileBean> collections) {
        this.collections = collections;
    }

    public List<ShareFileBean> getShares() {
        return shares;
    }

    public void setShares(List<ShareFileBean> shares) {
        this.shares = shares;
    }

    public List<ContractorBean> getMailLists() {
        return mailLists;
    }

    public void setMailLists(List<ContractorBean> mailLists) {
        this.mailLists = mailLists;
    }

    public List<ContractBean> getContractDrafts() {
        return contractDrafts;
    }

    public void setContractDrafts(List<ContractBean> contractDrafts) {
        this.contractDrafts = contractDrafts;
    }

    public List<ContractBean> getContractFiles() {
        return contractFiles;
    }

    public void setContractFiles(List<ContractBean> contractFiles) {
        this.contractFiles = contractFiles;
    }
}
