/*
 * Holds the signed-in user's session state in mutable static fields shared across the process:
 * token, account, name, phone, ID number, identity and unit, verification and signing settings,
 * push token and feature flags. Several values are followed by a *_KEY string naming them;
 * LAST_EMAIL, HAS_SET_FINGER and SUBJECTS_PHONE_KEY hold only such a name. Defaults mean "not yet
 * known": empty strings, 0, -1 for sign count, sign type and password status, and null for unit
 * name and current signer, so readers must handle null there.
 */
package com.fenbefen.QianBH.constant;

public class CommonConstant {

    //腾讯bugly
    public static String TENCENT_BUGLY_KEY="YOUR_BUGLY_APP_ID";
    //新的Token
    public static String TOKEN="";
    public static String TOKEN_KEY="token";
    //账号信息
    public static String ACCOUNT="";
    public static String ACCOUNT_KEY="account_key";
    //用户名
    public static String USER_NAME="";
    public static String USER_NAME_KEY="user_name_key";
    //手机号
    public static String USER_PHONE="";
    //身份证号
    public static String ID_CARD="";
    public static String ID_CARD_KEY="id_card_key";
    //审核状态
    public static int AUTH_STATE=0;
    //我是谁 是不是单位
    public static int USER_IDENTIFY=0;
    /**
     * Unlike the snake_case keys, this name and SUBJECTS_ID_KEY are camelCase, so anything matched
     * against them must use exactly these spellings.
     */
    public static String USER_IDENTIFY_KEY="userIdentity";
    //单位的Id
    public static int SUBJECTS_ID=0;
    public static String SUBJECTS_ID_KEY="subjectId";
    //单位的名称
    public static String SUBJECTS_NAME;
    //当前人的编号
    public static String CURRENT_SIGNERS;
    //是否通过验证
    public static boolean IS_VERIFY=false;
    public static String IS_VERIFY_KEY="is_verify_key";
    //退出App时的账号
    public static String LAST_EMAIL="last_email";
    //是否设置指纹
    public static String HAS_SET_FINGER="hasSetFinger";
    //如果是个人，id是多少
    public static int USER_PERSONAL_ID=0;
    //友盟推送的token
    public static String UMENG_TOKEN="";
    //剩余签约次数
    public static int ENABLE_SIGN_TIMES_SEND=-1;
    public static String ENABLE_SIGN_TIMES_SEND_KEY="enable_sign_times_send_key";
    //签署类型
    public static int SIGN_TYPE=-1;
    public static String SIGN_TYPE_KEY="sign_type";
    //负责人的联系方式
    public static String SUBJECTS_PHONE_KEY="subjectPhone";
    //是否设置签署密码
    public static int SIGN_PWD_TYPE=-1;
    public static String PWD_SET_TYPE_KEY="pwd_set_type";
    //是否成立更换单位等信息
    public static boolean canStartSerivece=false;
    //是否能修改单位等信息
    public static boolean canChangeCompanyInfo=false;
    //能否由个人来审核并且拥有多个角色
    public static boolean CAN_AUDIT_BY_PERSON=false;
}
