/*
 * Groups three parts of one recharge response: a user's certification flags and sign-count
 * balances, customer-service contact strings, and a list of recharge package entries. Each part is
 * its own type, and the outer object only holds references to them through getters and setters.
 * The nested types are static, so either can be built on its own without an outer instance.
 * Nothing here checks or derives values: every int field starts at 0 and every reference starts at
 * null until it is set.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

public class GetRechargeBean {

    /**
     * getUser returns null until setUser has been called.
     */
    private UserBean user;
    private CustomerServiceInfo customerServiceInfo;
    /**
     * The setter stores the list reference as given, so later changes to that list are seen
     * through this object too.
     */
    private List<RechargeConfigListBean> rechargeConfigList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


    public List<RechargeConfigListBean> getRechargeConfigList() {
        return rechargeConfigList;
    }

    public void setRechargeConfigList(List<RechargeConfigListBean> rechargeConfigList) {
        this.rechargeConfigList = rechargeConfigList;
    }

    public CustomerServiceInfo getCustomerServiceInfo() {
        return customerServiceInfo;
    }

    public void setCustomerServiceInfo(CustomerServiceInfo customerServiceInfo) {
        this.customerServiceInfo = customerServiceInfo;
    }

    /**
     * The status flags and counts are plain ints, so an unset field reads as 0 and there is no
     * separate unknown value.
     */
    public static class UserBean {
        // 是否实名认证
        private int uIsRealName;
        // 是否企业认证
        private int eIsRealName;
        //签约余额
        private int signBalance;
        //可用签约余额（含赠送余额）
        private int canUseCount;
        //可用签约余额（不含赠送余额）
        private int useableSignCount;
        //已赠送签约
        private int allGiveAwayCount;
        //可赠送签约
        private int canGiveCount;
        //可用赠送签约余额
        private int useableGiveSignCount;
        //是否有可参与活动来访表单
        private int isHaveCome;
        //是否参与当月签约次数购买
        private int isOpenSignTimesToBuy;

        /**
         * The accessor capitalises the leading u, so the method is getUIsRealName although the
         * field is uIsRealName.
         */
        public int getUIsRealName() {
            return uIsRealName;
        }

        public void setUIsRealName(int uIsRealName) {
            this.uIsRealName = uIsRealName;
        }

        public int getEIsRealName() {
            return eIsRealName;
        }

        public void setEIsRealName(int eIsRealName) {
            this.eIsRealName = eIsRealName;
        }

        public int getSignBalance() {
            return signBalance;
        }

        public void setSignBalance(int signBalance) {
            this.signBalance = signBalance;
        }

        /**
         * canUseCount and useableSignCount are stored independently. Nothing here keeps one no
         * smaller than the other or ties either one to signBalance.
         */
        public int getCanUseCount() {
            return canUseCount;
        }

        public void setCanUseCount(int canUseCount) {
            this.canUseCount = canUseCount;
        }

        public int getUseableSignCount() {
            return useableSignCount;
        }

        public void setUseableSignCount(int useableSignCount) {
            this.useableSignCount = useableSignCount;
        }

        public int getAllGiveAwayCount() {
            return allGiveAwayCount;
        }

        public void setAllGiveAwayCount(int allGiveAwayCount) {
            this.allGiveAwayCount = allGiveAwayCount;
        }

        public int getCanGiveCount() {
            return canGiveCount;
        }

        public void setCanGiveCount(int canGiveCount) {
            this.canGiveCount = canGiveCount;
        }

        public int getUseableGiveSignCount() {
            return useableGiveSignCount;
        }

        public void setUseableGiveSignCount(int useableGiveSignCount) {
            this.useableGiveSignCount = useableGiveSignCount;
        }

        public int getIsHaveCome() {
            return isHaveCome;
        }

        public void setIsHaveCome(int isHaveCome) {
            this.isHaveCome = isHaveCome;
        }

        public int getIsOpenSignTimesToBuy() {
            return isOpenSignTimesToBuy;
        }

        public void setIsOpenSignTimesToBuy(int isOpenSignTimesToBuy) {
            this.isOpenSignTimesToBuy = isOpenSignTimesToBuy;
        }
    }


    /**
     * The contact fields repeat the first three fields of ServiceInfoBean, but this is a separate
     * type with no conversion between the two.
     */
    public static class CustomerServiceInfo {

        private String customerQQ;
        private String customerWX;
        private String customerTelphone;

        public String getCustomerQQ() {
            return customerQQ;
        }

        public void setCustomerQQ(String customerQQ) {
            this.customerQQ = customerQQ;
        }

        public String getCustomerWX() {
            return customerWX;
        }

        public void setCustomerWX(String customerWX) {
            this.customerWX = customerWX;
        }

        public String getCustomerTelphone() {
            return customerTelphone;
        }

        public void setCustomerTelphone(String customerTelphone) {
            this.customerTelphone = customerTelphone;
        }
    }
}
