/*
 * Holds one user's profile and account figures: identity and real-name fields, balance, sign
 * counts, recharge total, avatar, phone and e-certificate status. It also has the signing method,
 * the outbox and sign-password flags, an only-subject flag and the auth state. Every numeric field
 * is a plain int with no range checks. toString gives a one-line dump of most fields.
 */
package com.fenbefen.QianBH.bean;

public class UserInfoBean{

    private int id;
    private String uName;
    private int isRealName;
    private String reallyName;
    private String idCard;
    /**
     * Balance and recharge total are ints, so a fractional amount cannot be stored here.
     */
    private int uBalance;
    /**
     * useableSignCount and usedTotalSign are separate fields, and nothing in this class keeps them
     * in step.
     */
    private int useableSignCount;
    private int usedTotalSign;
    private int uTotalRecharge;
    private String uAvatar;
    private String mobilePhone;
    private int idCardType;
    private int eCertifyStatus;
    private int eTotal;
   //custom fields
    private int signType;//签收方式   0 印章签收       1 姓名签收      2 日期签收
    private int enableSignTimesSend;//发件箱模块开通
    private int isSetSignPsd;//是否设置签收密码 1 已设置 0 未设置
    /**
     * Its accessors are isOnlySubject and setOnlySubject, so JavaBean tools see a property called
     * onlySubject. It defaults to false.
     */
    private boolean isOnlySubject;

    private int authState;//0 个人 未实名  1 实名 认证中 2实名认证成功 3 实名认证失败
    public boolean isOnlySubject() {
        return isOnlySubject;
    }

    public void setOnlySubject(boolean onlySubject) {
        isOnlySubject = onlySubject;
    }
    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    /**
     * Prints the fields from id through isSetSignPsd in declaration order, with strings in single
     * quotes. isOnlySubject and authState are not included, so logs built from this method will
     * not show them.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", uName='" + uName + '\'' +
                ", isRealName=" + isRealName +
                ", reallyName='" + reallyName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", uBalance=" + uBalance +
                ", useableSignCount=" + useableSignCount +
                ", usedTotalSign=" + usedTotalSign +
                ", uTotalRecharge=" + uTotalRecharge +
                ", uAvatar='" + uAvatar + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", idCardType=" + idCardType +
                ", eCertifyStatus=" + eCertifyStatus +
                ", eTotal=" + eTotal +
                ", signType=" + signType +
                ", enableSignTimesSend=" + enableSignTimesSend +
                ", isSetSignPsd=" + isSetSignPsd +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named getUName, so JavaBean introspection keeps the two leading capitals and reports the
     * property as UName, not uName. getUBalance, getUTotalRecharge and getUAvatar follow the same
     * rule, and code that matches by property name must use those forms.
     */
    public String getUName() {
        return uName;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public String getReallyName() {
        return reallyName;
    }

    public void setReallyName(String reallyName) {
        this.reallyName = reallyName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getUBalance() {
        return uBalance;
    }

    public void setUBalance(int uBalance) {
        this.uBalance = uBalance;
    }

    public int getUseableSignCount() {
        return useableSignCount;
    }

    public void setUseableSignCount(int useableSignCount) {
        this.useableSignCount = useableSignCount;
    }

    public int getUsedTotalSign() {
        return usedTotalSign;
    }

    public void setUsedTotalSign(int usedTotalSign) {
        this.usedTotalSign = usedTotalSign;
    }

    public int getUTotalRecharge() {
        return uTotalRecharge;
    }

    public void setUTotalRecharge(int uTotalRecharge) {
        this.uTotalRecharge = uTotalRecharge;
    }

    public String getUAvatar() {
        return uAvatar;
    }

    public void setUAvatar(String uAvatar) {
        this.uAvatar = uAvatar;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    /**
     * Under the same naming rule, getECertifyStatus and getETotal give properties named
     * ECertifyStatus and ETotal.
     */
    public int getECertifyStatus() {
        return eCertifyStatus;
    }

    public void setECertifyStatus(int eCertifyStatus) {
        this.eCertifyStatus = eCertifyStatus;
    }

    public int getETotal() {
        return eTotal;
    }

    public void setETotal(int eTotal) {
        this.eTotal = eTotal;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getEnableSignTimesSend() {
        return enableSignTimesSend;
    }

    public void setEnableSignTimesSend(int enableSignTimesSend) {
        this.enableSignTimesSend = enableSignTimesSend;
    }

    public int getIsSetSignPsd() {
        return isSetSignPsd;
    }

    public void setIsSetSignPsd(int isSetSignPsd) {
        this.isSetSignPsd = isSetSignPsd;
    }
}
