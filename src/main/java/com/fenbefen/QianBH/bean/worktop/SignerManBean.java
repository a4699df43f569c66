/*
 * One contact on a contract, either a person or an organization. It holds names, a phone number,
 * certification states, a sender flag, partner type and real-name fields, and its positions in two
 * forms. The nested PositionsBean holds one position with its corner and size as doubles. Both
 * classes are Serializable with no declared serialVersionUID, so changing their fields breaks
 * reading of data serialized earlier. positionList holds ContractPositionBean while positions
 * holds PositionsBean, and nothing here keeps the two lists in step.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

public class SignerManBean implements Serializable {
    /**
     * Read through isSender() and written through setSender(); starts false on a new instance.
     */
    private boolean isSender;
    /**
     * setContactType does not check its value, and a new instance has 0, which is neither of the
     * two values noted.
     */
    private int contactType; //类型 1 个人 2 机构
    private int contactId;//联系人ID
    /**
     * Both states are plain ints that read 0 until set; this class gives no meaning to any other
     * value.
     */
    private int personalState; //个人合同实名认证状态
    private int enterpriseState; //企业认证状态
    private String personalName;//名字
    private String enterpriseName;//企业名称
    private String phone;//手机号
    private List<ContractPositionBean> positionList;//签章的集合
    /**
     * The partner type and the two partner real-name fields are separate from contactType,
     * personalName and enterpriseName. Each setter writes only its own field, so one pair of names
     * can be filled while the other stays null.
     */
    private int partnerType;
    private String partnerURealName;
    private String partnerERealName;
    /**
     * A second position list in the nested PositionsBean form, separate from positionList above;
     * it is null until set.
     */
    private List<PositionsBean> positions;

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getPersonalState() {
        return personalState;
    }

    public void setPersonalState(int personalState) {
        this.personalState = personalState;
    }

    public int getEnterpriseState() {
        return enterpriseState;
    }

    public void setEnterpriseState(int enterpriseState) {
        this.enterpriseState = enterpriseState;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public List<ContractPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<ContractPositionBean> positionList) {
        this.positionList = positionList;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public String getPartnerURealName() {
        return partnerURealName;
    }

    public void setPartnerURealName(String partnerURealName) {
        this.partnerURealName = partnerURealName;
    }

    public String getPartnerERealName() {
        return partnerERealName;
    }

    public void setPartnerERealName(String partnerERealName) {
        this.partnerERealName = partnerERealName;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }

    /**
     * A position marked for this signer on the contract PDF (PDF units; the page counts from 1).
     */
    public static class PositionsBean implements Serializable {
        private int id;
        private int positionType;
        /**
         * Since pages count from 1, code that indexes a 0-based page array must subtract 1, so
         * pageIndex 3 maps to slot 2.
         */
        private int pageIndex;
        /**
         * The corner and size are doubles that keep fractional values and read 0.0 until set.
         */
        private double positionTopLeftX;
        private double positionTopLeftY;
        private double positionWidth;
        private double positionHeight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPositionType() {
            return positionType;
        }

        public void setPositionType(int positionType) {
            this.positionType = positionType;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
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
    }
}
