/*
 * Codes for the real-name verification flow: the current verification step, review status,
 * unit-or-person identity, legal person versus staff, company verification method, face result,
 * ID-card image side and business license, plus text names for each verification type. Review
 * status runs 1 waiting, 2 passed, 3 failed, 4 not applied, with no 0. Many numbers repeat: 0 is
 * shared by COMPANY_VERITY_FACE, PHONE_VERITY, COMPANY_VERITY_FOUR, IS_COMPANY,
 * COMPANY_CAPTCHA_VERITY, FACE_NOT_PASS and ID_CARD_FRONT, so a value means something only beside
 * the field it was compared with.
 */
package com.fenbefen.QianBH.constant;

/**
 * Every field is a final compile-time constant, so each can be a case label, but two fields of
 * equal value, such as IS_UNIT and COMPANY_FACE_VERITY (both 1), cannot both appear in one switch;
 * the string types match by exact text, such as "Face" or "PayByBank".
 */
public class RealNameType {

    /**
     * 人脸验证中
     */
    public static final int COMPANY_VERITY_FACE = 0;

    /**
     * 手机验证
     */
    public static final int PHONE_VERITY = 0;

    /**
     * 短信验证中
     */
    public static final int COMPANY_VERITY_SMS = 1;

    /**
     * 收取银行卡验证码
     */
    public static final int COMPANY_VERITY_THREE = 1;

    /**
     * 核对打款验签
     */
    public static final int COMPANY_VERITY_CHECK = 2;

    /**
     * 成功
     */
    public static final int COMPANY_VERITY_FOUR = 0;

    /**
     * 无
     */
    public static final int COMPANY_VERITY_NONE = -1;

    /**
     * 正在审核中
     */
    public static final int WAIT_VERITY = 1;

    /**
     * 审核不通过
     */
    public static final int VERITY_FAIL = 3;

    /**
     * 审核成功
     */
    public static final int IS_VERITY = 2;

    /**
     * 未申请
     */
    public static final int NOT_APPLIED_VERITY = 4;

    /**
     * 是单位
     */
    public static final int IS_UNIT = 1;

    /**
     * 是个人
     */
    public static final int IS_COMPANY = 0;

    /**
     * 认证的法人信息
     */
    public static final int CERTIFIED_LEGAL = 1;

    /**
     * 认证的经办人信息
     */
    public static final int CERTIFIED_STAFF = 2;

    /**
     * 企业人脸核身
     */
    public static final int COMPANY_FACE_VERITY = 1;

    /**
     * 企业打款核身
     */
    public static final int COMPANY_BANK_VERITY = 2;

    /**
     * 验证码认证
     */
    public static final int COMPANY_CAPTCHA_VERITY = 0;

    /**
     * 人脸验证
     */
    public static final int FACE_VERITY = 2;

    /**
     * 通过
     */
    public static final int FACE_IS_PASS = 1;

    /**
     * 未通过
     */
    public static final int FACE_NOT_PASS = 0;

    /**
     * 打款验签
     */
    public static final int CHECK_VERITY = 3;

    /**
     * 正面
     */
    public static final int ID_CARD_FRONT = 0;

    /**
     * 反面
     */
    public static final int ID_CARD_BACK = 1;

    /**
     * 手持
     */
    public static final int ID_CARD_HAND = 2;

    /**
     * 后面
     */
    public static final int BACK_CARD_VERITY = 1;

    /**
     * 营业执照
     */
    public static final int BUSINESS_LICENSE = 3;

    /**
     * 单位的认证资料审核
     */
    public static final int ID_COMPANY_FILE = 4;

    /**
     * 认证类型、手机
     */
    public static final String PHONE_VERITY_TYPE = "MobilePhone";

    /**
     * 认证类型、银行卡
     */
    public static final String BANK_CARD_VERITY_TYPE = "BankCardNo";

    /**
     * 认证类型、人工
     */
    public static final String ART_VERITY_TYPE = "Artificial";

    /**
     * 认证类型、人脸
     */
    public static final String FACE_VERITY_TYPE = "Face";

    /**
     * 认证类型、验证码
     */
    public static final String CAPTCHA_VERITY_TYPE = "Captcha";

    /**
     * 认证类型、打款验签
     */
    public static final String PAY_BANK_VERITY_TYPE = "PayByBank";
}
