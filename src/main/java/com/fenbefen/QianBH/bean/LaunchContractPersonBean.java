/*
 * Describes one party of a contract being launched: ordering and type ints, two name and account
 * pairs, and a list of placement boxes. Each PositionsBean box gives a page index plus a top-left
 * corner, a width and a height as doubles. Nothing checks ranges or links the fields, so callers
 * fill and read them directly.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class LaunchContractPersonBean {

    /**
     * sortId, isMine and partnerType are plain ints stored as given, and no ordering by sortId
     * happens here.
     */
    private int sortId;
    private int isMine;
    private int partnerType;
    private String partnerURealName;
    private String partnerUAccount;
    private String partnerERealName;
    private String partnerEAccount;
    /**
     * getPositions returns this same list reference, so adding to the returned list changes the
     * bean, and the list is null unless set.
     */
    private List<PositionsBean> positions;

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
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

    public String getPartnerUAccount() {
        return partnerUAccount;
    }

    public void setPartnerUAccount(String partnerUAccount) {
        this.partnerUAccount = partnerUAccount;
    }

    public String getPartnerERealName() {
        return partnerERealName;
    }

    public void setPartnerERealName(String partnerERealName) {
        this.partnerERealName = partnerERealName;
    }

    public String getPartnerEAccount() {
        return partnerEAccount;
    }

    public void setPartnerEAccount(String partnerEAccount) {
        this.partnerEAccount = partnerEAccount;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }

    /**
     * A box's far edges come from adding its size to its corner: a topLeftX of 100.5 with a width
     * of 80 ends at 180.5.
     */
    public static class PositionsBean {

        private int positionType;
        private double positionTopLeftX;
        private double positionTopLeftY;
        /**
         * pageIndex is an int while the box coordinates and sizes are doubles, so fractional
         * positions are kept exactly as set.
         */
        private int pageIndex;
        private double positionWidth;
        private double positionHeight;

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
