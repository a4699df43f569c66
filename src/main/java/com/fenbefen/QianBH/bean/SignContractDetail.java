/*
 * Holds the data for one contract signing view: a document size in PdfInfoBean, the document as a
 * Base64 string, a list of sign positions, a server time and an id. Every member is a plain field
 * with a getter and setter and no checks, so any value, including null, is stored as given. Each
 * nested position carries coordinates, size, page index, a file reference and int flags, and no
 * rule linking them is enforced here.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class SignContractDetail {
  public PdfInfoBean getPdfInfo() {
    return pdfInfo;
  }

  public void setPdfInfo(PdfInfoBean pdfInfo) {
    this.pdfInfo = pdfInfo;
  }

  /**
   * Null until setPdfInfo is called; getPdfInfo returns the same reference, so changing the
   * returned object changes this detail.
   */
  private PdfInfoBean pdfInfo;
  private String fileBase64;
  /**
   * Two accessor pairs, getfSignPositionList/setfSignPositionList and
   * getFSignPositionList/setFSignPositionList, read and write this one field, so a list set
   * through either is returned by both; the reference is stored, not copied.
   */
  private List<FSignPositionListBean> fSignPositionList;
  /**
   * 服务器当前时间
   */
  private long serverTime;
  private int id;

  public String getFileBase64() {
    return fileBase64;
  }

  public void setFileBase64(String fileBase64) {
    this.fileBase64 = fileBase64;
  }

  public List<FSignPositionListBean> getfSignPositionList() {
    return fSignPositionList;
  }

  public void setfSignPositionList(List<FSignPositionListBean> fSignPositionList) {
    this.fSignPositionList = fSignPositionList;
  }

  public long getServerTime() {
    return serverTime;
  }

  public void setServerTime(long serverTime) {
    this.serverTime = serverTime;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public List<FSignPositionListBean> getFSignPositionList() {
    return fSignPositionList;
  }

  public void setFSignPositionList(List<FSignPositionListBean> fSignPositionList) {
    this.fSignPositionList = fSignPositionList;
  }

  public static class PdfInfoBean {
    /**
     * Stored as double, unlike the int coordinates in FSignPositionListBean; no unit is applied by
     * this code.
     */
    private double width;
    private double height;

    public double getWidth() {
      return width;
    }

    public void setWidth(double width) {
      this.width = width;
    }

    public double getHeight() {
      return height;
    }

    public void setHeight(double height) {
      this.height = height;
    }
  }

  public static class FSignPositionListBean {
    private int positionId;
    private int positionType;
    /**
     * X and Y give the top-left corner of a box whose size comes from positionWidth and
     * positionHeight, so a corner of (100, 200) with width 150 and height 50 has its opposite
     * corner at (250, 250).
     */
    private int positionTopLeftX;
    private int positionTopLeftY;
    private int positionWidth;
    private int positionHeight;
    private int pageIndex;
    private String fileAccessToken;
    private int fileID;
    private String signDate;
    /**
     * isMine and signState are plain ints, so any value is accepted and stays 0 until set; the
     * meaning of each value is left to calling code.
     */
    private int isMine;
    private int signState;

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

    public int getPageIndex() {
      return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
      this.pageIndex = pageIndex;
    }

    public String getFileAccessToken() {
      return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
      this.fileAccessToken = fileAccessToken;
    }

    public int getFileID() {
      return fileID;
    }

    public void setFileID(int fileID) {
      this.fileID = fileID;
    }

    public String getSignDate() {
      return signDate;
    }

    public void setSignDate(String signDate) {
      this.signDate = signDate;
    }


    public int getIsMine() {
      return isMine;
    }

    public void setIsMine(int isMine) {
      this.isMine = isMine;
    }

    public int getSignState() {
      return signState;
    }

    public void setSignState(int signState) {
      this.signState = signState;
    }
  }
}
