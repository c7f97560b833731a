/*
 * Builds MClientAliAccount requests either with a numeric isdefault value or with no parameters.
 * Both overload groups share the request name and follow the same order: get sets method, context
 * and parent and then initializes the UpdateOne, load runs get and then ApiManager.Load, and set
 * calls get with nulls and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientAliAccount extends ApiUpdate {

	public ApiMClientAliAccount set(Double isdefault) {
		get(null, null, null, isdefault);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, Double isdefault) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// isdefault is a Double, so Util.number2String turns it into the string that the pair
		// array requires.
		UpdateOne updateOne = new UpdateOne("MClientAliAccount", new String[][]{ { "isdefault", Util.number2String(isdefault) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, Double isdefault) {
		UpdateOne updateOne = get(ctx, parent, method, isdefault);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}

	/**
	 * The no-argument form sends the same request name with an empty pair array.
	 */
	public ApiMClientAliAccount set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MClientAliAccount", new String[][]{});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method) {
		UpdateOne updateOne = get(ctx, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
