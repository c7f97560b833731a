package com.mdx.framework.server.api.json;

import com.mdx.framework.commons.MException;

import org.json.JSONObject;

/**
 * A JSON reply object filled by the webservice reader.
 */
public interface JsonData {
	void build(JSONObject json) throws MException;

	boolean autoError();

	int getErrorCode();

	String getErrorMsg();
}
