/*
 * Handles a tap on one share platform entry. With no network, it shows a toast unless the platform
 * is SMS; otherwise it passes board, platform and its SHARE_MEDIA to a.access$1200.
 */
package com.umeng.socialize.shareboard.a;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.DeviceConfig;

class b implements View.OnClickListener {

  final a board;
  final SnsPlatform platform;

  b(a board, SnsPlatform platform) {
    this.board = board;
    this.platform = platform;
  }

  @Override
  public void onClick(View v) {
    // Runs before the network check, so board.c is dismissed even when the share is refused.
    board.c.dismiss();
    SHARE_MEDIA p = platform.mPlatform;
    // SMS can be sent without a network connection
    if (!DeviceConfig.isNetworkAvailable(board.b) && p != SHARE_MEDIA.SMS) {
      Toast.makeText(board.b, "您的网络不可用,请检查网络连接...", Toast.LENGTH_SHORT).show();
      return;
    }
    a.access$1200(board, platform, p);
  }
}
