/*
 * Runs once at process start. It initializes Frame, then F, then starts JPush with Umeng and JPush
 * debug logging. It then fills F's share icon and social platform keys and passes them to
 * PlatformConfig.
 */
package com.sylatro.susanyun;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.mdx.framework.Frame;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Frame.init(getApplicationContext());
        // Must come after Frame.init, because F.init reads Frame.CONTEXT to load the stored login.
        F.init();

        MobclickAgent.setDebugMode(true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        F.ICON_SHARE = R.mipmap.logo_icon;
        //友盟信息
        F.WEIXINKEY = "YOUR_WEIXIN_APP_ID";
        // PlatformConfig reads these fields, so they must be set before the calls below.
        F.WEIXINID = "YOUR_WEIXIN_APP_ID";
        F.WEIXINSEC = "YOUR_WEIXIN_APP_SECRET";
        F.QQID = "YOUR_QQ_APP_ID";
        F.QQSEC = "YOUR_QQ_APP_KEY";
        F.SINAID = "YOUR_SINA_APP_KEY";
        F.SINASEC = "YOUR_SINA_APP_SECRET";
        //微信 appid appsecret
        PlatformConfig.setWeixin(F.WEIXINID, F.WEIXINSEC);
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo(F.SINAID, F.SINASEC);
        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone(F.QQID, F.QQSEC);
    }
}
