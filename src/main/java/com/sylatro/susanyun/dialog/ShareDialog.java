package com.sylatro.susanyun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sylatro.susanyun.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.a.a;

/**
 * 分享面板: the share board at the bottom of the screen (F.getShare). A platform tap is handed to
 * the Umeng share board's click handler (com.umeng.socialize.shareboard.a.b).
 * F.getShare passes its values shifted: s holds the link, link the title and img the text.
 */
public class ShareDialog extends Dialog {
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.SMS};
    private static final int[] IDS = {R.id.share_tv_wx, R.id.share_tv_pyq, R.id.share_tv_qq,
            R.id.share_tv_qzone, R.id.share_tv_sina, R.id.share_tv_sms};

    public String m, s, link, img;

    public ShareDialog(Context context, int themeResId, String m, String s, String link, String img) {
        super(context, themeResId);
        this.m = m;
        this.s = s;
        this.link = link;
        this.img = img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        a board = new a(getContext(), this);
        for (int i = 0; i < IDS.length; i++) {
            findViewById(IDS[i]).setOnClickListener(board.click(PLATFORMS[i].toSnsPlatform()));
        }
        findViewById(R.id.share_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
