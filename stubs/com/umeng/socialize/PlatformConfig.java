// Stand-in for the Umeng share (U-Share 6.x) SDK class com.umeng.socialize.PlatformConfig (keys of the share
// platforms); the keys are kept, nothing is sent anywhere.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    public static class APPIDPlatform {
        public final SHARE_MEDIA media;
        public final String appId;
        public final String appkey;

        APPIDPlatform(SHARE_MEDIA media, String appId, String appkey) {
            this.media = media;
            this.appId = appId;
            this.appkey = appkey;
        }
    }

    public static final Map<SHARE_MEDIA, APPIDPlatform> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        put(new APPIDPlatform(SHARE_MEDIA.WEIXIN, appId, appSecret));
        put(new APPIDPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, appId, appSecret));
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
        put(new APPIDPlatform(SHARE_MEDIA.SINA, appKey, appSecret));
    }

    public static void setQQZone(String appId, String appKey) {
        put(new APPIDPlatform(SHARE_MEDIA.QQ, appId, appKey));
        put(new APPIDPlatform(SHARE_MEDIA.QZONE, appId, appKey));
    }

    private static void put(APPIDPlatform platform) {
        synchronized (configs) {
            configs.put(platform.media, platform);
        }
    }
}
