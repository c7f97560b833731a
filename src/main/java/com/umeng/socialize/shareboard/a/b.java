package com.umeng.socialize.shareboard.a;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.DeviceConfig;

class b implements View.OnClickListener {

  final a b;
  final SnsPlatform a_3;

  b(a board, SnsPlatform platform) {
    this.b = board;
    this.a_3 = platform;
  }

  @Override
  public void onClick(View v) {
    b.c.dismiss();
    SHARE_MEDIA p = a_3.mPlatform;
    // SMS can be sent without a network connection
    if (!DeviceConfig.isNetworkAvailable(b.b) && p != SHARE_MEDIA.SMS) {
      Toast.makeText(b.b, "您的网络不可用,请检查网络连接...", Toast.LENGTH_SHORT).show();
      return;
    }
    a.access$1200(b, a_3, p);
  }
}
