/*
 * Builds the MClientCompleteOrder request from six strings: id, recVoucher, disVoucher, info, lat
 * and lng. get sets method, context and parent and then initializes the UpdateOne, load runs get
 * and then ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientCompleteOrder extends ApiUpdate {

	public ApiMClientCompleteOrder set(String id, String recVoucher, String disVoucher, String info, String lat, String lng) {
		get(null, null, null, id, recVoucher, disVoucher, info, lat, lng);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String id, String recVoucher, String disVoucher, String info, String lat, String lng) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// lat and lng are passed through as strings without any numeric conversion, and the pair
		// order matches the argument order.
		UpdateOne updateOne = new UpdateOne("MClientCompleteOrder", new String[][]{ { "id", id },  { "recVoucher", recVoucher },  { "disVoucher", disVoucher },  { "info", info },  { "lat", lat },  { "lng", lng } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String id, String recVoucher, String disVoucher, String info, String lat, String lng) {
		UpdateOne updateOne = get(ctx, parent, method, id, recVoucher, disVoucher, info, lat, lng);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
