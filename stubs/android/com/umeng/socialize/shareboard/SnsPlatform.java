/*
 * Stand-in for com.umeng.socialize.shareboard.SnsPlatform of Umeng's share SDK (not served here): one entry
 * of the share board.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        this.mKeyword = platform.getName();
        this.mShowWord = platform.getShowWord();
    }
}
