// Stand-in for the Umeng share (U-Share) SDK enum com.umeng.socialize.bean.SHARE_MEDIA (share platforms).
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    SMS("短信"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间"),
    SINA("新浪微博");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The platform as a share board shows it. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = name().toLowerCase();
        platform.mShowWord = showWord;
        platform.mPlatform = this;
        return platform;
    }
}
