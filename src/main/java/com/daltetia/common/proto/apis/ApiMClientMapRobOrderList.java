/*
 * Builds the MClientMapRobOrderList request from lat and lng strings and a numeric kilometre
 * value. get sets method, context and parent and then initializes the UpdateOne, load runs get and
 * then ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientMapRobOrderList extends ApiUpdate {

	public ApiMClientMapRobOrderList set(String lat, String lng, Double kilometre) {
		get(null, null, null, lat, lng, kilometre);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String lat, String lng, Double kilometre) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// Only kilometre goes through Util.number2String, because it arrives as a Double; lat and
		// lng are already strings and are passed unchanged.
		UpdateOne updateOne = new UpdateOne("MClientMapRobOrderList", new String[][]{ { "lat", lat },  { "lng", lng },  { "kilometre", Util.number2String(kilometre) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String lat, String lng, Double kilometre) {
		UpdateOne updateOne = get(ctx, parent, method, lat, lng, kilometre);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
