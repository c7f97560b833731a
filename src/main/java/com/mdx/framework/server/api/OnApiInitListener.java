package com.mdx.framework.server.api;

/**
 * Gives the params (pairs) added in front of every request.
 */
public interface OnApiInitListener {
	String[][] onApiInitListener(Object... objects);
}
