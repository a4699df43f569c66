/*
 * One signing position sent with a sign request. It holds the position id and type, the page, the
 * top-left corner and size as doubles, the contract sign id, the owning file id and a sign date.
 * The constructor takes only id, type and page, and every other field starts at 0. Until the
 * corner and size are set, a position sits at 0,0 with zero width and height.
 */
package com.fenbefen.QianBH.bean.worktop;

public class SignPositionBean {
    private int positionId;//签章ID
    private int positionType;//签章类型  1个人，2企业
    /**
     * Stored as double so fractional PDF points such as 100.5 survive; ShowSignBean stores the
     * same values as int.
     */
    private double positionTopLeftX;//签章位置X
    private double positionTopLeftY;//签章位置Y
    private int pageIndex;//签章页码

    private int contractSignID;//正式签契约用到
    private double positionWidth;//签章宽度 pt
    private double positionHeight;//签章高度 pt
    private int signFileId;//所属主文件ID
    /**
     * signDate is a long that reads 0 until setSignDate is called.
     */
    private long signDate;//本地改签名日期

    /**
     * Declaring this constructor removes the default no-argument one, so every instance must be
     * built with these three values.
     */
    public SignPositionBean(int positionId, int positionType, int pageIndex) {
        this.positionId = positionId;
        this.positionType = positionType;
        this.pageIndex = pageIndex;
    }

    public int getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(int signFileId) {
        this.signFileId = signFileId;
    }

    public int getContractSignID() {
        return contractSignID;
    }

    public void setContractSignID(int contractSignID) {
        this.contractSignID = contractSignID;
    }

    public long getSignDate() {
        return signDate;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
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

    public double getPositionWidth() {
        return positionWidth;
    }

    public void setPositionWidth(double positionWidth) {
        this.positionWidth = positionWidth;
    }

    public double getPositionHeight() {
        return positionHeight;
    }

    public void setPositionHeight(double positionHeight) {
        this.positionHeight = positionHeight;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
