package com.mdx.framework.server.api;

import android.content.Context;

/**
 * An API error handed to an ErrorPrompt: code, text for the user, and the context of the call.
 */
public class ErrorMsg {
	private int code;
	private String msg;
	private Context context;

	public ErrorMsg(int code, String msg, Context context) {
		this.code = code;
		this.msg = msg;
		this.context = context;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Context getContext() {
		return context;
	}
}
