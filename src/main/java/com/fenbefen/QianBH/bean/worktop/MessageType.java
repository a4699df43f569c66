/*
 * Integer message-type codes. The values are all distinct, so each can serve as a switch case
 * label, and declaration order does not follow numeric order.
 */
package com.fenbefen.QianBH.bean.worktop;

public class MessageType {

    public static final int SYSTEM_MESSAGE = 1;
    public static final int WAIT_ME_SIGN_MESSAGE = 14;//待我签署的合同？
    public static final int CONTRACT_RESCIND_MESSAGE = 28;//撤回合同
    public static final int CONTRACT_REFUSE_MESSAGE = 29;//拒签合同
    public static final int CONTRACT_INVALID_MESSAGE = 30;//申请作废合同
    public static final int CONTRACT_NEED_SIGN_NOW_MESSAGE = 31;//请尽快签署合同
    public static final int CONTRACT_SIGNED_MESSAGE = 32;//合同已签署
    public static final int CONTRACT_WILL_OVERDUE_MESSAGE = 33;//合同即将过期
    public static final int DRAFT_MESSAGE = 301;//草稿
    public static final int NOTICE_MESSAGE = 302;//通知信息
    /**
     * These are declared after 302 but sit numerically between 33 and 301; the ordering carries no
     * meaning.
     */
    public static final int CONTRACT_WAIT_CHECK_MESSAGE = 57;
    public static final int CONTRACT_CHECKED_MESSAGE = 58;
    public static final int CONTRACT_CHECKED_MESSAGE2 = 59;
    public static final int COPY_SEND_MESSAGE = 51;
    /**
     * 808 is the largest code here and falls outside both the two-digit and the 301 to 302 ranges.
     */
    public static final int UNDO_MESSAGE = 808;
}
