/*
 * Configuration strings for Umeng push: app key, message secret, channel, alias type and alias
 * prefix, followed by id and key or secret pairs for QQ and for the phone-vendor push services the
 * field names give.
 */
package com.fenbefen.QianBH.constant;

/**
 * UMENG_ALIAS_TYPE is the literal text "Alias_Type.USER_ID", not a reference to any enum constant,
 * and it is used here only as that string.
 */
public class UmengConstant {

    /**
     * 友盟的Key
     */
    public static final String UMENG_APP_KEY="YOUR_UMENG_APP_KEY";

    /**
     * 友盟消息推送的密钥
     */
    public static final String UMENG_MESSAGE_SECRET="YOUR_UMENG_MESSAGE_SECRET";

    /**
     * 友盟的渠道
     */
    public static final String UMENG_CHANNEL="umeng";

    /**
     * 友盟的别名
     */
    public static final String UMENG_ALIAS_TYPE="Alias_Type.USER_ID";

    /**
     * 友盟的账户名前缀
     */
    public static final String UMENG_ALIAS_TITLE="u_";

    /**
     * QQ
     */
    public static final String QQ_APP_ID="YOUR_QQ_APP_ID";

    /**
     * QQ的密钥
     */
    public static final String QQ_APP_SECRET="YOUR_QQ_APP_SECRET";

    /**
     * 魅族推送
     */
    public static final String MEIZU_APP_ID="YOUR_MEIZU_APP_ID";

    /**
     * 魅族推送
     */
    public static final String MEIZU_APP_KEY="YOUR_MEIZU_APP_KEY";

    /**
     * 小米推送
     */
    public static final String XIAOMI_APP_ID="YOUR_XIAOMI_APP_ID";

    /**
     * 小米推送
     */
    public static final String XIAOMI_APP_KEY="YOUR_XIAOMI_APP_KEY";

    /**
     * OPPO推送
     */
    public static final String OPPO_APP_KEY="YOUR_OPPO_APP_KEY";

    /**
     * OPPO推送
     */
    public static final String OPPO_APP_SECRET="YOUR_OPPO_APP_SECRET";
}
