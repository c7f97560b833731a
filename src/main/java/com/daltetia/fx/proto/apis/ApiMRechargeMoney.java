/*
 * Sends MRechargeMoney with a numeric type, converted by Util.number2String, and an id. The pairs
 * are built in the same order as the parameters.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoney extends ApiUpdate {

	/**
	 * This only prepares the request, with a null context, parent and method, and returns this so
	 * calls can be chained.
	 */
	public ApiMRechargeMoney set(Double type, String id) {
		get(null, null, null, type, id);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String id) {
		// get stores the context and parent that ApiManager.Load reads back on the next line.
		UpdateOne updateOne = get(context, parent, method, type, id);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double type, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MRechargeMoney", new String[][] {
				{ "type", Util.number2String(type) }, { "id", id } }));
		return updateOne;
	}

}
