/*
 * Describes a contract to be sealed: the seal name and id, the operator's id and name, the
 * contract file as a String, a status int, and a list of ContractPositionDatasBean placements.
 * Each placement names its file by token and id, and gives a page, an int box and a signDate
 * String. Fields are filled and read through accessors with no validation.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class ManageDesignateContractDetailBean {

    private String sealName;
    private int sealId;
    private int operatorId;
    /**
     * contractFile is kept as a String, with no format check.
     */
    private String contractFile;
    private String operatorName;
    /**
     * contractStatus is an int stored unchanged, and no states are defined in this class.
     */
    private int contractStatus;
    /**
     * getContractPositionDatas returns the stored list itself, so changes made through it alter
     * this bean, and the list is null unless set.
     */
    private List<ContractPositionDatasBean> contractPositionDatas;

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public int getSealId() {
        return sealId;
    }

    public void setSealId(int sealId) {
        this.sealId = sealId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getContractFile() {
        return contractFile;
    }

    public void setContractFile(String contractFile) {
        this.contractFile = contractFile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public List<ContractPositionDatasBean> getContractPositionDatas() {
        return contractPositionDatas;
    }

    public void setContractPositionDatas(List<ContractPositionDatasBean> contractPositionDatas) {
        this.contractPositionDatas = contractPositionDatas;
    }

    /**
     * Each entry carries its own fileAccessToken and fileID beside its box, so the entries in one
     * list need not all point at the same file.
     */
    public static class ContractPositionDatasBean {
        private String fileAccessToken;
        private int fileID;
        private int positionType;
        /**
         * Coordinates and sizes are ints here but doubles in
         * LaunchContractPersonBean.PositionsBean, so copying across needs a cast, and (int) 12.7
         * gives 12, dropping the fraction.
         */
        private int positionTopLeftX;
        private int positionTopLeftY;
        private int positionWidth;
        private int positionHeight;
        private int pageIndex;
        /**
         * signDate is kept as a String, so it is not parsed or checked as a date here.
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
    }
}
