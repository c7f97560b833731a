/*
 * Builds an update-check request and can send it. get stores method, context and parent on the
 * inherited ApiUpdate state, then wraps seven named string parameters in an UpdateOne for
 * initUpdateOne; load runs get first so that getContext and getParent return what it just stored.
 */
package com.mdx.framework.server.api.base;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Device;

public class ApiUpdateApi extends ApiUpdate {
	private static final long serialVersionUID = 1L;

	public UpdateOne get(String url, Context context, Object obj, String method,
			String pkgname, int version, String platform, String channel,
			String source, String errorMsg) {
		setMethod(method);
		setContext(context);
		setParent(obj);
		// version + "" gives decimal text (12 becomes "12"), and channel is sent under the key
		// appkey.
		UpdateOne update = new UpdateOne(url, new String[][] { { "pkgname", pkgname },
				{ "version", version + "" }, { "appkey", channel + "" },
				{ "source", source }, { "deviceid", Device.getId() },
				{ "platform", platform }, { "errorMsg", errorMsg } });
		return this.initUpdateOne(update);
	}

	public void load(String url, Context context, Object obj, String method,
			String pkgname, int version, String platform, String channel,
			String source, String errorMsg) {
		UpdateOne update = this.get(url, context, obj, method, pkgname,
				version, platform, channel, source, errorMsg);
		ApiManager.Load(getContext(), getParent(), update);
	}
}
