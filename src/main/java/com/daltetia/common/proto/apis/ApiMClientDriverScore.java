/*
 * Builds the parameterless MClientDriverScore request as an UpdateOne with an empty pair array.
 * get sets method, context and parent on the base first, load follows get with ApiManager.Load,
 * and set calls get with nulls and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientDriverScore extends ApiUpdate {

	public ApiMClientDriverScore set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MClientDriverScore", new String[][]{});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method) {
		UpdateOne updateOne = get(ctx, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
