/*
 * Holds the content for sharing the app: a title, a summary, an image address and a link address,
 * all Strings passed through unchanged.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 分享 App 的内容（api/About/GetShareInfo）。
 */
public class ShareInfoBean {
    private String shareTitle;
    private String shareSummary;
    private String shareImageUrl;
    /**
     * This is stored with no URL parsing or validation, so malformed text only surfaces when
     * something opens it.
     */
    private String shareLinkAddress;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareLinkAddress() {
        return shareLinkAddress;
    }

    public void setShareLinkAddress(String shareLinkAddress) {
        this.shareLinkAddress = shareLinkAddress;
    }
}
