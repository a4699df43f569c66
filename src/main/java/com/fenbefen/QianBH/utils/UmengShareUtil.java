/*
 * Wraps the Umeng share SDK in a lazily created singleton. It can send a web link card to one
 * chosen platform, or open a share board listing QQ, QZone, WeChat and WeChat Moments. It also
 * converts between SHARE_MEDIA values and the app's numeric channel codes: 1 WeChat, 2 Moments, 3
 * QQ, 4 QZone, 5 Sina, 0 other.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 功能描述：友盟分享设置
 */
public class UmengShareUtil {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile UmengShareUtil umengShareUtil;

    private UmengShareUtil() {
    }

    public static UmengShareUtil getInstance() {
        if (null == umengShareUtil) {
            synchronized (UmengShareUtil.class) {
                if (null == umengShareUtil) {
                    umengShareUtil = new UmengShareUtil();
                }
            }
        }
        return umengShareUtil;
    }

    /**
     * 设置分享内容
     * @param activity
     * @param share_media
     * @param shareTitle
     * @param shareImgUrl
     * @param shareUrl
     * @param desc
     * @param shareListener
     */
    public void share(Activity activity, SHARE_MEDIA share_media, String shareTitle, String shareImgUrl,
                      String shareUrl, String desc, UMShareListener shareListener) {
        // Builds a link card whose thumbnail comes from the image URL. shareListener receives the
        // SDK's callbacks for this share.
        UMImage umImage =  new UMImage(activity, shareImgUrl);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(umImage);
        web.setDescription(desc);
        new ShareAction(activity).setPlatform(share_media).withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * 设置分享内容
     * @param activity
     * @param share_media 分享平台
     * @param shareTitle 分享标题
     * @param bitmap 分享封面图
     * @param shareUrl 分享链接
     * @param desc 内容描述
     * @param shareListener 分享监听
     */
    public void share(Activity activity, SHARE_MEDIA share_media, String shareTitle, Bitmap bitmap,
                      String shareUrl, String desc, UMShareListener shareListener) {
        // Same link card as the URL overload, except that the thumbnail is built from an in-memory
        // Bitmap.
        UMImage umImage =  new UMImage(activity, bitmap);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(umImage);
        web.setDescription(desc);
        new ShareAction(activity).setPlatform(share_media).withMedia(web)
                .setCallback(shareListener).share();
    }



    /**
     * 设置分享面板内容
     *
     * @param activity
     * @param shareBoardlistener
     */
    public void shareWithBoard(Activity activity, ShareBoardlistener shareBoardlistener) {
        // Opens the board only. The chosen platform arrives in shareBoardlistener, which must then
        // start the actual share itself, for example through share().
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(shareBoardlistener).open();
    }

    /**
     * 设置分享渠道
     *
     * @return 1=微信好友 2=微信朋友圈 3=QQ好友 4=QQ空间 5=新浪微博 0=其他
     */
    public int getShareChannel(SHARE_MEDIA shareMedia) {
        // Matching is by name suffix, and the first match wins in the order QQ, QZone, WeChat,
        // Moments, Sina. Reordering the checks could change the result if one platform name ended
        // with another. A null shareMedia throws on getName.
        if (shareMedia.getName().endsWith(SHARE_MEDIA.QQ.getName())) {
            return 3;
        } else if (shareMedia.getName().endsWith(SHARE_MEDIA.QZONE.getName())) {
            return 4;
        } else if (shareMedia.getName().endsWith(SHARE_MEDIA.WEIXIN.getName())) {
            return 1;
        } else if (shareMedia.getName().endsWith(SHARE_MEDIA.WEIXIN_CIRCLE.getName())) {
            return 2;
        } else if (shareMedia.getName().endsWith(SHARE_MEDIA.SINA.getName())) {
            return 5;
        } else {
            return 0;
        }
    }
    /**
     * 获取分享平台
     *
     * @param platformType 1=微信好友 2=微信朋友圈 3=QQ好友 4=QQ空间 5=新浪微博，其他为微信好友
     */
    public SHARE_MEDIA getShareMedia(int platformType) {
        // Inverse of getShareChannel for codes 1 to 5. Code 0 or any unknown code falls back to
        // WEIXIN, so a round trip through 0 yields WeChat rather than "other".
        switch (platformType){
            case 1:{
                return SHARE_MEDIA.WEIXIN;
            }
            case 2:{
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            }
            case 3:{
                return SHARE_MEDIA.QQ;
            }
            case 4:{
                return SHARE_MEDIA.QZONE;
            }
            case 5:{
                return SHARE_MEDIA.SINA;
            }
            default:{
                return SHARE_MEDIA.WEIXIN;
            }
        }
    }
}
