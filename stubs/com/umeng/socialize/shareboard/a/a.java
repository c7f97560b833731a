// Stand-in for the Umeng share (U-Share) SDK share board com.umeng.socialize.shareboard.a.a, shaped as the tree's
// b.java (its click handler) needs: context in field b, the board's dialog in field c, access$1200 for a
// platform click. There is no share service here, so a click reports that sharing isn't available.
package com.umeng.socialize.shareboard.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public class a {

    Context b;
    Dialog c;

    /** A board shown in the given dialog; a platform click closes it. */
    public a(Context context, Dialog dialog) {
        this.b = context;
        this.c = dialog;
    }

    /** The board's click handler for one platform. */
    public View.OnClickListener click(SnsPlatform platform) {
        return new b(this, platform);
    }

    /** Shares to one platform; no share service exists here, so it says so. */
    static void access$1200(a board, SnsPlatform platform, SHARE_MEDIA media) {
        String name = platform.mShowWord != null ? platform.mShowWord : String.valueOf(media);
        Toast.makeText(board.b, "暂不支持分享到" + name, Toast.LENGTH_SHORT).show();
    }
}
