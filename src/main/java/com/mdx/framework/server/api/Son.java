package com.mdx.framework.server.api;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The result of one API call: error code and text, and the reply object (getBuild).
 */
public class Son implements Serializable {
	private static final long serialVersionUID = 1L;

	public String mMethod;
	public String mErrMethod;
	public String mServerMethod;
	public String msg;
	public Object mBuild;
	public int type;
	public int mErrorType;
	public int mError;
	public HashMap<String, String> mParams;

	public Son() {
	}

	public Son(int error, String msg, String method, int errorType) {
		this.mError = error;
		this.msg = msg;
		this.mMethod = method;
		this.mErrMethod = method;
		this.mServerMethod = method;
		this.mErrorType = errorType;
	}

	public int getError() {
		return mError;
	}

	public Object getBuild() {
		return mBuild;
	}

	public String getMsg() {
		return msg;
	}

	public String getMethod() {
		return mMethod;
	}
}
