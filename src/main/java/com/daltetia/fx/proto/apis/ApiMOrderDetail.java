/*
 * Requests MOrderDetail for one order id, sent under the key "id".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMOrderDetail extends ApiUpdate {

	public ApiMOrderDetail set(String id) {
		get(null, null, null, id);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String id) {
		// get must run before ApiManager.Load, because Load receives the context and parent that
		// get has just stored through getContext() and getParent().
		UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MOrderDetail",
				new String[][] { { "id", id } }));
		return updateOne;
	}

}
