/*
 * Builds the MClientCancleOrder request from a single orderid. get sets method, context and parent
 * and then initializes the UpdateOne, load calls get before passing the request to
 * ApiManager.Load, and set calls get with nulls and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientCancleOrder extends ApiUpdate {

	public ApiMClientCancleOrder set(String orderid) {
		get(null, null, null, orderid);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String orderid) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MClientCancleOrder", new String[][]{ { "orderid", orderid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String orderid) {
		UpdateOne updateOne = get(ctx, parent, method, orderid);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
