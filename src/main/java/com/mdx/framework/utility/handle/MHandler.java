package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler registered in Frame.HANDLES under an id (its owner's class simple name).
 * Messages: what=0 closes the owner, what=201 carries (arg1, obj) to the owner's disposeMsg.
 */
public class MHandler extends Handler {
	private String id;
	private HandleMsgLisnener msglisnener;

	public interface HandleMsgLisnener {
		void onMessage(Message message);
	}

	public MHandler() {
		super(Looper.getMainLooper());
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setMsglisnener(HandleMsgLisnener msglisnener) {
		this.msglisnener = msglisnener;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msglisnener != null) msglisnener.onMessage(msg);
	}
}
