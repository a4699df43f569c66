/*
 * Describes one signing position on a contract PDF: which PDF and page it is on, where its
 * top-left corner sits and how large it is, the signature image placed there with pixel and
 * millimetre sizes, and drawing state. The values are only stored.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 描述：签章目标定位信息
 */
public class ContractPositionBean implements Serializable {

    /**
     * positionId : 858
     * mainPdfId : 185
     * positionType : 3
     * positionTopLeftX : 17.6
     * positionTopLeftY : 14.58
     * pageIndex : 6
     * positionWidth : 40
     * positionHeight : 28.46
     * signFileId : 187
     * signDate : 0
     * imgUrl :
     * pxWidth : 150
     * pxHeight : 105
     * mmWidth : 40
     * mmHeight : 28
     * isWrite : 0
     */

    private int positionId;
    private int mainPdfId;
    private int positionType;
    /**
     * The X and Y coordinates and positionHeight are doubles (sample 17.6, 14.58, 28.46), while
     * positionWidth is an int (sample 40); a fractional width from a double needs an explicit
     * cast, which drops the fraction.
     */
    private double positionTopLeftX;
    private double positionTopLeftY;
    private int pageIndex;
    private int positionWidth;
    private double positionHeight;
    private int signFileId;
    /**
     * Stored as long; the sample is 0, which is also the default for a field that was never set,
     * so the two cases cannot be told apart.
     */
    private long signDate;
    private String imgUrl;
    /**
     * Sizes come in two units: the sample is 150×105 px for 40×28 mm. mmHeight 28 beside
     * positionHeight 28.46 shows that the int mm fields keep whole numbers only.
     */
    private int pxWidth;
    private int pxHeight;
    private int mmWidth;
    private int mmHeight;
    private int isWrite;//0，签名；1，填写；2，签名图片
    /**
     * Not in the sample block; defaults to false, and the isHasDraw/setHasDraw pair gives the
     * JavaBeans property "hasDraw".
     */
    private boolean hasDraw;
    /**
     * contractSignID and positionInSigner are also absent from the sample and keep the default 0
     * until they are set.
     */
    private int contractSignID;
    private int positionInSigner;

    public int getPositionInSigner() {
        return positionInSigner;
    }

    public void setPositionInSigner(int positionInSigner) {
        this.positionInSigner = positionInSigner;
    }

    public int getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(int isWrite) {
        this.isWrite = isWrite;
    }

    public boolean isHasDraw() {
        return hasDraw;
    }

    public void setHasDraw(boolean hasDraw) {
        this.hasDraw = hasDraw;
    }

    public int getContractSignID() {
        return contractSignID;
    }

    public void setContractSignID(int contractSignID) {
        this.contractSignID = contractSignID;
    }

    public int getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(int signFileId) {
        this.signFileId = signFileId;
    }

    public long getSignDate() {
        return signDate;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPxWidth() {
        return pxWidth;
    }

    public void setPxWidth(int pxWidth) {
        this.pxWidth = pxWidth;
    }

    public int getPxHeight() {
        return pxHeight;
    }

    public void setPxHeight(int pxHeight) {
        this.pxHeight = pxHeight;
    }

    public int getMmWidth() {
        return mmWidth;
    }

    public void setMmWidth(int mmWidth) {
        this.mmWidth = mmWidth;
    }

    public int getMmHeight() {
        return mmHeight;
    }

    public void setMmHeight(int mmHeight) {
        this.mmHeight = mmHeight;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getMainPdfId() {
        return mainPdfId;
    }

    public void setMainPdfId(int mainPdfId) {
        this.mainPdfId = mainPdfId;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public double getPositionTopLeftX() {
        return positionTopLeftX;
    }

    public void setPositionTopLeftX(double positionTopLeftX) {
        this.positionTopLeftX = positionTopLeftX;
    }

    public double getPositionTopLeftY() {
        return positionTopLeftY;
    }

    public void setPositionTopLeftY(double positionTopLeftY) {
        this.positionTopLeftY = positionTopLeftY;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPositionWidth() {
        return positionWidth;
    }

    public void setPositionWidth(int positionWidth) {
        this.positionWidth = positionWidth;
    }

    public double getPositionHeight() {
        return positionHeight;
    }

    public void setPositionHeight(double positionHeight) {
        this.positionHeight = positionHeight;
    }
}
