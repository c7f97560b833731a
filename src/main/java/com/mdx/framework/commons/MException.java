package com.mdx.framework.commons;

/**
 * Framework exception carrying an error code.
 */
public class MException extends Exception {
	private static final long serialVersionUID = 1L;
	private int code;

	public MException(int code, String msg) {
		super(msg);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
