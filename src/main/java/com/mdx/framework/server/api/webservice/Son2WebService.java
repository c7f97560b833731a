/*
 * Parses a raw web-service response string into a Son result and copies the request's id, type,
 * error type and parameter map from the UpdateOne. Error code and message come from the response's
 * error and errormsg fields, or from the JsonData builder when one is set. Parse failures become
 * fixed error codes instead of exceptions.
 */
package com.mdx.framework.server.api.webservice;

import android.util.Log;

import com.mdx.framework.commons.MException;
import com.mdx.framework.log.MLog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.server.api.json.JsonData;

import org.json.JSONException;
import org.json.JSONObject;

public class Son2WebService extends Son {
	private static final long serialVersionUID = 1L;

	public Son2WebService(String response, UpdateOne updateOne) {
		String method = updateOne.getId();
		JsonData build = (JsonData) updateOne.mbuild;
		// Raw newlines and tabs are escaped to the two-character sequences before parsing, and a
		// top-level array such as [1,2] is wrapped as {"data":[1,2]} so it parses as an object.
		response = response.replace("\n", "\\n");
		response = response.replace("\t", "\\t");
		response = response.trim();
		if (response.startsWith("[")) {
			response = "{\"data\":" + response + "}";
		}
		MLog.D("system.run",response);
		this.mMethod = method;
		this.mErrMethod = this.mMethod;
		this.mServerMethod = method;
		this.mBuild = build;
		this.type = updateOne.getType();
		this.mErrorType = updateOne.getErrorType();
		this.mParams = updateOne.getMap();

		try {
			JSONObject json = new JSONObject(response);
			// With no builder, error and errormsg are read straight from the JSON; a non-numeric
			// error string makes parseInt throw, and the last catch turns that into code 97.
			if (build == null) {
				if (json.has("error")) {
					String errStr = json.getString("error");
					if (errStr == null ) {
						errStr = "0";
					}
					this.mError = Integer.parseInt(errStr);
				}
				if (json.has("errormsg")) {
					this.msg = json.getString("errormsg");
				}
			}
			// With no builder, the parsed JSONObject itself becomes the build; otherwise the
			// builder is filled from it before its error fields are read below.
			if (getBuild() == null) {
				this.mBuild = json;
			} else {
				((JsonData) getBuild()).build(json);
			}
			if (build != null) {
				// When autoError is true the error fields come from the JSON, as above; otherwise
				// the builder supplies its own code and message.
				if (build.autoError()) {
					if (json.has("error")) {
						String errStr = json.getString("error");
						if (errStr == null ) {
							errStr = "0";
						}
						this.mError = Integer.parseInt(errStr);
					}
					if (json.has("errormsg")) {
						this.msg = json.getString("errormsg");
					}
				} else {
					this.mError = build.getErrorCode();
					this.msg = build.getErrorMsg();
				}
			}
		} catch (JSONException e) {
			Log.e("frame",Log.getStackTraceString(e));
			this.mError = 96;
			this.msg = "JsonError";
		} catch (MException e) {
			Log.e("frame",Log.getStackTraceString(e));
			this.mError = e.getCode();
			this.msg = e.getMessage();
		} catch (Exception e) {
			Log.e("frame",Log.getStackTraceString(e));
			this.mError = 97;
			this.msg = "error";
		}
	}

}
