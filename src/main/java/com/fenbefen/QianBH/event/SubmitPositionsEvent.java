/*
 * Event bundling an int fragmentIndex, a list of SignerManBean and two flags, isParam and
 * hasViews, all required by the one constructor. Fields are stored as passed, without copying or
 * checks, so the list is shared with whoever built the event.
 */
package com.fenbefen.QianBH.event;

import com.fenbefen.QianBH.bean.worktop.SignerManBean;

import java.util.List;

public class SubmitPositionsEvent {
    private int fragmentIndex;
    /**
     * Later changes the sender makes to this list are visible to every receiver holding the event.
     */
    private List<SignerManBean> signerManBeanList;
    private boolean isParam;
    private boolean hasViews;

    public SubmitPositionsEvent(int fragmentIndex, List<SignerManBean> signerManBeanList, boolean isParam, boolean hasViews) {
        this.fragmentIndex = fragmentIndex;
        this.signerManBeanList = signerManBeanList;
        this.isParam = isParam;
        this.hasViews = hasViews;
    }

    public boolean isHasViews() {
        return hasViews;
    }

    public void setHasViews(boolean hasViews) {
        this.hasViews = hasViews;
    }

    public boolean isParam() {
        return isParam;
    }

    public void setParam(boolean param) {
        isParam = param;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public List<SignerManBean> getSignerManBeanList() {
        return signerManBeanList;
    }

    public void setSignerManBeanList(List<SignerManBean> signerManBeanList) {
        this.signerManBeanList = signerManBeanList;
    }
}
