/*
 * Integer codes for the purpose of a text message, from notices and captcha codes to login,
 * password, sign-password, bank-card and company-change codes. The numbers are all distinct but
 * not contiguous (1, 2, 4–6, 13, 35, 47–50, 52–55), so they cannot serve as array indexes or a
 * loop range; being final, they work as switch case labels.
 */
package com.fenbefen.QianBH.constant;

public class SmsType {

    /**
     * 友情提示
     */
    public final static int NOTICE_SMS=1;

    /**
     * 验证码
     */
    public final static int CAPTCHA_CODE=2;

    /**
     * 注册
     */
    public final static int REGISTERED_SMS=4;

    /**
     * 登录
     */
    public final static int LOGIN_SMS=5;

    /**
     * 身份相关
     */
    public final static int IDENTITY_SMS=6;

    /**
     * 企业变更信息
     */
    public final static int CHANGE_USER_CODE=13;

    /**
     * 设置印章签署密码
     */
    public final static int SET_SIGN_PWD_CODE=47;

    /**
     * 初始化印章签署密码
     */
    public final static int INIT_SIGN_PWD_CODE=48;

    /**
     * 初始化手机号验证码
     */
    public final static int PHONE_VERITY_CODE=49;

    /**
     * 银行卡验证验证码
     */
    public final static int BANK_CARD_VERITY_CODE=50;

    /**
     * 修改签署密码
     */
    public final static int CHANGE_SIGN_PWD_CODE=52;

    /**
     * 提交公司信息的短信
     */
    public final static int COMPANY_LEGAL_SMS_COMFIRM_CODE=53;

    /**
     * 忘记了登录密码 的短信验证码
     */
    public final static int FORGET_PWD_CODE=54;

    /**
     * 修改登录密码 的短信验证码
     */
    public final static int CHANGE_PWD_CODE=55;

    /**
     * 更改签约次数
     */
    public final static int GIVE_SIGN_COUNT_SMS=35;
}
