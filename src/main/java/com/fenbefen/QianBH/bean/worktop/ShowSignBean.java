/*
 * One signature or seal placement to be shown on a contract page. It holds the ids, the type, the
 * top-left corner, the size and the page as whole ints, plus the owning file id and a sign date.
 * It also carries display state: whether the placement has been drawn, whether to show an audit
 * state, the image url, and the Bitmap loaded from that url. It is a plain holder; the Bitmap is
 * set separately through setBitmap and is not carried along with the other fields.
 */
package com.fenbefen.QianBH.bean.worktop;

import android.graphics.Bitmap;

public class ShowSignBean {
    private int fid;
    private int positionId;//签章ID
    private int positionType;//签章类型  1个人，2企业
    /**
     * Corner and size are int here, while SignPositionBean keeps the same values as double.
     * Casting a double into these fields drops the fraction, so 12.7 becomes 12.
     */
    private int positionTopLeftX;//签章位置X
    private int positionTopLeftY;//签章位置Y
    private int pageIndex;//签章页码
    private int contractSignID;//正式签契约用到
    private int positionWidth;//签章宽度
    private int positionHeight;//签章高度
    private int signFileId;//签章所属文件ID

    /**
     * signDate is a long with no unit fixed here; it reads 0 until set.
     */
    private long signDate;

    /**
     * Starts false on a new instance; only setHasDrawed changes it.
     */
    private boolean hasDrawed;//用于是否已经标记过的判断
    private String imgUrl; //提交签的图片

    private boolean showAudit;//是否显示审核状态
    /**
     * The transient keyword keeps this field out of Java serialization and out of serializers that
     * skip transient fields. After an instance is rebuilt that way, bitmap is null until setBitmap
     * is called, so drawing code must check for null.
     */
    private transient Bitmap bitmap;//imgUrl 的图片，加载后用于绘制（不在 JSON 里）

    public int getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(int signFileId) {
        this.signFileId = signFileId;
    }

    public boolean isShowAudit() {
        return showAudit;
    }

    public void setShowAudit(boolean showAudit) {
        this.showAudit = showAudit;
    }

    public boolean isHasDrawed() {
        return hasDrawed;
    }

    public void setHasDrawed(boolean hasDrawed) {
        this.hasDrawed = hasDrawed;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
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

    public int getPositionTopLeftX() {
        return positionTopLeftX;
    }

    public void setPositionTopLeftX(int positionTopLeftX) {
        this.positionTopLeftX = positionTopLeftX;
    }

    public int getPositionTopLeftY() {
        return positionTopLeftY;
    }

    public void setPositionTopLeftY(int positionTopLeftY) {
        this.positionTopLeftY = positionTopLeftY;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getContractSignID() {
        return contractSignID;
    }

    public void setContractSignID(int contractSignID) {
        this.contractSignID = contractSignID;
    }

    public int getPositionWidth() {
        return positionWidth;
    }

    public void setPositionWidth(int positionWidth) {
        this.positionWidth = positionWidth;
    }

    public int getPositionHeight() {
        return positionHeight;
    }

    public void setPositionHeight(int positionHeight) {
        this.positionHeight = positionHeight;
    }

    public long getSignDate() {
        return signDate;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
