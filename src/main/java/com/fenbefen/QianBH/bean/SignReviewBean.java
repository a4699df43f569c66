/*
 * Holds the data for reviewing one contract: its id, file string, type and status codes, ownership
 * and removal flags, title, an access token, a related contract and a list of filled positions.
 * Every member is a plain field with an unchecked getter and setter, so null references and any
 * int code pass through unchanged. RelationContractBean describes a linked contract's file, and
 * ContractPositionDatasBean gives, for each position, a page, a top-left point, a Base64 seal
 * image and a date string.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class SignReviewBean {

    private int id;
    private String contractFile;
    /**
     * contractType, contractStatus, isMine and isRemove are raw ints with no range check here;
     * callers decide what each value means, and any never set stays 0.
     */
    private int contractType;
    private int contractStatus;
    private int isMine;
    /**
     * Null until setRelationContract is called; nothing here requires a related contract to exist.
     */
    private RelationContractBean relationContract;
    /**
     * Kept apart from the token inside RelationContractBean, so the main file and the related
     * contract each hold their own.
     */
    private String fileAccessToken;
    /**
     * Null until set, so callers should check before iterating; the setter keeps the caller's list
     * itself rather than a copy.
     */
    private List<ContractPositionDatasBean> contractPositionDatas;
    private int isRemove;
    /**
     * signTitle : 合同标题
     */

    private String signTitle;

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContractFile() {
        return contractFile;
    }

    public void setContractFile(String contractFile) {
        this.contractFile = contractFile;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public RelationContractBean getRelationContract() {
        return relationContract;
    }

    public void setRelationContract(RelationContractBean relationContract) {
        this.relationContract = relationContract;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public List<ContractPositionDatasBean> getContractPositionDatas() {
        return contractPositionDatas;
    }

    public void setContractPositionDatas(List<ContractPositionDatasBean> contractPositionDatas) {
        this.contractPositionDatas = contractPositionDatas;
    }

    public static class RelationContractBean {
        private int cid;
        private String fileAccessToken;
        private String signTitle;
        /**
         * fileSize is a String while finishTime and fileType are ints, so the size text is kept
         * exactly as set and never converted to a number here.
         */
        private String fileSize;
        private int finishTime;
        private int fileType;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getFileAccessToken() {
            return fileAccessToken;
        }

        public void setFileAccessToken(String fileAccessToken) {
            this.fileAccessToken = fileAccessToken;
        }

        public String getSignTitle() {
            return signTitle;
        }

        public void setSignTitle(String signTitle) {
            this.signTitle = signTitle;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public int getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(int finishTime) {
            this.finishTime = finishTime;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }
    }

    public static class ContractPositionDatasBean {
        /**
         * Unlike FSignPositionListBean in SignContractDetail, a position here has only a top-left
         * point and a page, with no width or height, and carries the seal image itself as a Base64
         * string.
         */
        private int positionType;
        private int positionTopLeftX;
        private int positionTopLeftY;
        private int pageIndex;
        private String sealFileBase64;

        /**
         * signDate is a free-form String; no date format is parsed or checked here.
         */
        private String signDate;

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

        public String getSealFileBase64() {
            return sealFileBase64;
        }

        public void setSealFileBase64(String sealFileBase64) {
            this.sealFileBase64 = sealFileBase64;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }
    }
}
