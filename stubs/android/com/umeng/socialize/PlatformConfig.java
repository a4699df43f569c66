/*
 * Stand-in for com.umeng.socialize.PlatformConfig of Umeng's share SDK (an outside service, not served here):
 * keeps the app ids / keys the app registers for WeChat and QQ.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    /**
     * Nothing in this stub reads these keys back, while Umeng's SDK uses them when sharing.
     */
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("qq", new String[]{appId, appKey});
    }
}
