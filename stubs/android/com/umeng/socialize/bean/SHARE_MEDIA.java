/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of Umeng's share SDK (not served here): the share
 * platforms the app names, with the SDK's platform names.
 */
package com.umeng.socialize.bean;

/**
 * Only five platforms here; the SDK's enum lists many more.
 */
public enum SHARE_MEDIA {
    QQ("qq", "QQ"),
    QZONE("qzone", "QQ空间"),
    WEIXIN("wxsession", "微信"),
    WEIXIN_CIRCLE("wxtimeline", "微信朋友圈"),
    SINA("sina", "新浪微博");

    private final String name;
    private final String showWord;

    SHARE_MEDIA(String name, String showWord) {
        this.name = name;
        this.showWord = showWord;
    }

    public String getName() {
        return name;
    }

    public String getShowWord() {
        return showWord;
    }
}
