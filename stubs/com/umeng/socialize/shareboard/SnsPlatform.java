// Stand-in for the Umeng share (U-Share) SDK class com.umeng.socialize.shareboard.SnsPlatform (one share board entry).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {

    public String mKeyword;
    /** The text shown on the board. */
    public String mShowWord;
    public SHARE_MEDIA mPlatform;
}
