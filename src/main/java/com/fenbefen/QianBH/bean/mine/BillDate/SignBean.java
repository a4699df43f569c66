/*
 * Adds contract signing details to the common bill fields of BaseBillDateBean: frozen count,
 * contract times, status, number, title and two sign counts. Each field is stored and returned as
 * is, with no checks between them. toString prints only these eight fields and leaves out the
 * inherited ones.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

public class SignBean extends BaseBillDateBean {
    private int frozenWithSignedNum;//同时出库冻结数
    /**
     * Both contract times are longs, while the dates in ExpiredBean and SignFreezeBean are
     * strings.
     */
    private long contractCreatedTime;//合同创建日期
    private long contractEndTime;//合同默认终止日期
    private String contractStatus;//合同状态
    private String contractNo;//合同编号
    /**
     * A String, while signedCount is an int and BillDetailBean keeps totalSignCount as an int.
     * Comparing signed with total needs a parse such as Integer.parseInt, which throws
     * NumberFormatException for null or non-numeric text.
     */
    private String totalSignCount;//总共需要签约
    /**
     * Nothing keeps signedCount at or below the total; signedCount 7 with totalSignCount "5" is
     * accepted.
     */
    private int signedCount;//已经签约
    private String contractTitle;//合同名称

    @Override
    public String toString() {
        return "SignBean{" +
                "frozenWithSignedNum=" + frozenWithSignedNum +
                ", contractCreatedTime=" + contractCreatedTime +
                ", contractEndTime=" + contractEndTime +
                ", contractStatus='" + contractStatus + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", totalSignCount='" + totalSignCount + '\'' +
                ", signedCount=" + signedCount +
                ", contractTitle='" + contractTitle + '\'' +
                '}';
    }

    public int getFrozenWithSignedNum() {
        return frozenWithSignedNum;
    }

    public void setFrozenWithSignedNum(int frozenWithSignedNum) {
        this.frozenWithSignedNum = frozenWithSignedNum;
    }

    public long getContractCreatedTime() {
        return contractCreatedTime;
    }

    public void setContractCreatedTime(long contractCreatedTime) {
        this.contractCreatedTime = contractCreatedTime;
    }

    public long getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(long contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getTotalSignCount() {
        return totalSignCount;
    }

    /**
     * Takes any string, including null or empty text, without checking that it is a number.
     */
    public void setTotalSignCount(String totalSignCount) {
        this.totalSignCount = totalSignCount;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public void setContractTitle(String contractTitle) {
        this.contractTitle = contractTitle;
    }
}
