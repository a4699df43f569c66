/*
 * One row of a signer summary list: a customer name and type, plus counts of signatures, date
 * stamps and seals.
 */
package com.fenbefen.QianBH.bean;

/**
 * 用来显示签署客户简介 列表项
 */
public class SignContentCompanyBean {
    private int dateNumber;//时间戳的个数
    private int stampNumber;//印章个数
    private int signNumber;//签名个数
    private int companyType;//客户种类
    private String companyName;//客户名字

    /**
     * The arguments come in a different order from the fields: new SignContentCompanyBean("A", 1,
     * 2, 3, 4) sets companyType 1, signNumber 2, dateNumber 3 and stampNumber 4.
     */
    public SignContentCompanyBean(String companyName,int companyType,int signNumber,int dateNumber,int stampNumber) {
        this.companyName = companyName;
        this.companyType = companyType;//客户种类
        this.signNumber = signNumber;//设置签名个数
        this.dateNumber = dateNumber;//设置时间戳个数
        this.stampNumber = stampNumber;//设置印章个数
    }

    public String getCompanyName() { // 获取客户名
        return companyName;
    }

    public int getCompanyType(){//获取客户类型
        return companyType;
    }

    public int getSignNumber() {//获取签名个数
        return signNumber;
    }

    public int getDateNumber() {//获取时间戳个数
        return dateNumber;
    }
    public int getStampNumber() {//获取印章个数
        return stampNumber;
    }

    public void setCompanyName(String companyName){//设置客户名
        this.companyName = companyName;
    }
    public void setCompanyType(int companyType){//设置客户类型
        this.companyType = companyType;
    }
    public void setSignNumber(int signNumber) {//设置签名个数
        this.signNumber = signNumber;
    }
    public void setDateNumber(int dateNumber) {//设置时间戳的个数
        this.dateNumber = dateNumber;
    }
    /**
     * The stamp count's setter is spelled setStampNumbe, so callers must use that name to change
     * stampNumber.
     */
    public void setStampNumbe(int stampNumber){
        this.stampNumber = stampNumber;
    }
}
