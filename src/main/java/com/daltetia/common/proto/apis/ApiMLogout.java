package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds a request for "MLogout", which takes no parameters.
 */
public class ApiMLogout extends ApiUpdate {

	public ApiMLogout set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// The empty array means no parameters are sent.
		UpdateOne updateOne = new UpdateOne("MLogout", new String[][]{});
		return initUpdateOne(updateOne);
	}

	/**
	 * Sends the request built by get as a batch of one.
	 */
	public UpdateOne load(Context ctx, Object parent, String method) {
		UpdateOne updateOne = get(ctx, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
